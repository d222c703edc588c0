package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AvionmonteonkeypressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only changes the vertical speed while the player is riding something.
		if (entity.m_20159_()) {
			{
				// Each press raises the shared vertical speed by 0.05 with no upper bound; three
				// presses give 0.15.
				EmergencyCarsPoliceHelicopterModVariables.MoveY += 0.05;
			}
		}
	}
}
