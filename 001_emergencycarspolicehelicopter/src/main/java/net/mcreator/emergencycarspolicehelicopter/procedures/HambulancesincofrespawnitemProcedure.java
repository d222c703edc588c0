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

/**
 * Consumes one spawn item and summons the red helicopter variant without a chest, aligned with the
 * holder's facing.
 */
public class HambulancesincofrespawnitemProcedure {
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
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double pitch = 0;
		double yaw = 0;
		// Only the main-hand item counts; a non-living entity falls back to an empty stack and
		// never matches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == EmergencyCarsPoliceHelicopterModItems.HELICOPERAMBULANCE_SIN_COFRE_ITEM.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(EmergencyCarsPoliceHelicopterModItems.HELICOPERAMBULANCE_SIN_COFRE_ITEM.get());
				// One item is taken from the first matching inventory slot, which may differ from
				// the held slot; this happens on both sides, while the spawn only happens on the
				// server.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			// Facing is stored in shared static fields and read back below, so the values must be
			// set before the spawn block.
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (world instanceof ServerLevel _level) {
				// Position is rounded down to a block position before spawning.
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE.get().m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Setting every yaw variant keeps body, head and base rotation consistent from
					// the first tick.
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
