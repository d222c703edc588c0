/*
 * Sets Monteur in the given world's map variables to true, then calls syncData, which must follow
 * the assignment for the new value to be sent.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.level.LevelAccessor;

public class DemarreraviononkeyreleasedProcedure {
	public static void execute(LevelAccessor world) {
		EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).Monteur = (boolean) (true);
		EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(world).syncData(world);
	}
}
