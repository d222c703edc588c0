/*
 * Sets the helicopter's velocity on each call. With a passenger, the horizontal parts come from
 * the shared MoveX and MoveZ values, copied into the entity's persistent data, the vertical part
 * comes from MoveY, and Onplane is set. Without a passenger, the last stored horizontal values are
 * kept and the entity sinks at -0.08.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class HelicopterredAlEstarVivaProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double MoveX = 0;
		double MoveY = 0;
		double MoveZ = 0;
		if (entity.m_20160_()) {
			entity.getPersistentData().m_128347_("MoveX", EmergencyCarsPoliceHelicopterModVariables.MoveX);
			entity.getPersistentData().m_128347_("MoveZ", EmergencyCarsPoliceHelicopterModVariables.MoveZ);
			entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("MoveX"), EmergencyCarsPoliceHelicopterModVariables.MoveY, entity.getPersistentData().m_128459_("MoveZ")));
			EmergencyCarsPoliceHelicopterModVariables.Onplane = true;
		} else {
			// A missing key reads as 0, so a helicopter that was never piloted only falls, while
			// one that was piloted keeps drifting with its last values.
			entity.m_20256_(new Vec3(entity.getPersistentData().m_128459_("MoveX"), -0.08, entity.getPersistentData().m_128459_("MoveZ")));
		}
	}
}
