/*
 * When the entity passes HelicopterSystems.isPilot, resets the shared MoveY to zero and drops
 * whatever the press handlers had accumulated.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AvionmonteonkeyreleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (HelicopterSystems.isPilot(entity))
			EmergencyCarsPoliceHelicopterModVariables.MoveY = 0;
	}
}
