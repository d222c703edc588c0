package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.network.RoadSeatMessage;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.PacketDistributor;

/**
 * Tracks which seat each rider occupies on a road vehicle. Seats are kept per
 * rider, keyed by UUID, and mirrored into the rider's persistent data; the
 * vehicle's passenger list order is only used as a last fallback.
 *
 * Everything is gated on RoadCalibration.isRoad.
 */
@Mod.EventBusSubscriber
public final class RoadSeats {
	private static final String SEAT = "AspenRoadSeat"; // persistentData: seat number

	private static final String VEHICLE = "AspenRoadVehicle"; // persistentData: vehicle uuid

	private record Assignment(UUID vehicle, int seat) {
	}

	/**
	 * Shared by server and client code in one map, synchronised because in single player their
	 * threads use it at once; entries are added on board, move and accept and removed only on
	 * dismount or a negative seat.
	 */
	private static final Map<UUID, Assignment> ASSIGNMENTS = Collections.synchronizedMap(new HashMap<>());

	private RoadSeats() {
	}

	/**
	 * Seat of a passenger on a vehicle. The stored assignment for this exact
	 * vehicle wins; otherwise the vehicle-scoped persistentData record, and
	 * finally the passenger's list position. An assignment for another vehicle is
	 * ignored.
	 */
	public static int seatOf(Entity vehicle, Entity passenger) {
		Assignment assignment = ASSIGNMENTS.get(passenger.m_20148_());
		if (assignment != null && assignment.vehicle().equals(vehicle.m_20148_())) {
			return assignment.seat();
		}
		// The vehicle UUID check stops a stale record from an earlier vehicle giving a seat on
		// this one.
		if (passenger.getPersistentData().m_128403_(VEHICLE) && passenger.getPersistentData().m_128342_(VEHICLE).equals(vehicle.m_20148_())) {
			return passenger.getPersistentData().m_128451_(SEAT);
		}
		// indexOf gives -1 for a non-passenger; clamping turns that into seat 0, the driver seat.
		return Math.max(0, vehicle.m_20197_().indexOf(passenger));
	}

	/**
	 * True when the seat exists on the road vehicle and no current passenger
	 * occupies it.
	 */
	public static boolean free(Entity vehicle, int seat) {
		// Seat must lie in 0..seatCount-1 for this vehicle type; non-road vehicles have no free
		// seats.
		if (!RoadCalibration.isRoad(vehicle) || seat < 0 || seat >= RoadCalibration.seatCount(RoadCalibration.type(vehicle)))
			return false;
		for (Entity occupant : vehicle.m_20197_()) {
			if (seatOf(vehicle, occupant) == seat)
				return false;
		}
		return true;
	}

	/**
	 * Boards a new passenger into a vacant seat and records it.
	 */
	public static boolean board(Entity passenger, Entity vehicle, int seat) {
		// An entity already riding must use move instead; boarding itself is refused.
		if (!free(vehicle, seat) || passenger.m_20159_() || passenger == vehicle)
			return false;
		Assignment assignment = new Assignment(vehicle.m_20148_(), seat);
		// The seat is recorded before mounting so that placement during the mount already sees it;
		// a failed mount undoes all three records.
		ASSIGNMENTS.put(passenger.m_20148_(), assignment);
		passenger.getPersistentData().m_128362_(VEHICLE, vehicle.m_20148_());
		passenger.getPersistentData().m_128405_(SEAT, seat);
		if (!passenger.m_7998_(vehicle, true)) {
			ASSIGNMENTS.remove(passenger.m_20148_());
			passenger.getPersistentData().m_128473_(VEHICLE);
			passenger.getPersistentData().m_128473_(SEAT);
			return false;
		}
		// Only the server broadcasts; clients learn seats through accept.
		if (!vehicle.m_9236_().m_5776_())
			send(passenger, vehicle, seat);
		return true;
	}

	/**
	 * Moves an already-seated passenger to another vacant seat.
	 */
	public static boolean move(Entity passenger, Entity vehicle, int seat) {
		if (passenger.m_20202_() != vehicle || !free(vehicle, seat))
			return false;
		Assignment assignment = new Assignment(vehicle.m_20148_(), seat);
		ASSIGNMENTS.put(passenger.m_20148_(), assignment);
		passenger.getPersistentData().m_128362_(VEHICLE, vehicle.m_20148_());
		passenger.getPersistentData().m_128405_(SEAT, seat);
		// Place the rider at the new seat right away.
		RoadCalibration.positionPassenger(vehicle, passenger, (e, x, y, z) -> e.m_6034_(x, y, z));
		if (!vehicle.m_9236_().m_5776_())
			send(passenger, vehicle, seat);
		return true;
	}

	/**
	 * True when the passenger sits in seat 0 of a road vehicle.
	 */
	public static boolean driver(Entity passenger) {
		Entity vehicle = passenger == null ? null : passenger.m_20202_();
		return RoadCalibration.isRoad(vehicle) && seatOf(vehicle, passenger) == 0;
	}

	/**
	 * Applies a seat assignment received from the server; a negative seat clears
	 * it.
	 */
	public static void accept(UUID passenger, UUID vehicle, int seat) {
		// Negative seats are the clear signal sent on dismount.
		if (seat < 0)
			ASSIGNMENTS.remove(passenger);
		else
			ASSIGNMENTS.put(passenger, new Assignment(vehicle, seat));
	}

	private static void send(Entity passenger, Entity vehicle, int seat) {
		EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new RoadSeatMessage(passenger.m_20148_(), vehicle.m_20148_(), seat));
	}

	@SubscribeEvent
	public static void dismount(EntityMountEvent event) {
		if (!event.isDismounting() || !RoadCalibration.isRoad(event.getEntityBeingMounted()))
			return;
		Entity passenger = event.getEntityMounting();
		Entity vehicle = event.getEntityBeingMounted();
		// Runs on both sides; the client clears its own entry and the server also tells every
		// client.
		ASSIGNMENTS.remove(passenger.m_20148_());
		passenger.getPersistentData().m_128473_(VEHICLE);
		passenger.getPersistentData().m_128473_(SEAT);
		if (!vehicle.m_9236_().m_5776_())
			send(passenger, vehicle, -1);
	}

	/**
	 * Sends the seat of every current passenger to a player who starts tracking a
	 * road vehicle.
	 */
	@SubscribeEvent
	public static void startTracking(PlayerEvent.StartTracking event) {
		if (!(event.getEntity() instanceof ServerPlayer viewer) || !RoadCalibration.isRoad(event.getTarget()))
			return;
		Entity vehicle = event.getTarget();
		// A newly tracking client has no assignments, so without this it would fall back to list
		// order.
		for (Entity passenger : vehicle.m_20197_())
			EmergencyCarsPoliceHelicopterMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> viewer),
					new RoadSeatMessage(passenger.m_20148_(), vehicle.m_20148_(), seatOf(vehicle, passenger)));
	}
}
