/*
 * Lets a player repair a vehicle by interacting with it while holding Items.f_42416_. Both
 * entity-interaction events go to repair at highest priority, even after cancellation. On either
 * side a matching click is cancelled. On the server a live, damaged vehicle heals 10% of its max
 * health, one item is used unless m_7500_, and a sound plays. A per-player persistent tick limits
 * repairs to one per 4 ticks.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class VehicleRepair {
	public static boolean holdingIron(Player p) {
		// Looks at both hands, while repair checks only the hand used in the event.
		return p.m_21205_().m_150930_(Items.f_42416_) || p.m_21206_().m_150930_(Items.f_42416_);
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void interact(PlayerInteractEvent.EntityInteract e) {
		repair(e, e.getTarget());
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST, receiveCanceled = true)
	public static void specific(PlayerInteractEvent.EntityInteractSpecific e) {
		repair(e, e.getTarget());
	}

	private static void repair(PlayerInteractEvent event, Entity target) {
		if (!(target instanceof LivingEntity vehicle) || !HelicopterSystems.isVehicle(vehicle))
			return;
		Player player = event.getEntity();
		ItemStack iron = player.m_21120_(event.getHand());
		if (!iron.m_150930_(Items.f_42416_))
			return;
		// Cancelled before the health check, so clicking a vehicle at full health is still
		// consumed.
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
		if (event.getLevel().m_5776_() || !vehicle.m_6084_() || player.m_5833_() || vehicle.m_21223_() >= vehicle.m_21233_())
			return;
		long now = event.getLevel().m_46467_();
		CompoundTag data = player.getPersistentData();
		// Short per-player cooldown so one click isn't handled by both interact events
		if (data.m_128441_("AspenLastRepair") && now - data.m_128454_("AspenLastRepair") >= 0 && now - data.m_128454_("AspenLastRepair") < 4)
			return;
		data.m_128356_("AspenLastRepair", now);
		// A max of 200 heals 20; a max of 5 still heals 1.
		vehicle.m_5634_(Math.max(1, vehicle.m_21233_() * 0.1f));
		if (!player.m_7500_())
			iron.m_41774_(1);
		event.getLevel().m_5594_(null, vehicle.m_20183_(), SoundEvents.f_11671_, SoundSource.PLAYERS, 0.35f, 1.3f);
	}
}
