package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.procedures.VehicleImpactMath;
import net.mcreator.emergencycarspolicehelicopter.procedures.VehicleImpacts;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/** Crash damage from walls, vehicles, landings and mobs; shelter inside a vehicle. */
class ImpactsTest extends GameTest {
	private static float health(LivingEntity entity) {
		return entity.m_21223_();
	}

	/** A wall hit at 0.42 damages the helicopter and its pilot; a gentle bump deals nothing. */
	@Test
	void wallCrashDealsTheCurvesAndAGentleBumpNothing() {
		// The wall is 4.2 blocks ahead of the helicopter's box, ten ticks of flight.
		run("join Crasher22", "spawn helicopterred 2000 0 2000.8");
		LivingEntity helicopter = (LivingEntity) last();
		// Three blocks wide, so the helicopter's box meets the wall whatever its width.
		for (int x = 1999; x <= 2001; x++)
			run("setblock " + x + " 0 2006 stone");
		// Fourteen ticks of forward reach the wall at the full 0.42.
		run("tp 2000 0 1999.8 0 20", "hand paper", "use", "key forward 14");
		ServerPlayer pilot = Main.localServerPlayer();
		// Full health is 300 for the helicopter and 20 for the pilot.
		assertEquals(300 - VehicleImpactMath.chassis(0.42), health(helicopter), 0.01);
		assertEquals(20 - VehicleImpactMath.occupants(0.42), health(pilot), 0.01);
		// Backing at 0.2 into a wall one block behind is a bump under 0.25; the wait outlasts the
		// immunity that follows a hit.
		for (int x = 1999; x <= 2001; x++)
			run("setblock " + x + " 0 2002 stone");
		run("tick 20", "key back 10");
		// Stops against the wall: 0.2 is under the 0.25 threshold, so the health below is
		// unchanged.
		assertEquals(2004, helicopter.m_20189_(), 1e-6);
		assertEquals(300 - VehicleImpactMath.chassis(0.42), health(helicopter), 0.01);
		assertEquals(20 - VehicleImpactMath.occupants(0.42), health(pilot), 0.01);
	}

	/** A vehicle stops short of another and both take the crash. */
	@Test
	void vehiclesStopShortOfEachOther() {
		run("join Crasher22b", "spawn helicopterblack 2100 0 2106");
		LivingEntity parked = (LivingEntity) last();
		run("spawn helicopterred 2100 0 2100");
		LivingEntity flown = (LivingEntity) last();
		run("tp 2100 0 2099 0 20", "hand paper", "use", "key forward 14");
		// Stops 0.02 short of 2104, not inside the parked helicopter.
		assertEquals(2104 - 0.02, flown.m_20189_(), 0.005);
		assertEquals(300 - VehicleImpactMath.chassis(0.42), health(flown), 0.01);
		// Both take the same chassis damage as the mover.
		assertEquals(300 - VehicleImpactMath.chassis(0.42), health(parked), 0.01);
	}

	/** An unpiloted helicopter falling 10 blocks onto a mob crushes it and is damaged by the landing. */
	@Test
	void fallingHelicopterCrushesAMob() {
		run("join Watcher22", "spawn zombie 2200 0 2200");
		LivingEntity zombie = (LivingEntity) last();
		run("spawn helicopterblacksincofre 2200 10 2200");
		LivingEntity helicopter = (LivingEntity) last();
		run("tick 25");
		assertEquals(20 - VehicleImpactMath.crushing(false, 1.2), health(zombie), 0.01);
		assertEquals(300 - VehicleImpactMath.landing(10, 1.2), health(helicopter), 0.01);
	}

	/** A road vehicle at cruise speed runs over a mob and pushes it on. */
	@Test
	void carRunsOverAMob() {
		run("join Driver22", "spawn zombie 2300 0 2308");
		LivingEntity zombie = (LivingEntity) last();
		run("spawn taxi 2300 0 2300", "tp 2302.5 0 2299.8 90 25", "hand paper", "use", "tick 15", "key forward 16");
		// A cruise speed of 0.5 is above the 0.25 threshold.
		assertEquals(20 - VehicleImpactMath.runOver(0.5), health(zombie), 0.01);
		assertTrue(zombie.m_20189_() > 2309);
	}

	/** Another player's attack on a rider is taken by the helicopter. */
	@Test
	void attackOnARiderIsTakenByTheVehicle() {
		run("join Rider23", "spawn helicopterred 2400 0 2401");
		LivingEntity helicopter = (LivingEntity) last();
		run("tp 2400 0 2400 0 20", "hand paper", "use");
		ServerPlayer rider = Main.localServerPlayer();
		run("join Attacker23", "tp 2404 0 2400", "hurt " + rider.m_19879_() + " 5 by Attacker23");
		// The helicopter takes the whole 5: 300 − 5 = 295.
		assertEquals(295, health(helicopter), 0.01);
		float left = health(rider);
		// The rider's share is left to chance: full health or one chip.
		assertTrue(left == 20 || left == 20 - VehicleImpactMath.chip(5), "rider has " + left);
	}

	/** The rule under shelter: the sheltered player takes a chip about one time in seven, else nothing. */
	@Test
	void shelterLeavesAChipAboutOneTimeInSeven() {
		run("join Rider23b", "spawn helicoptermilitar 2500 0 2501");
		run("tp 2500 0 2500 0 20", "hand paper", "use");
		ServerPlayer rider = Main.localServerPlayer();
		run("join Attacker23b");
		int chips = 0;
		// One in seven over 700 trials expects 100 chips. The bounds 60..150 leave room for
		// chance.
		for (int i = 0; i < 700; i++) {
			LivingHurtEvent event = new LivingHurtEvent(rider, rider.m_269291_().m_269075_(Main.localServerPlayer()), 7);
			VehicleImpacts.protect(event);
			// chip(7) is 1, so each trial yields exactly 0 or 1.
			assertTrue(event.getAmount() == 0 || event.getAmount() == 1, "amount " + event.getAmount());
			chips += (int) event.getAmount();
		}
		assertTrue(chips > 60 && chips < 150, chips + " chips in 700");
	}

	/** The damage curves: nothing under 0.25 blocks a tick or 3 blocks of fall, and each has its cap. */
	@Test
	void damageCurvesThresholdsAndCaps() {
		assertEquals(0, VehicleImpactMath.chassis(0.249));
		// The threshold is inclusive: 0.25 already deals 8.
		assertEquals(8, VehicleImpactMath.chassis(0.25));
		assertEquals(86.75, VehicleImpactMath.chassis(1.0), 1e-4);
		assertEquals(140, VehicleImpactMath.chassis(3.0));
		assertEquals(0, VehicleImpactMath.occupants(0.249));
		assertEquals(2, VehicleImpactMath.occupants(0.25));
		assertEquals(12, VehicleImpactMath.occupants(2.0));
		assertEquals(0, VehicleImpactMath.runOver(0.249));
		assertEquals(2, VehicleImpactMath.runOver(0.25));
		assertEquals(16, VehicleImpactMath.runOver(2.0));
		assertEquals(0, VehicleImpactMath.landing(3.0, 1.0));
		// A landing deals nothing below 0.35, however long the fall.
		assertEquals(0, VehicleImpactMath.landing(10, 0.34));
		assertEquals(42, VehicleImpactMath.landing(10, 0.35), 1e-4);
		assertEquals(180, VehicleImpactMath.landing(40, 1.2));
		assertEquals(0, VehicleImpactMath.landingOccupants(3.0, 1.0));
		assertEquals(6.55, VehicleImpactMath.landingOccupants(10, 1.0), 1e-4);
		assertEquals(14, VehicleImpactMath.landingOccupants(40, 1.2));
		// With true, 0.35 still deals 8 and 0.36 jumps to 18. With false, even 0.1 deals 18.
		assertEquals(8, VehicleImpactMath.crushing(true, 0.35));
		assertEquals(18, VehicleImpactMath.crushing(true, 0.36));
		assertEquals(18, VehicleImpactMath.crushing(false, 0.1));
		// Negative damage gives no chip, and the chip caps at 2.
		assertEquals(0, VehicleImpactMath.chip(-5));
		assertEquals(1, VehicleImpactMath.chip(7));
		assertEquals(2, VehicleImpactMath.chip(100));
	}
}
