// Stand-in for Minecraft's entity size.
package net.minecraft.world.entity;

/**
 * Holds an entity's width, height and fixed flag.
 */
public record EntityDimensions(float width, float height, boolean fixed) {
	public static EntityDimensions m_20395_(float width, float height) {
		return new EntityDimensions(width, height, false);
	}
}
