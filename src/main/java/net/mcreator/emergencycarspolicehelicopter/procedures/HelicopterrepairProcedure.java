/*
 * Repairs one of eight listed vehicle entities when a player right-clicks it with m_6144_ true and
 * Items.f_42416_ in the main hand, as long as its health is below maximum. The event handler and a
 * public overload without an event both reach one private method that holds all the logic. Health
 * is raised to the top of the next fifth of maximum health, one held item is used up, and a
 * toolsmith sound plays at the vehicle.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import javax.annotation.Nullable;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblackEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterblacksincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicoptermilitarsincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredsincofreEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HelicopterrepairProcedure {
	@SubscribeEvent
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		// Stops when the event's hand differs from the hand given by m_7655_, so only that hand's
		// event goes on to repair.
		if (event.getHand() != event.getEntity().m_7655_())
			return;
		execute(event, event.getLevel(), event.getTarget(), event.getEntity());
	}

	/**
	 * Entry for callers that have no event; a null event means nothing is cancelled or denied.
	 */
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double vidaB = 0;
		double vida = 0;
		double vida3 = 0;
		double vida2 = 0;
		// Every condition must hold: health strictly below maximum (a non-living target compares
		// -1 with -1 and fails), m_6144_ true on the source, the main-hand item is Items.f_42416_,
		// and the target is one of the eight vehicle classes. A non-living source is checked
		// against the empty stack's item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) && sourceentity.m_6144_()
				&& (sourceentity instanceof LivingEntity _homMainInv ? _homMainInv.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42416_
				&& ((entity instanceof HelicoptermilitarsincofreEntity) || (entity instanceof HelicoptermilitarEntity) || (entity instanceof AmbulancesincofreEntity)
						|| (entity instanceof AmbulancecarEntity) || (entity instanceof HelicopterblacksincofreEntity) || (entity instanceof HelicopterblackEntity)
						|| (entity instanceof HelicopterredsincofreEntity) || (entity instanceof HelicopterredEntity))) {
			// Blocks the default interaction: a cancelable event is cancelled, otherwise an event
			// with a result is set to DENY.
			if (event != null && event.isCancelable()) {
				event.setCanceled(true);
			} else if (event != null && event.hasResult()) {
				event.setResult(Event.Result.DENY);
			}
			// Splits maximum health into five equal bands; with a maximum of 50 the bounds are 10,
			// 20, 30 and 40. The division is floating-point, so a maximum of 12 gives bands of
			// 2.4.
			vida2 = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 5;
			vida3 = vida2 * 2;
			vida = vida2 * 3;
			vidaB = vida2 * 4;
			// Health goes up to the top of the next band: 7 becomes 20, and 35 or 45 becomes 50.
			// Health of 0 or less matches no branch and is left unchanged.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= vida2) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) vida3);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > vida2 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= vida3) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) vida);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > vida3 && (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) <= vida) {
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((float) vidaB);
			} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > vida) {
				// The top band sets health to the maximum itself, which equals five band widths.
				if (entity instanceof LivingEntity _entity)
					_entity.m_21153_((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			}
			// Uses up one item: the main-hand stack is replaced by a copy whose count is one
			// lower, so a count of 1 leaves an empty stack in the hand.
			if (sourceentity instanceof LivingEntity _entity) {
				ItemStack _setstack = ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41777_();
				_setstack.m_41764_((int) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41613_() - 1));
				_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
			// The sound plays only when the world is not client-side, at the vehicle's position
			// with volume and pitch 1.
			if (!world.m_5776_() && world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_toolsmith")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.villager.work_toolsmith")), SoundSource.NEUTRAL, 1, 1,
							false);
				}
			}
		}
	}
}
