// Stand-in for Minecraft's fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.StateDefinition;

public abstract class Fluid {
	protected Fluid() {
		// Builds the property list, then discards it.
		m_7180_(new StateDefinition.Builder<>());
	}

	public abstract boolean m_7444_(FluidState state);

	public abstract int m_7430_(FluidState state);

	protected void m_7180_(StateDefinition.Builder<Fluid, FluidState> builder) {
	}
}
