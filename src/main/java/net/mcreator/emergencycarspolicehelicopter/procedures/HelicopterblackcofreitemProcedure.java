/*
 * Spawns a HELICOPTERBLACK entity at the user's position when the user's held stack is the
 * HELICOPTERBLACKCOFREITEMSPAWN item, then turns it to the user's yaw and pitch. It takes one item
 * from a player's held stack unless m_7500_ returns true. The rotation travels through two shared
 * static fields of the variables class: the method overwrites them and then reads them back, so
 * other code reading those fields sees the latest user's rotation. Nothing spawns unless the level
 * is a ServerLevel.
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

public class HelicopterblackcofreitemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String tag = "";
		double i = 0;
		double j = 0;
		double particleradius = 0;
		double particleamount = 0;
		double placeA = 0;
		double placeB = 0;
		double ypos = 0;
		double placeC = 0;
		double fromZ = 0;
		double fromX = 0;
		double fromY = 0;
		double X = 0;
		double Y = 0;
		double Z = 0;
		double pitchpl = 0;
		double yawpl = 0;
		// A non-living entity has no held item, so it is checked through a constant fallback stack
		// instead.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == EmergencyCarsPoliceHelicopterModItems.HELICOPTERBLACKCOFREITEMSPAWN.get())) {
			X = entity.m_20185_();
			Y = entity.m_20186_();
			Z = entity.m_20189_();
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACK.get().m_262496_(_level, BlockPos.m_274561_(X, Y, Z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The item is consumed only once the spawn call has returned an entity, so a
					// failed spawn costs nothing.
					if (entity instanceof Player _player && !_player.m_7500_())
						_player.m_21205_().m_41774_(1); // Decrease item quantity by 1
					// The same yaw goes to three rotation setters and the pitch to one, each
					// narrowed to float.
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) (EmergencyCarsPoliceHelicopterModVariables.pitchplayer));
				}
			}
		}
	}
}
