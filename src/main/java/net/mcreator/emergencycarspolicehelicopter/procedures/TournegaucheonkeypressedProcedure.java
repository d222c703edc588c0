/*
 * Sets the shared YAWAvion value to -0.8, the opposite sign of TournedroiteonkeypressedProcedure,
 * when the entity passes HelicopterSystems.isPilot; a null entity or a non-pilot changes nothing.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;

public class TournegaucheonkeypressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (HelicopterSystems.isPilot(entity)) {
			EmergencyCarsPoliceHelicopterModVariables.YAWAvion = -0.8;
		}
	}
}
