/*
 * Each call from an entity that HelicopterSystems.isPilot accepts lowers the shared vertical input
 * MoveY by 0.05, so three calls from zero give -0.15.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AviondescendonkeypressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (HelicopterSystems.isPilot(entity))
			EmergencyCarsPoliceHelicopterModVariables.MoveY = EmergencyCarsPoliceHelicopterModVariables.MoveY - 0.05;
	}
}
