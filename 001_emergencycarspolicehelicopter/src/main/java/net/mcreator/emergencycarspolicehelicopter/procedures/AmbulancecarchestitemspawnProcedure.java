package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class AmbulancecarchestitemspawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		// Acts only when the main-hand item is the chest ambulance item; non-living entities are
		// checked against an empty stack and never match.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == EmergencyCarsPoliceHelicopterModItems.AMBULANCECARCHESTITEM.get()) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(EmergencyCarsPoliceHelicopterModItems.AMBULANCECARCHESTITEM.get());
				// Removes one matching item from anywhere in the inventory, not only from the
				// hand; non-players keep theirs but still spawn the vehicle.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), 1, _player.f_36095_.m_39730_());
			}
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			// The facing is stored in shared static fields, so a concurrent call can overwrite it
			// before the spawn below reads it back.
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (world instanceof ServerLevel _level) {
				// Spawning happens only on the server level; on the client the item is consumed
				// but nothing appears.
				Entity entityToSpawn = ((EntityType<?>) EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR.get()).m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// Body, head and entity yaw are all set so the vehicle does not snap to a
					// default facing on its first tick.
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
