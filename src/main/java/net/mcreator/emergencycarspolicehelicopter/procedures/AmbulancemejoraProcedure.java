/*
 * Swaps an AmbulancesincofreEntity for an AMBULANCECAR entity when a sneaking player right-clicks
 * it while holding the item form of Blocks.f_50087_. The Forge interact handler and the public
 * overload both reach the private execute, the overload without an event. Rotation passes through
 * the shared static fields yawplayer and pitchplayer, which carry the old entity's facing to the
 * new one.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import javax.annotation.Nullable;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AmbulancemejoraProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Only the interaction for the hand the player is using goes on, so a single click does
		// not run the swap once per hand.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * With a null event, neither cancelling nor denying is possible, so only the swap itself
	 * happens.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String tag = "";
		double i = 0;
		double j = 0;
		double _tag = 0;
		double _timer = 0;
		double _recipe0 = 0;
		double _h = 0;
		double y = 0;
		double thisItem = 0;
		double ii = 0;
		double jj = 0;
		double kk = 0;
		double posX = 0;
		double posY = 0;
		double posZ = 0;
		double pitch = 0;
		double yaw = 0;
		// All three must hold: the target type, the source sneaking, and the main-hand item; a
		// non-living source counts as holding an empty stack.
		if (entity instanceof AmbulancesincofreEntity && sourceentity.m_6144_() && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50087_.m_5456_()) {
			// Cancelling stops further handling of the click; an event that cannot be cancelled
			// but carries a result is denied instead.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			// Position and rotation are read before the entity is discarded, since the new entity
			// is placed and turned from these saved values afterwards.
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				// The position is rounded down to a whole block, for example x 10.7 becomes 10 and
				// -0.3 becomes -1.
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR.get().m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ), MobSpawnType.MOB_SUMMONED);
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
