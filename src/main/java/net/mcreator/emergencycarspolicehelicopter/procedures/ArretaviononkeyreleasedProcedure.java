/*
 * Sets the Monteur flag in the map variables for the given world to false and syncs it;
 * DemarreraviononkeyreleasedProcedure sets the same flag to true.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ArretaviononkeyreleasedProcedure {
	public static void execute(LevelAccessor world) {
		EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur = (boolean) (false);
		EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).syncData(world);
	}
}
