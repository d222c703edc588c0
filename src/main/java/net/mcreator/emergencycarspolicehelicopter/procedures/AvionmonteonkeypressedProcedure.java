/*
 * Each call from an entity that HelicopterSystems.isPilot accepts raises the shared MoveY by 0.05;
 * calls add up, so two from zero give 0.1.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AvionmonteonkeypressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (HelicopterSystems.isPilot(entity))
			EmergencyCarsPoliceHelicopterModVariables.MoveY = EmergencyCarsPoliceHelicopterModVariables.MoveY + 0.05;
	}
}
