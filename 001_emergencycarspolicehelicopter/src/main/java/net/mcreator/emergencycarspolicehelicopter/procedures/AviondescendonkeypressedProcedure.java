package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AviondescendonkeypressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only changes the vertical speed while the player is riding something.
		if (entity.m_20159_()) {
			{
				// Each press lowers the shared vertical speed by 0.05 with no lower bound, so
				// repeated presses keep adding up.
				EmergencyCarsPoliceHelicopterModVariables.MoveY -= 0.05;
			}
		}
	}
}
