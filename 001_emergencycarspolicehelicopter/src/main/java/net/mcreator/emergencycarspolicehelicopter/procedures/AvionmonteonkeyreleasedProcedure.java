package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class AvionmonteonkeyreleasedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.m_20159_()) {
			{
				// Releasing the key resets vertical speed to 0; it is one shared value, not one
				// per plane.
				EmergencyCarsPoliceHelicopterModVariables.MoveY = 0;
			}
		}
	}
}
