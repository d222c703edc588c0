// Stand-in for Minecraft's movement causes.
package net.minecraft.world.entity;

/**
 * Minecraft also has PLAYER, PISTON and SHULKER causes.
 */
public enum MoverType {
	SELF
}
