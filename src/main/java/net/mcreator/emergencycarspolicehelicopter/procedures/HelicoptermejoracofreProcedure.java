/*
 * Converts a HelicopterredsincofreEntity into a fresh HELICOPTERRED entity when a player
 * right-clicks it. The interaction handler filters by hand, then execute checks the target's type,
 * the clicker and its held item, cancels the event, and removes the old entity before spawning the
 * new one with the same rotation. Any call with a non-null target and clicker also sets the shared
 * Onplane flag to true, whether or not the conversion happens.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import javax.annotation.Nullable;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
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
public class HelicoptermejoracofreProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Interaction is posted per hand; only the hand m_7655_ reports for the player goes on, so
		// a click is handled once.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Public overload for callers without an event; null makes the cancel block below do nothing.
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
		// This runs before the type check, so any interaction with any entity sets the flag, not
		// only a conversion.
		EmergencyCarsPoliceHelicopterModVariables.Onplane = true;
		// The target must be a HelicopterredsincofreEntity, m_6144_ must be true for the clicker,
		// and the item from m_21205_ must match the item form of Blocks.f_50087_. A clicker that
		// is not a LivingEntity falls back to ItemStack.f_41583_.
		if (entity instanceof HelicopterredsincofreEntity && sourceentity.m_6144_() && (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50087_.m_5456_()) {
			{
				// A cancelable event is cancelled; otherwise an event with a result is denied; a
				// null event changes nothing.
				if (event != null && event.isCancelable()) {
					event.setCanceled(true);
				} else if ((event != null && event.hasResult())) {
					event.setResult(Event.Result.DENY);
				}
			}
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			// Yaw and pitch go into shared static fields before removal so the spawned entity can
			// copy them.
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			// Removal happens only where m_5776_ on the entity's level is false, while spawning
			// needs a ServerLevel.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (world instanceof ServerLevel _level) {
				// The position is floored to a BlockPos, so for example x of 10.7 spawns at block
				// 10. A null result skips the rotation step.
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED.get().m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The yaw goes to three setters and the pitch to one, copying the old entity's
					// facing.
					entityToSpawn.m_146922_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5618_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_5616_((float) EmergencyCarsPoliceHelicopterModVariables.yawplayer);
					entityToSpawn.m_146926_((float) EmergencyCarsPoliceHelicopterModVariables.pitchplayer);
				}
			}
		}
	}
}
