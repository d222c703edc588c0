/*
 * Turns vehicle movement into collision damage using per-entity state kept in a weak map.
 * beforeMove clips a vehicle's requested movement against other vehicles and deals crash damage on
 * a fresh contact. afterMove compares the requested, permitted and actual motion to detect wall
 * hits, landings and living entities the vehicle swept over. Both are public and are meant to
 * bracket one move of the same vehicle. Two damage handlers move attacks on occupants onto their
 * vehicle and sometimes pass a share of vehicle damage back to occupants; INTERNAL keeps this
 * class's own damage out of both handlers.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public final class VehicleImpacts {
	/**
	 * Weak keys let an entry go once nothing else holds the entity, so state needs no explicit
	 * cleanup.
	 */
	private static final Map<Entity, State> STATES = new WeakHashMap<>();
	// Set while this class deals damage itself, so the damage handlers below don't react to it again
	private static final ThreadLocal<Boolean> INTERNAL = ThreadLocal.withInitial(() -> false);

	private static final class State {
		/**
		 * fall sums the downward distance actually moved; down is the last requested downward
		 * speed; gravity is the fall speed built up by roadVertical.
		 */
		double fall, down, gravity;

		/**
		 * Set after a blocked-move crash, so a vehicle pressed against a wall is damaged once, not
		 * every tick, until it moves freely again.
		 */
		boolean wall;

		/**
		 * Last horizontal movement and the tick it was seen; other vehicles treat it as this one's
		 * speed only for 2 ticks.
		 */
		Vec3 velocity = Vec3.f_82478_;
		long velocityTick;

		/**
		 * Target UUID to the tick it was last hit, read and pruned by once.
		 */
		final Map<UUID, Long> hits = new HashMap<>();

		/**
		 * UUIDs of vehicles currently touching, so a collision deals damage only when contact
		 * begins.
		 */
		final Set<UUID> contacts = new HashSet<>();
	}

	private static State state(Entity v) {
		return STATES.computeIfAbsent(v, e -> new State());
	}

	private static boolean server(Entity v) {
		return !v.m_9236_().m_5776_() && v.m_6084_() && HelicopterSystems.isVehicle(v);
	}

	@SubscribeEvent
	public static void tick(LivingEvent.LivingTickEvent event) {
		LivingEntity v = event.getEntity();
		if (server(v) && HelicopterSystems.isRoadVehicle(v))
			v.m_20242_(true);
	}

	public static double roadVertical(Entity v) {
		State s = state(v);
		// Resets to 0.08 on the m_20096_ or m_20069_ condition, else grows 0.08 per call up to
		// 1.2. From 0.08 three airborne calls give 0.16, 0.24, 0.32.
		s.gravity = v.m_20096_() || v.m_20069_() ? 0.08 : Math.min(1.2, s.gravity + 0.08);
		return -s.gravity;
	}

	public static boolean occupant(Entity candidate, Entity vehicle) {
		// Riders count, as do players on the helicopter's deck or inside a road vehicle's
		// interior.
		if (candidate.m_20202_() == vehicle || candidate.m_20365_(vehicle))
			return true;
		return candidate instanceof Player p && (HelicopterSystems.deckHelicopter(p) == vehicle || RoadInterior.contains(p, vehicle));
	}

	private static Set<LivingEntity> occupants(Entity v) {
		Set<LivingEntity> result = new HashSet<>();
		for (Entity e : v.m_20197_())
			if (e instanceof LivingEntity living)
				result.add(living);
		// Players within 6 of the box are added when occupant accepts them; the set keeps each
		// entity once.
		for (Player p : v.m_9236_().m_45976_(Player.class, v.m_20191_().m_82400_(6)))
			if (occupant(p, v))
				result.add(p);
		return result;
	}

	private static DamageSource source(Entity vehicle) {
		// Damage is credited to a driving player among the passengers, otherwise a source from
		// m_269264_ is used.
		for (Entity p : vehicle.m_20197_()) {
			if (p instanceof Player player && HelicopterSystems.isDriver(player))
				return vehicle.m_269291_().m_269075_(player);
		}
		return vehicle.m_269291_().m_269264_();
	}

	/**
	 * Returns false without any effect for a non-positive amount or a dead victim; the previous
	 * INTERNAL value is restored, so nested calls stay marked.
	 */
	private static boolean damage(LivingEntity victim, DamageSource source, float amount) {
		if (amount <= 0 || !victim.m_6084_())
			return false;
		boolean previous = INTERNAL.get();
		INTERNAL.set(true);
		try {
			return victim.m_6469_(source, amount);
		} finally {
			INTERNAL.set(previous);
		}
	}

	private static void crash(Entity v, float body, float people) {
		// Occupants are collected before the body takes its hit.
		Set<LivingEntity> riders = occupants(v);
		if (v instanceof LivingEntity living)
			damage(living, v.m_269291_().m_269264_(), body);
		for (LivingEntity rider : riders)
			damage(rider, v.m_269291_().m_269264_(), people);
	}

	// True if target wasn't hit by v within the last ticks; records the hit
	private static boolean once(Entity v, Entity target, int ticks) {
		State s = state(v);
		long now = v.m_9236_().m_46467_();
		// Entries older than 100 ticks are dropped on each call, so the map holds only recent
		// targets. Example: a hit at tick 500 with ticks 20 blocks calls until 519 and allows tick
		// 520.
		s.hits.entrySet().removeIf(e -> now - e.getValue() > 100);
		Long last = s.hits.get(target.m_20148_());
		if (last != null && now - last < ticks)
			return false;
		s.hits.put(target.m_20148_(), now);
		return true;
	}

	// Share of the movement after which box first touches target (1.0 when it never does)
	private static double fraction(AABB box, AABB target, Vec3 movement) {
		// Boxes that already overlap count as contact at the very start.
		if (box.m_82381_(target))
			return 0.0;
		Vec3 center = box.m_82399_();
		// Growing target by half of box's extents lets a segment from box's center stand in for
		// the whole box. If the hit lies 2 along a movement of length 4, the result is 0.5; the
		// 1.0E-5 floor avoids dividing by zero.
		AABB expanded = target.m_82377_(box.m_82362_() / 2.0, box.m_82376_() / 2.0, box.m_82385_() / 2.0);
		return expanded.m_82371_(center, center.m_82549_(movement)).map(hit -> center.m_82554_(hit) / Math.max(1.0E-5, movement.m_82553_())).orElse(1.0);
	}

	public static Vec3 beforeMove(Entity v, MoverType type, Vec3 movement) {
		// Tiny movements skip all checks.
		if (!server(v) || movement.m_82556_() < 1.0E-8)
			return movement;
		double fraction = 1.0;
		State s = state(v);
		long now = v.m_9236_().m_46467_();
		// Velocity is stored only for real horizontal motion; when stopped it goes stale after 2
		// ticks.
		if (movement.m_165924_() > 0.001) {
			s.velocity = new Vec3(movement.f_82479_, 0, movement.f_82481_);
			s.velocityTick = now;
		}
		AABB box = v.m_20191_();
		Set<UUID> nearby = new HashSet<>();
		for (Entity e : v.m_9236_().m_6249_(v, box.m_82400_(0.1), HelicopterSystems::isVehicle))
			nearby.add(e.m_20148_());
		// Vehicles no longer within 0.1 leave contacts, so touching again counts as fresh.
		s.contacts.retainAll(nearby);
		for (Entity other : v.m_9236_().m_6249_(v, box.m_82369_(movement).m_82400_(0.02), HelicopterSystems::isVehicle)) {
			if (!other.m_6084_() || occupant(other, v))
				continue;
			// An overlapping vehicle is ignored when this move points away from it (positive dot
			// product), so stuck vehicles can separate.
			if (box.m_82381_(other.m_20191_()) && movement.m_82526_(box.m_82399_().m_82546_(other.m_20191_().m_82399_())) > 0)
				continue;
			double contact = fraction(box, other.m_20191_(), movement);
			if (contact >= 1.0)
				continue;
			// Stops 0.02 short of contact and keeps the smallest fraction over all vehicles.
			// Example: movement length 0.5 and contact 0.6 give 0.6 - 0.04 = 0.56.
			fraction = Math.min(fraction, Math.max(0.0, contact - 0.02 / Math.max(0.02, movement.m_82553_())));
			State o = state(other);
			Vec3 otherSpeed = now - o.velocityTick <= 2 ? o.velocity : Vec3.f_82478_;
			// Relative horizontal speed: moving 0.4 east against a vehicle moving 0.2 west gives
			// 0.6, which crashes both.
			double relative = new Vec3(movement.f_82479_, 0, movement.f_82481_).m_82546_(otherSpeed).m_82553_();
			// Checked from both sides, so a collision seen in both vehicles' moves does damage
			// only once.
			boolean fresh = !s.contacts.contains(other.m_20148_()) && !o.contacts.contains(v.m_20148_());
			s.contacts.add(other.m_20148_());
			o.contacts.add(v.m_20148_());
			if (relative >= 0.25 && fresh) {
				crash(v, VehicleImpactMath.chassis(relative), VehicleImpactMath.occupants(relative));
				crash(other, VehicleImpactMath.chassis(relative), VehicleImpactMath.occupants(relative));
			}
			// Descending onto another vehicle's top (within 0.1) crushes it at most once per 20
			// ticks and counts as a landing.
			if (movement.f_82480_ < -0.03 && box.f_82289_ >= other.m_20191_().f_82292_ - 0.1 && once(v, other, 20)) {
				if (other instanceof LivingEntity living)
					damage(living, source(v), VehicleImpactMath.crushing(HelicopterSystems.isHelicopter(v), -movement.f_82480_));
				land(v);
			}
		}
		// The same fraction scales the vertical part of the movement too.
		return movement.m_82490_(fraction);
	}

	public static void afterMove(Entity v, Vec3 before, Vec3 requested, Vec3 permitted) {
		if (!server(v))
			return;
		State s = state(v);
		Vec3 moved = v.m_20182_().m_82546_(before);
		// A jump whose m_82556_ exceeds 100 is treated as relocation: the fall is forgotten and
		// nothing is checked.
		if (moved.m_82556_() > 100) {
			s.fall = 0;
			s.down = 0;
			return;
		}
		if (requested.f_82480_ < 0)
			s.down = -requested.f_82480_;
		if (moved.f_82480_ < 0)
			s.fall -= moved.f_82480_;
		else if (moved.f_82480_ > 0.02) {
			s.fall = 0;
			s.down = 0;
		}
		// Horizontal motion that was permitted but not achieved counts as blocked. At 0.25 or more
		// it crashes once per wall episode.
		double lost = new Vec3(permitted.f_82479_ - moved.f_82479_, 0, permitted.f_82481_ - moved.f_82481_).m_82553_();
		if (lost >= 0.25) {
			if (!s.wall)
				crash(v, VehicleImpactMath.chassis(lost), VehicleImpactMath.occupants(lost));
			s.wall = true;
		} else if (moved.m_165924_() > 0.05)
			s.wall = false;
		AABB current = v.m_20191_();
		// Shifting the current box back by the position change rebuilds the box from before the
		// move; the sweep covers both.
		AABB old = current.m_82383_(before.m_82546_(v.m_20182_()));
		AABB sweep = old.m_82367_(current).m_82400_(0.01);
		double speed = moved.m_165924_();
		for (LivingEntity victim : v.m_9236_().m_6443_(LivingEntity.class, sweep,
				e -> e != v && e.m_6084_() && !occupant(e, v) && !HelicopterSystems.isVehicle(e))) {
			if (victim instanceof Player p && p.m_5833_())
				continue;
			AABB target = victim.m_20191_();
			// Crushing needs a descent faster than 0.03, an old bottom no lower than 0.12 under
			// the victim's top and a current bottom no higher than 0.02 above it.
			boolean crush = moved.f_82480_ < -0.03 && old.f_82289_ >= target.f_82292_ - 0.12 && current.f_82289_ <= target.f_82292_ + 0.02;
			if (crush && fraction(old, target, moved) < 1 && once(v, victim, 20)) {
				damage(victim, source(v), VehicleImpactMath.crushing(HelicopterSystems.isHelicopter(v), -requested.f_82480_));
			} else if (HelicopterSystems.isRoadVehicle(v) && speed >= 0.25 && fraction(old, target, moved) < 1 && once(v, victim, 20)
					&& damage(victim, source(v), VehicleImpactMath.runOver(speed))) {
				Vec3 forward = new Vec3(moved.f_82479_, 0, moved.f_82481_).m_82541_();
				// Example: speed 0.5 gives a horizontal push of 0.75 and a lift of min(0.45,
				// 0.225) = 0.225; the 1.5 cap applies from speed 1.25.
				double force = Math.min(1.5, 0.25 + speed);
				victim.m_5997_(forward.f_82479_ * force, Math.min(0.45, force * 0.3), forward.f_82481_ * force);
				victim.f_19864_ = true;
			}
		}
		// The downward request was cut by more than 0.02, so something below blocked it.
		if (requested.f_82480_ < 0 && permitted.f_82480_ > requested.f_82480_ + 0.02)
			v.m_6853_(true);
		if (v.m_20096_())
			land(v);
		else if (v.m_20069_()) {
			s.fall = 0;
			s.down = 0;
		}
	}

	private static void land(Entity v) {
		State s = state(v);
		// Landing damage uses the summed fall and last downward request. gravity then goes to 0,
		// so roadVertical starts over.
		crash(v, VehicleImpactMath.landing(s.fall, s.down), VehicleImpactMath.landingOccupants(s.fall, s.down));
		s.fall = 0;
		s.down = 0;
		s.gravity = 0;
	}

	/**
	 * Checks the ridden vehicle, then the deck helicopter, then a road vehicle within 6 whose
	 * interior holds the player; otherwise null.
	 */
	private static Entity shelter(LivingEntity entity) {
		if (HelicopterSystems.isVehicle(entity.m_20202_()))
			return entity.m_20202_();
		if (entity instanceof Player p) {
			Entity heli = HelicopterSystems.deckHelicopter(p);
			if (heli != null)
				return heli;
			for (Entity v : p.m_9236_().m_6249_(p, p.m_20191_().m_82400_(6), HelicopterSystems::isRoadVehicle))
				if (RoadInterior.contains(p, v))
					return v;
		}
		return null;
	}

	private static boolean attack(DamageSource source) {
		// Counts as an attack with a causing or a direct entity, or when the source has the
		// f_268415_ tag.
		return source.m_7639_() != null || source.m_7640_() != null || source.m_269533_(DamageTypeTags.f_268415_);
	}

	@SubscribeEvent(priority = EventPriority.HIGH)
	public static void protect(LivingHurtEvent event) {
		LivingEntity person = event.getEntity();
		// Client sides, this class's own damage, vehicles and non-attack sources pass unchanged.
		if (person.m_9236_().m_5776_() || INTERNAL.get() || (HelicopterSystems.isVehicle(person) || !attack(event.getSource())))
			return;
		Entity v = shelter(person);
		if (!(v instanceof LivingEntity vehicle && v.m_6084_()))
			return;
		float amount = event.getAmount();
		// The vehicle takes the full amount; the person takes VehicleImpactMath.chip of it on a
		// 15% roll, otherwise nothing.
		damage(vehicle, event.getSource(), amount);
		event.setAmount(person.m_217043_().m_188501_() < 0.15f ? VehicleImpactMath.chip(amount) : 0);
	}

	@SubscribeEvent
	public static void chipOccupants(LivingDamageEvent event) {
		LivingEntity v = event.getEntity();
		if (!server(v) || INTERNAL.get() || (!attack(event.getSource()) || event.getAmount() <= 0))
			return;
		for (LivingEntity rider : occupants(v))
			if (v.m_217043_().m_188501_() < 0.15f)
				damage(rider, event.getSource(), VehicleImpactMath.chip(event.getAmount()));
	}
}
