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
 * Uses up one HELICOPTERMILITARSINCOFREITEMSPAWN and spawns a HELICOPTERMILITARSINCOFRE where the
 * holder stands, facing as the holder does.
 */
public class HelicoptermilitarsincofreitemProcedure {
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
		// Acts only when the main-hand item matches. A non-living entity is tested against the
		// empty stack, which never matches.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITARSINCOFREITEMSPAWN.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITARSINCOFREITEMSPAWN.get());
				// Removes at most one matching item, matched by item type only.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			// Spawning happens only on a server level. Elsewhere the item is still removed but
			// nothing appears.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITARSINCOFRE.get().m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
