// Stand-in for Minecraft's spawn reasons.
package net.minecraft.world.entity;

/**
 * Minecraft has more spawn reasons.
 */
public enum MobSpawnType {
	MOB_SUMMONED, SPAWN_EGG
}
