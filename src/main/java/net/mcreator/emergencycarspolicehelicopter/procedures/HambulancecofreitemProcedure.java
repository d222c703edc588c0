/*
 * Spawns a HELICOPTERRED entity where an entity holding the helicopter ambulance chest item
 * stands, on the server only. The holder's yaw and pitch are copied into the shared static
 * yawplayer and pitchplayer fields and read back to orient the spawned body, head and view. A
 * successful spawn takes one item from a non-creative player's main hand. Unlike the car spawners,
 * this spawner does not pass the new entity to RoadSecurity.claimNew.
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

public class HambulancecofreitemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String tag = "";
		double i = 0;
		double j = 0;
		double baseRate = 0;
		double rateWithAmplifier = 0;
		double previousRecipe = 0;
		double fireHeight = 0;
		double particleRadius = 0;
		double particleAmount = 0;
		double fromZ = 0;
		double fromX = 0;
		double fromY = 0;
		double posx = 0;
		double posy = 0;
		double posz = 0;
		double pitch = 0;
		double yaw = 0;
		ItemStack it = ItemStack.f_41583_;
		// Any non-living entity yields the empty stack, which fails the item check.
		it = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
		if ((it).m_41720_() == EmergencyCarsPoliceHelicopterModItems.HELICOPTERAMBULANCECHEST.get()) {
			posx = entity.m_20185_();
			posy = entity.m_20186_();
			posz = entity.m_20189_();
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (world instanceof ServerLevel _level) {
				// Coordinates are floored to a block, so (-0.5, 70.9, 3.0) becomes (-1, 70, 3),
				// and a null result skips consuming the item and setting the rotation.
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED.get().m_262496_(_level, BlockPos.m_274561_(posx, posy, posz), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					if (entity instanceof Player _player && !_player.m_7500_())
						_player.m_21205_().m_41774_(1);
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
