// Stand-in for Minecraft's integer state property.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty extends Property<Integer> {
	private final int min;

	private IntegerProperty(int min) {
		this.min = min;
	}

	/**
	 * Drops the name and max, which the game keeps.
	 */
	public static IntegerProperty m_61631_(String name, int min, int max) {
		return new IntegerProperty(min);
	}

	@Override
	public Integer defaultValue() {
		return min;
	}
}
