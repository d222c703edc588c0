/*
 * Turns one helicopter entity into another when a player right-clicks it while sneaking and
 * holding a particular block's item in the main hand. The Forge event handler filters by hand and
 * passes the event to the shared private execute, which cancels or denies the interaction, records
 * the old entity's position and rotation, discards it on the server and spawns a HELICOPTERMILITAR
 * entity in its place with the same facing. The rotation goes through static fields in the mod's
 * variables class, which other procedures also read.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import javax.annotation.Nullable;

import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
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
public class HelicoptermejoramilitarProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Interaction events can fire once for each hand, so anything but the player's used hand
		// is ignored and the conversion does not run twice for one click.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; passing null skips the cancel and deny steps.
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
		// All three checks must pass: the target is a HelicoptermilitarsincofreEntity, the player
		// is sneaking, and the main-hand item matches the block's item; a non-living source is
		// tested against the empty stack.
		if (entity instanceof HelicoptermilitarsincofreEntity && sourceentity.m_6144_()
				&& (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50087_.m_5456_()) {
			// Cancelling is tried first, and the result is set to DENY only for events that cannot
			// be cancelled, so the click has no other effect.
			if ((event != null && event.isCancelable())) {
				event.setCanceled(true);
			} else if ((event != null && event.hasResult())) {
				event.setResult(Event.Result.DENY);
			}
			// Position and rotation are read before the entity is discarded, since they are needed
			// to place the replacement.
			posX = entity.m_20185_();
			posY = entity.m_20186_();
			posZ = entity.m_20189_();
			// These are static shared fields, so the last converted helicopter's angles stay there
			// for other procedures to read.
			EmergencyCarsPoliceHelicopterModVariables.yawplayer = entity.m_146908_();
			EmergencyCarsPoliceHelicopterModVariables.pitchplayer = entity.m_146909_();
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Spawning needs a ServerLevel, and BlockPos floors each coordinate, so the new entity
			// can sit up to a block away: 10.7, 64.2, -3.4 becomes 10, 64, -4.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR.get().m_262496_(_level, BlockPos.m_274561_(posX, posY, posZ),
						MobSpawnType.MOB_SUMMONED);
				// Yaw is applied to the body and head as well, so every part of the new entity
				// faces the same way.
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
