// Stand-in for Minecraft's fluid state: its property values (fluids do not flow here, so each
// property keeps its default).
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.properties.Property;

public class FluidState {
	public <T extends Comparable<T>> T m_61143_(Property<T> property) {
		return property.defaultValue();
	}
}
