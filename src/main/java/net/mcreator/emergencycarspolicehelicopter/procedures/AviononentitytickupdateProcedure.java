/*
 * Does nothing: execute takes a world, a position and an entity, and returns without using them.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class AviononentitytickupdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
	}
}
