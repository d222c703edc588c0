/*
 * Controls how players get into the ambulances and the police car, and how they load patients.
 * Highest-priority click handlers cancel plain main-hand clicks on these vehicles, while repair
 * and upgrade clicks pass through. requestEntry checks range, lock, rear doors and seat. It then
 * either seats the nearest mob as a patient or stores a pending entry in the vehicle's persistent
 * data. A tick handler reads that data, seats the player once ENTER_TICKS runs out and plays the
 * door-close animation once CLOSE_TICKS runs out. toggleRearDoor flips the rear-door flag that
 * requestEntry checks for back seats.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.mcreator.emergencycarspolicehelicopter.network.RoadDoorStateMessage;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class LlaveambulanciaAlPresionarClickDerechoEnElAireProcedure {
	/**
	 * Persistent-data keys kept on each vehicle entity, so every vehicle holds its own pending
	 * entry and door state across ticks.
	 */
	private static final String ENTER_TICKS = "AspenAmbulanceEnterTicks";
	private static final String CLOSE_TICKS = "AspenAmbulanceCloseTicks";
	private static final String ENTERING_PLAYER = "AspenAmbulanceEnteringPlayer";
	private static final String REQUIRES_KEY = "AspenAmbulanceRequiresKey";
	private static final String ENTRY_DOOR = "AspenRoadEntryDoor";
	private static final String REAR_OPEN = "AspenAmbulanceRearOpen";
	private static final String REQUESTED_SEAT = "AspenRequestedRoadSeat";

	/**
	 * Cancels the click so no other interaction runs, on both sides via m_19078_. Clicks made
	 * while repairing or upgrading return early, so repair handlers still get them. Entry is not
	 * started here.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onRightClickEntity(PlayerInteractEvent.EntityInteract event) {
		if (event.getHand() != InteractionHand.MAIN_HAND || repairOrUpgrade(event.getEntity()) || !isAmbulance(event.getTarget()))
			return;
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
		if (event.getLevel().m_5776_())
			return;
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void onSpecificClick(PlayerInteractEvent.EntityInteractSpecific event) {
		// Applies the same filtering to clicks aimed at a specific point on the vehicle.
		if (event.getHand() != InteractionHand.MAIN_HAND || repairOrUpgrade(event.getEntity()) || !isAmbulance(event.getTarget()))
			return;
		event.setCanceled(true);
		event.setCancellationResult(InteractionResult.m_19078_(event.getLevel().m_5776_()));
	}

	private static boolean repairOrUpgrade(Player player) {
		// True when VehicleRepair.holdingIron accepts the player, or when m_6144_ is true and the
		// main hand holds the item form of Blocks.f_50087_.
		return VehicleRepair.holdingIron(player) || player.m_6144_() && player.m_21205_().m_150930_(Blocks.f_50087_.m_5456_());
	}

	/**
	 * The checks run in this order: vehicle kind and range, lock, rear doors, then seat. Every
	 * failure after the first sends a status message and stops. Seats 2 and up need the rear doors
	 * open, except on the police car.
	 */
	public static void requestEntry(ServerPlayer player, Entity ambulance, int seat, boolean loadPatient) {
		if (!isAmbulance(ambulance) || player.m_20280_(ambulance) > 64)
			return;
		if (!RoadSecurity.canEnter(ambulance)) {
			player.m_5661_(Component.m_237113_("Vehículo bloqueado. / Vehicle locked."), true);
			return;
		}
		if (seat >= 2 && !(ambulance instanceof CarpoliceEntity)
				&& !ambulance.getPersistentData().m_128471_(REAR_OPEN)) {
			player.m_5661_(Component.m_237113_("Abre primero las puertas traseras. / Open the rear doors first."), true);
			return;
		}
		if (!RoadSeats.free(ambulance, seat)) {
			player.m_5661_(Component.m_237115_("message.emergency_cars_police_helicopter.seat_occupied"), true);
			return;
		}
		// Loading a patient acts only for seat 5 on non-police vehicles. Every other loadPatient
		// request returns without any entry state. Seat 5 was already confirmed free above.
		if (loadPatient) {
			if (seat == 5 && !(ambulance instanceof CarpoliceEntity)) {
				// Searches mobs in the vehicle's box grown by 3. It skips the vehicle itself, road
				// vehicles, helicopters and mobs for which m_20159_ is true. It keeps mobs within
				// 16 of the player by m_20280_ and picks the one closest to the player.
				Mob patient = ambulance.m_9236_().m_6443_(Mob.class, ambulance.m_20191_().m_82400_(3),
						entity -> entity != ambulance && !RoadCalibration.isRoad(entity) && !HelicopterSystems.isHelicopter(entity)
								&& !entity.m_20159_() && entity.m_20280_(player) <= 16).stream()
						.min((a, b) -> Double.compare(a.m_20280_(player), b.m_20280_(player))).orElse(null);
				if (patient == null) {
					player.m_5661_(Component.m_237115_("message.emergency_cars_police_helicopter.no_patient_nearby"), true);
					return;
				}
				RoadSeats.board(patient, ambulance, 5);
			}
			return;
		}
		// Front seats, and any seat on a taxi, open their door now and close it 12 ticks later.
		// Rear seats on other vehicles use the doors that toggleRearDoor opened, so CLOSE_TICKS is
		// 0 and nothing closes by itself.
		boolean rearDoor = seat >= 2;
		if (!rearDoor || ambulance instanceof TaxiEntity)
			playOpenAnimation(ambulance, seat);
		// Both counters fall by one on each server tick. With 6 and 12, the player is seated on
		// the 6th tick and the door closes on the 12th tick, 6 ticks after boarding.
		ambulance.getPersistentData().m_128405_(ENTER_TICKS, 6);
		ambulance.getPersistentData().m_128405_(CLOSE_TICKS, rearDoor && !(ambulance instanceof TaxiEntity) ? 0 : 12);
		ambulance.getPersistentData().m_128362_(ENTERING_PLAYER, player.m_20148_());
		// Entries started here never demand a key, so the tick handler skips hasRequiredKeyInHand.
		ambulance.getPersistentData().m_128379_(REQUIRES_KEY, false);
		ambulance.getPersistentData().m_128405_(ENTRY_DOOR, seat);
		ambulance.getPersistentData().m_128405_(REQUESTED_SEAT, seat);
	}

	/**
	 * The police car has no rear doors and is ignored. A vehicle that is locked only shows the
	 * locked message.
	 */
	public static void toggleRearDoor(ServerPlayer player, Entity ambulance) {
		if (!isAmbulance(ambulance) || ambulance instanceof CarpoliceEntity || player.m_20280_(ambulance) > 64)
			return;
		if (!RoadSecurity.canEnter(ambulance)) {
			player.m_5661_(Component.m_237113_("Vehículo bloqueado. / Vehicle locked."), true);
			return;
		}
		// A missing flag reads as false, so the first toggle opens the doors.
		boolean rearOpen = !ambulance.getPersistentData().m_128471_(REAR_OPEN);
		ambulance.getPersistentData().m_128379_(REAR_OPEN, rearOpen);
		// Sends the new flag to clients before the animation plays.
		RoadDoorStateMessage.send(ambulance);
		if (rearOpen) {
			playOpenAnimation(ambulance, 2);
		} else {
			playCloseAnimation(ambulance, 2);
		}
	}

	@SubscribeEvent
	public static void onAmbulanceTick(LivingEvent.LivingTickEvent event) {
		Entity vehicle = event.getEntity();
		if (!isAmbulance(vehicle))
			return;
		// Applies 1.0F through m_274367_ on both sides before the client-side return.
		vehicle.m_274367_(1.0F);
		if (vehicle.m_9236_().m_5776_())
			return;
		int enterTicks = vehicle.getPersistentData().m_128451_(ENTER_TICKS);
		if (enterTicks > 0) {
			vehicle.getPersistentData().m_128405_(ENTER_TICKS, enterTicks - 1);
			// Boarding happens on the tick that takes the counter from 1 to 0. Range and seat are
			// checked again because the seat may have been taken during the wait.
			if (enterTicks == 1 && vehicle.m_9236_() instanceof ServerLevel server && vehicle.getPersistentData().m_128403_(ENTERING_PLAYER)) {
				UUID id = vehicle.getPersistentData().m_128342_(ENTERING_PLAYER);
				// Finds the player by UUID; a player who is no longer online gives null and is not
				// seated.
				ServerPlayer player = server.m_7654_().m_6846_().m_11259_(id);
				if (player != null) {
					boolean requiresKey = vehicle.getPersistentData().m_128471_(REQUIRES_KEY);
					int seat = vehicle.getPersistentData().m_128451_(REQUESTED_SEAT);
					boolean allowed = RoadSeats.free(vehicle, seat) && (!requiresKey || hasRequiredKeyInHand(player, vehicle));
					if (player.m_20280_(vehicle) <= 64 && allowed)
						RoadSeats.board(player, vehicle, seat);
				}
				// The pending player is cleared whether or not boarding worked, so a failed entry
				// is not retried.
				vehicle.getPersistentData().m_128473_(ENTERING_PLAYER);
			}
		}
		int closeTicks = vehicle.getPersistentData().m_128451_(CLOSE_TICKS);
		if (closeTicks > 0) {
			vehicle.getPersistentData().m_128405_(CLOSE_TICKS, closeTicks - 1);
			// Closes the door stored in ENTRY_DOOR, the seat index from requestEntry.
			if (closeTicks == 1) {
				playCloseAnimation(vehicle, vehicle.getPersistentData().m_128451_(ENTRY_DOOR));
			}
		}
	}

	public static void execute(Entity entity) {
	}

	/**
	 * The police car needs its own key and every other vehicle needs the ambulance key, held in
	 * either of the two hands checked.
	 */
	private static boolean hasRequiredKeyInHand(Player player, Entity vehicle) {
		if (vehicle instanceof CarpoliceEntity) {
			return player.m_21205_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get())
					|| player.m_21206_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get());
		}
		return player.m_21205_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get())
				|| player.m_21206_().m_150930_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get());
	}

	/**
	 * The police car counts as an ambulance here, so every handler in this class also covers it.
	 */
	private static boolean isAmbulance(Entity entity) {
		return entity instanceof AmbulancecarEntity || entity instanceof AmbulancesincofreEntity || entity instanceof CarpoliceEntity;
	}

	/**
	 * Door index to animation name: on a taxi, door 0 gives "animation.car.taxi.door1" and door 2
	 * gives "animation.car.taxi.door4". On the ambulances, 1 is the passenger door and 2 the rear
	 * doors.
	 */
	private static void playOpenAnimation(Entity entity, int door) {
		if (entity instanceof TaxiEntity taxi) {
			taxi.setAnimation(door == 2 ? "animation.car.taxi.door4"
					: door == 3 ? "animation.car.taxi.door.3" : "animation.car.taxi.door" + (door + 1));
		} else if (entity instanceof AmbulancecarEntity ambulance) {
			ambulance.setAnimation(door == 2 ? "puertas_abiertas_2"
					: door == 1 ? "puertas_abiertas_copiloto" : "puertas_abiertas_1");
		} else if (entity instanceof AmbulancesincofreEntity ambulance) {
			ambulance.setAnimation(door == 2 ? "puertas_abiertas_2"
					: door == 1 ? "puertas_abiertas_copiloto" : "puertas_abiertas_1");
		} else if (entity instanceof CarpoliceEntity police) {
			police.setAnimation(door == 1 ? "animation.car.door2" : "animation.car.door1");
		}
	}

	/**
	 * Uses the same door mapping as opening; on a taxi, door 1 gives
	 * "animation.car.taxi.door2_close".
	 */
	private static void playCloseAnimation(Entity entity, int door) {
		if (entity instanceof TaxiEntity taxi) {
			taxi.setAnimation("animation.car.taxi.door" + (door == 2 ? 4 : (door == 3 ? 3 : door + 1)) + "_close");
		} else if (entity instanceof AmbulancecarEntity ambulance) {
			ambulance.setAnimation(door == 2 ? "cerrar_puertas_2"
					: door == 1 ? "cerrar_puertas_copiloto" : "cerrar_puertas_1");
		} else if (entity instanceof AmbulancesincofreEntity ambulance) {
			ambulance.setAnimation(door == 2 ? "cerrar_puertas_2"
					: door == 1 ? "cerrar_puertas_copiloto" : "cerrar_puertas_1");
		} else if (entity instanceof CarpoliceEntity police) {
			police.setAnimation(door == 1 ? "animation.car.door2_close" : "animation.car.door1_close");
		}
	}
}
