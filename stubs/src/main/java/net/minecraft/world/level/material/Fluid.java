// Stand-in for Minecraft's fluid.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;

public abstract class Fluid {
	public abstract Item m_6859_();

	public abstract boolean m_7444_(FluidState state);

	public abstract int m_7430_(FluidState state);

	public FluidState m_76145_() {
		return new FluidState(this);
	}
}
