/*
 * Spawns an AMBULANCESINCOFRE entity where an entity holding the ambulance car item stands, on the
 * server only. The holder's yaw and pitch first go into the shared static yawplayer and
 * pitchplayer fields, and the new entity reads them back to set its body, head and look rotation.
 * When the spawn succeeds, a non-creative player loses one item from the main hand, and the
 * vehicle and its spawner are passed to RoadSecurity.claimNew.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AmbulancecaritemAlPresionarClickDerechoEnElAireProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		ItemStack it = ItemStack.f_41583_;
		// An entity that is not living yields the empty stack, which never matches the item below.
		it = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if ((it).m_41720_() == EmergencyCarsPoliceHelicopterModItems.AMBULANCECARITEM.get()) {
			posx = entity.m_20185_();
			posy = entity.m_20186_();
			posz = entity.m_20189_();
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (world instanceof ServerLevel _level) {
				// Coordinates are floored to a block, so (10.7, 64.0, -3.2) becomes (10, 64, -4);
				// when spawning returns null, nothing is consumed or claimed.
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.AMBULANCESINCOFRE.get().m_262496_(_level, BlockPos.m_274561_(posx, posy, posz), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					if (entity instanceof Player _player && !_player.m_7500_())
						_player.m_21205_().m_41774_(1);
					RoadSecurity.claimNew(entityToSpawn, entity);
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
