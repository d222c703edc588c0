/*
 * Keeps players who are not riding standing inside the ambulance cabin. On each player tick it
 * finds or reuses the ambulance the player is in, carries the player along when the vehicle moved
 * or turned, pushes them off the three wall panels and pins them to the floor. INSIDE stores, per
 * player, the vehicle id plus that vehicle's position and yaw from the last handled tick, which
 * the carry step compares against. dismount records riders leaving seat 2 or higher in EXITS, and
 * the next tick in which m_20159_() is false places them on the cabin floor.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityMountEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Enclosed ambulance cabin. Keeps players walking inside the cabin on its transformed floor
 * and within its three walls, carrying them along as the vehicle moves.
 */
@Mod.EventBusSubscriber
public final class RoadInterior {
	/**
	 * Holds the vehicle pose as of the last processed tick; the carry step measures movement
	 * against it.
	 */
	private record State(int vehicleId, Vec3 position, float yaw) {
	}

	private record Exit(int vehicleId, int seat) {
	}

	/**
	 * Weak keys let entries vanish with the player object, and both maps are wrapped for
	 * synchronized access.
	 */
	private static final Map<Player, State> INSIDE = Collections.synchronizedMap(new WeakHashMap<>());
	private static final Map<Player, Exit> EXITS = Collections.synchronizedMap(new WeakHashMap<>());

	private RoadInterior() {}

	@SubscribeEvent
	public static void playerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		Player player = event.player;

		// An exit stays pending until a tick where m_20159_() is false; it is then removed whether
		// or not the vehicle is still found.
		Exit exit = player.m_20159_() ? null : EXITS.remove(player);
		if (exit != null) {
			Entity previousVehicle = player.m_9236_().m_6815_(exit.vehicleId());
			if (ambulance(previousVehicle)) {
				int type = RoadCalibration.AMBULANCE;
				double x = RoadCalibration.value(type, exit.seat() * 3);
				double z = RoadCalibration.value(type, exit.seat() * 3 + 2);
				// Seat position is clamped 0.45 inside the floor edges so the player lands within
				// the cabin, 0.025 above the floor (under the floor pin's 0.03, over the entry
				// test's 0.02) so the cabin takes the player in.
				x = Math.max(RoadCalibration.value(type, 21) + 0.45,
						Math.min(RoadCalibration.value(type, 22) - 0.45, x));
				z = Math.max(RoadCalibration.value(type, 23) + 0.45,
						Math.min(RoadCalibration.value(type, 24) - 0.45, z));
				Vec3 point = RoadCalibration.toWorld(previousVehicle,
						new Vec3(x, RoadCalibration.value(type, 25) + 0.025, z));
				player.m_7678_(point.f_82479_, point.f_82480_, point.f_82481_, player.m_146908_(), player.m_146909_());
				// Seeding INSIDE with the current pose lets the lookup below reuse this vehicle
				// without the entry test, and the carry step then sees no movement on this tick.
				INSIDE.put(player, new State(previousVehicle.m_19879_(), previousVehicle.m_20182_(),
						previousVehicle.m_146908_()));
			}
		}
		// Any of these three conditions ends tracking, and none of the cabin handling runs.
		if (player.m_20159_() || player.m_150110_().f_35935_ || player.m_5833_()) {
			INSIDE.remove(player);
			return;
		}

		State state = INSIDE.get(player);
		Entity vehicle = state == null ? null : player.m_9236_().m_6815_(state.vehicleId());
		// A tracked vehicle that is gone, is no longer an ambulance, or is beyond 64 by m_20280_
		// is dropped, and the nearby scan runs instead.
		if (!ambulance(vehicle) || vehicle.m_20280_(player) > 64.0)
			vehicle = null;
		if (vehicle == null) {
			List<Entity> nearby = player.m_9236_().m_6249_(player, player.m_20191_().m_82400_(6.0),
					RoadInterior::ambulance);
			for (Entity candidate : nearby) {
				Vec3 now = RoadCalibration.toLocal(candidate, player.m_20182_());
				Vec3 before = RoadCalibration.toLocal(candidate,
						new Vec3(player.f_19854_, player.f_19855_, player.f_19856_));
				double floor = RoadCalibration.value(RoadCalibration.AMBULANCE, 25);
				// To enter, this tick's and last tick's positions must both be at least 0.15
				// inside the floor rectangle, with last tick at least 0.02 above the floor. The
				// current height must lie between 0.18 below and 2.3 above the floor, with no
				// upward motion over 0.1. The first ambulance that matches wins.
				if (inside(now, 0.15) && inside(before, 0.15) && before.f_82480_ >= floor + 0.02
						&& now.f_82480_ >= floor - 0.18 && now.f_82480_ < floor + 2.3
						&& player.m_20184_().f_82480_ <= 0.1) {
					vehicle = candidate;
					break;
				}
			}
		}
		if (vehicle == null) {
			INSIDE.remove(player);
			return;
		}
		Vec3 local = RoadCalibration.toLocal(vehicle, player.m_20182_());
		double floor = RoadCalibration.value(RoadCalibration.AMBULANCE, 25);
		// Once a vehicle is found, a slightly wider band (0.18 below to 2.5 above the floor) keeps
		// the player tracked.
		if (local.f_82480_ > floor + 2.5 || local.f_82480_ < floor - 0.18) {
			INSIDE.remove(player);
			return;
		}

		// Last tick's position, carried along with the player so the walls compare positions
		// in the same pose of the vehicle.
		Vec3 previous = new Vec3(player.f_19854_, player.f_19855_, player.f_19856_);
		if (state != null && state.vehicleId() == vehicle.m_19879_()) {
			Vec3 relative = player.m_20182_().m_82546_(state.position());
			double angle = Math.toRadians(state.yaw());
			double cos = Math.cos(angle), sin = Math.sin(angle);
			// Uses the same rotation as toLocal but against the stored pose, giving where the
			// player stood in the cabin before the vehicle moved.
			Vec3 oldLocal = new Vec3(relative.f_82479_ * cos + relative.f_82481_ * sin, relative.f_82480_,
					-relative.f_82479_ * sin + relative.f_82481_ * cos);
			// Carrying needs m_5776_() to be true and the player to be no more than 0.4 beyond the
			// floor edges in the old pose. The vehicle must also have moved past the 0.0025
			// m_82557_ threshold or turned more than 0.5 degrees. The player is then put at the
			// same local spot in the new pose.
			if (player.m_9236_().m_5776_() && inside(oldLocal, -0.4)
					&& (state.position().m_82557_(vehicle.m_20182_()) > 0.0025
							|| Math.abs(state.yaw() - vehicle.m_146908_()) > 0.5)) {
				Vec3 carried = RoadCalibration.toWorld(vehicle, oldLocal);
				previous = previous.m_82549_(carried.m_82546_(player.m_20182_()));
				player.m_6034_(carried.f_82479_, carried.f_82480_, carried.f_82481_);
				local = RoadCalibration.toLocal(vehicle, player.m_20182_());
			}
		}
		Vec3 previousLocal = RoadCalibration.toLocal(vehicle, previous);

		// Beyond the rear edge of the floor the player is no longer inside the cabin.
		if (local.f_82481_ > RoadCalibration.value(RoadCalibration.AMBULANCE, 24) + 0.25) {
			INSIDE.remove(player);
			return;
		}
		// Walls are resolved in order 0 to 2, each seeing the position already pushed by the
		// earlier ones. resolveWall returns the same object when nothing changes, so the reference
		// check detects a push, which also clears horizontal motion.
		for (int wall = 0; wall < 3; wall++) {
			Vec3 resolved = resolveWall(previousLocal, local, wall);
			if (resolved != local) {
				Vec3 world = RoadCalibration.toWorld(vehicle, resolved);
				player.m_6034_(world.f_82479_, world.f_82480_, world.f_82481_);
				player.m_20334_(0.0, player.m_20184_().f_82480_, 0.0);
				local = resolved;
			}
		}
		// Within 0.16 above the floor and not rising faster than 0.1, the player is snapped to
		// floor height when more than 0.03 off, stopped, and given m_6853_(true) and a zero
		// f_19789_. Local y is unrotated, so the floor's world height is simply vehicle y plus
		// floor.y.
		if (local.f_82480_ <= floor + 0.16 && player.m_20184_().f_82480_ <= 0.1) {
			double floorWorldY = vehicle.m_20186_() + floor;
			if (Math.abs(player.m_20186_() - floorWorldY) > 0.03)
				player.m_6034_(player.m_20185_(), floorWorldY, player.m_20189_());
			player.m_20334_(0.0, 0.0, 0.0);
			player.m_6853_(true);
			player.f_19789_ = 0.0f;
		}
		INSIDE.put(player, new State(vehicle.m_19879_(), vehicle.m_20182_(), vehicle.m_146908_()));
	}

	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public static void dismount(EntityMountEvent event) {
		if (!event.isDismounting() || !(event.getEntityMounting() instanceof Player player)
				|| !ambulance(event.getEntityBeingMounted()))
			return;
		int seat = RoadSeats.seatOf(event.getEntityBeingMounted(), player);
		// Seat indices follow the NAMES triples, so 0 and 1 are the pilot and copilot slots; only
		// seats 2 and up are placed in the cabin on exit.
		if (seat >= 2)
			EXITS.put(player, new Exit(event.getEntityBeingMounted().m_19879_(), seat));
	}

	private static boolean ambulance(Entity entity) {
		return entity != null && RoadCalibration.type(entity) == RoadCalibration.AMBULANCE;
	}

	/**
	 * Treats a panel as a vertical segment in local x/z, with tangent (cos a, sin a) and normal
	 * (-sin a, cos a). Nothing happens outside the panel's height plus 0.1 or beyond its half
	 * width plus 0.2.
	 */
	private static Vec3 resolveWall(Vec3 previous, Vec3 current, int panel) {
		double cx = RoadCalibration.wall(panel, 0), cy = RoadCalibration.wall(panel, 1),
				cz = RoadCalibration.wall(panel, 2);
		double width = RoadCalibration.wall(panel, 3), height = RoadCalibration.wall(panel, 4);
		if (current.f_82480_ < cy - height * 0.5 - 0.1 || current.f_82480_ > cy + height * 0.5 + 0.1)
			return current;
		double angle = Math.toRadians(RoadCalibration.wall(panel, 5));
		double tx = Math.cos(angle), tz = Math.sin(angle), nx = -tz, nz = tx;
		double along = (current.f_82479_ - cx) * tx + (current.f_82481_ - cz) * tz;
		if (Math.abs(along) > width * 0.5 + 0.2)
			return current;
		double before = (previous.f_82479_ - cx) * nx + (previous.f_82481_ - cz) * nz;
		double after = (current.f_82479_ - cx) * nx + (current.f_82481_ - cz) * nz;
		double radius = 0.32;
		// A push happens when the player ends within 0.32 of the panel after starting outside that
		// radius, or after crossing it; the player is set exactly 0.32 away on the starting side.
		// Example for the left wall at x -1.75, angle 90, normal (-1, 0): moving from x -1.3 to
		// -1.6 gives before -0.45 and after -0.15, so x becomes -1.6 + 0.17 = -1.43. A player who
		// started within 0.32 without crossing is left free to move out.
		if (Math.abs(after) < radius || before * after <= 0.0) {
			if (Math.abs(before) >= radius || before * after < 0.0) {
				double side = before >= 0.0 ? radius : -radius;
				return new Vec3(current.f_82479_ + nx * (side - after), current.f_82480_,
						current.f_82481_ + nz * (side - after));
			}
			return current;
		}
		return current;
	}

	/**
	 * A player tracked against a different vehicle is never contained. Otherwise the test is
	 * purely geometric, with no padding and from 0.2 below to 2.4 above the floor, so an untracked
	 * player can still count.
	 */
	public static boolean contains(Player player, Entity vehicle) {
		if (!ambulance(vehicle))
			return false;
		State state = INSIDE.get(player);
		if (state != null && state.vehicleId() != vehicle.m_19879_())
			return false;
		Vec3 local = RoadCalibration.toLocal(vehicle, player.m_20182_());
		double floor = RoadCalibration.value(RoadCalibration.AMBULANCE, 25);
		return inside(local, 0.0) && local.f_82480_ >= floor - 0.2 && local.f_82480_ <= floor + 2.4;
	}

	/**
	 * Positive padding shrinks the floor rectangle and negative padding grows it.
	 */
	private static boolean inside(Vec3 local, double padding) {
		return local.f_82479_ >= RoadCalibration.value(RoadCalibration.AMBULANCE, 21) + padding
				&& local.f_82479_ <= RoadCalibration.value(RoadCalibration.AMBULANCE, 22) - padding
				&& local.f_82481_ >= RoadCalibration.value(RoadCalibration.AMBULANCE, 23) + padding
				&& local.f_82481_ <= RoadCalibration.value(RoadCalibration.AMBULANCE, 24) - padding;
	}
}
