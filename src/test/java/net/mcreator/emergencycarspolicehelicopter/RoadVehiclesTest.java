package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.client.gui.AmbulanceguiScreen;
import net.mcreator.emergencycarspolicehelicopter.client.gui.TaxiguiScreen;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

class RoadVehiclesTest extends GameTest {
	/** An ambulance with a chest, spawned from its item by the player at X 0 Z facing +z, so it is the player's. */
	private static Entity ambulance(int x, int z) {
		// The hand ends on paper, so a later use acts on vehicles instead of spawning another
		// ambulance.
		run("tp " + x + ".5 0 " + z + ".5 0 0", "hand ambulancecarchestitem", "use", "hand paper");
		return last();
	}

	private static ServerPlayer me() {
		return Main.localServerPlayer();
	}

	/** The driver door opens (clients see it), the player sits 6 ticks later, the door closes; a locked car refuses. */
	@Test
	void enteringOpensTheDoorSeatsThePlayerAndClosesIt() {
		run("join Entering");
		Entity ambulance = ambulance(1000, 1000);
		run("tp 998 0 1000.5 -90 0", "use");
		assertTrue(shown("entity " + ambulance.m_19879_()).contains("  animation procedure=puertas_abiertas_1"));
		// Right after use the door is only opening; the player is not yet seated.
		assertNull(me().m_20202_());
		run("tick 4");
		assertEquals(ambulance, me().m_20202_());
		run("tick 25");
		assertTrue(shown("entity " + ambulance.m_19879_()).contains("  animation procedure=cerrar_puertas_1"));
		// A police car spawned by command, with no key used on it yet, turns the player away.
		run("spawn carpolice 1010.5 0 1000.5 0", "tp 1008.5 0 1000.5 -90 10");
		assertTrue(shown("use").contains("Entering [action bar] Vehículo bloqueado. / Vehicle locked."));
	}

	/** The rear-door marker opens the rear doors (clients learn it); aboard, the cargo marker opens the ambulance's inventory; the taxi trunk opens. */
	@Test
	void rearDoorsCargoAndTrunk() {
		run("join Loader");
		AmbulancecarEntity ambulance = (AmbulancecarEntity) ambulance(1100, 1100);
		run("tp 1100.5 0 1106.5 180 0", "use");
		// The flag is read from the client's copy of the entity, which shows it reached clients.
		assertTrue(Minecraft.m_91087_().f_91073_.m_6815_(ambulance.m_19879_()).getPersistentData().m_128471_("AspenAmbulanceRearOpen"));
		// An item in slot 0 lets the screen's first slot prove that it shows the ambulance's own
		// inventory.
		ambulance.getInventory().setStackInSlot(0, new ItemStack(Items.f_42451_));
		run("tp 1098 0 1100.5 -90 0", "use", "tick 4", "look -48.9 26.8", "hold use", "tick 3");
		assertInstanceOf(AmbulanceguiScreen.class, Minecraft.m_91087_().f_91080_);
		assertTrue(me().f_36096_.m_38853_(0).m_7993_().m_150930_(Items.f_42451_));
		// Closing the screen while use is still held is no fresh press: nothing opens again.
		run("esc", "tick 3");
		assertNull(Minecraft.m_91087_().f_91080_);
		// Use is released and a tick passes so the next use is a fresh press; the player then
		// stands 3.7 blocks behind a taxi facing +z, at its trunk.
		run("release use", "tick", "tp 1120.5 0 1100.5", "spawn taxi 1120.5 0 1103.5 0", "tp 1120.5 0 1099.8 0 20", "use");
		assertInstanceOf(TaxiguiScreen.class, Minecraft.m_91087_().f_91080_);
		run("esc");
	}

	/** The change-seat key skips a taken seat and wraps; looking at a taken seat is refused. */
	@Test
	void changingSeatTakesTheNextFreeOne() {
		run("join Hopper", "spawn taxi 1200.5 0 1200.5 0", "hand paper", "tp 1202.5 0 1200.3 90 20", "use", "tick 8");
		// Sitter takes seat 2 from the other side, then the keyboard goes back to Hopper.
		run("join Sitter", "hand paper", "tp 1198.5 0 1200.3 -90 20", "use", "tick 8", "as Hopper");
		// From seat 1 the presses go 3, 4, 1, 3: seat 2 is Sitter's and is skipped, and after 4
		// the count wraps to 1.
		assertEquals(List.of("Hopper [action bar] Seat 3", "Hopper [action bar] Seat 4", "Hopper [action bar] Seat 1", "Hopper [action bar] Seat 3"),
				shown("key change_seat", "key change_seat", "key change_seat", "key change_seat").stream().filter(line -> line.contains("Seat")).toList());
		// Two more presses bring Hopper from 3 back to 1; the look then aims at Sitter's seat.
		run("key change_seat", "key change_seat", "look 83.7 39.5");
		assertTrue(shown("use").contains("Hopper [action bar] That seat is occupied"));
	}

	/** Sneaking with the matching key locks and unlocks, and the key takes the owner's name; taxis never lock. */
	@Test
	void theKeyLocksAndUnlocks() {
		run("join Locker");
		Entity ambulance = ambulance(1300, 1300);
		run("tp 1298 0 1300.5 -90 0", "hand llaveambulancia", "hold sneak", "tick");
		assertTrue(shown("use").contains("Locker [action bar] Vehículo bloqueado. / Vehicle locked."));
		assertEquals("Ambulance Key (Locker)", me().m_21205_().m_41786_().getString());
		assertTrue(shown("use", "release sneak").contains("Locker [action bar] Vehículo desbloqueado. / Vehicle unlocked."));
		run("spawn taxi 1310.5 0 1300.5 0", "tp 1308.5 0 1300.5 -90 10", "hold sneak", "tick", "use", "release sneak");
		// A taxi never gets the AspenRoadLocked key at all, not even set to false.
		assertFalse(last().getPersistentData().m_128441_("AspenRoadLocked"));
	}

	/** The lock-ownership rule: another player's vehicle or key is refused; an unowned car goes to its first key, unlocked; a master key only in creative. */
	@Test
	void locksBelongToTheirOwner() {
		// The car spawned by command has no owner, so Owner's first key use claims it and leaves
		// it unlocked.
		run("join Owner", "spawn carpolice 1400.5 0 1400.5 0", "tp 1398.5 0 1400.5 -90 10", "hand llavecarropolicia", "hold sneak", "tick");
		assertTrue(shown("use").contains("Owner [action bar] Vehículo desbloqueado. / Vehicle unlocked."));
		ItemStack ownersKey = me().m_21205_().m_41777_();
		run("release sneak", "join Stranger", "tp 1398.5 0 1400.5 -90 10", "hand llavecarropolicia", "hold sneak", "tick");
		assertTrue(shown("use").contains("Stranger [action bar] Este vehículo pertenece a otro jugador. / This vehicle belongs to another player."));
		// Stranger now holds Owner's key; on a fresh car it is refused because the key is not
		// Stranger's.
		me().m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ownersKey);
		run("spawn carpolice 1410.5 0 1400.5 0", "tp 1408.5 0 1400.5 -90 10");
		assertTrue(shown("use").contains("Stranger [action bar] Esta llave pertenece a otro jugador. / This key belongs to another player."));
		run("hand llave_maestra");
		assertFalse(shown("use").stream().anyMatch(line -> line.contains("Vehículo")));
		// Sneak is still held, so the next use in creative toggles the lock.
		run("creative on");
		assertTrue(shown("use", "release sneak").contains("Stranger [action bar] Vehículo desbloqueado. / Vehicle unlocked."));
	}

	/** The driver cruises at 10 blocks a second and boosts to 20 with forward and jump; the HUD shows speed and nitro. */
	@Test
	void drivingCruisesAndBoosts() {
		run("join Racer");
		Entity ambulance = ambulance(1500, 1500);
		run("tp 1498 0 1500.5 -90 0", "use", "tick 4", "hold forward", "tick 20");
		assertTrue(shown("hud").containsAll(List.of("  \"10.0\" @357,113", "  \"N 100%\" @351,153")));
		run("release forward", "tick");
		// Twenty ticks at 0.5 blocks a tick give 10 blocks from 1500.5; the release tick adds
		// nothing.
		assertEquals(1510.5, ambulance.m_20189_(), 0.01);
		run("hold jump", "key forward 20", "release jump");
		// Boosting, the same 20 ticks give 20 blocks, 1 a tick.
		assertEquals(1530.5, ambulance.m_20189_(), 0.01);
		run("key back 10", "key left 10");
		assertEquals(1528.9, ambulance.m_20189_(), 0.01);
		assertEquals(-28, ambulance.m_146908_(), 0.01);
	}

	/** The nitro rule: a boost drains the charge in 5 seconds, then only cruise is left; it recharges once 2 seconds have passed. */
	@Test
	void nitroDrainsAndRecharges() {
		run("join Booster");
		Entity ambulance = ambulance(1600, 1600);
		run("tp 1598 0 1600.5 -90 0", "use", "tick 4", "hold forward", "hold jump", "tick 100");
		assertEquals(0, ambulance.getPersistentData().m_128459_("AspenNitro"));
		double z = ambulance.m_20189_();
		run("tick 10");
		// With no charge, forward and jump still give cruise: 0.5 a tick, 5 blocks in 10 ticks.
		assertEquals(5, ambulance.m_20189_() - z, 0.01);
		run("release jump", "release forward", "tick 25");
		assertEquals(0, ambulance.getPersistentData().m_128459_("AspenNitro"));
		run("tick 25");
		// 50 ticks after release, 10 past the 2 seconds, the charge reads about 0.1.
		assertEquals(0.1, ambulance.getPersistentData().m_128459_("AspenNitro"), 0.011);
	}

	/** A rear-seat rider who gets off lands on the cabin floor and, once standing there, rides along as another player drives. */
	@Test
	void cabinKeepsItsPassengerAndCarriesIt() {
		run("join Medic");
		Entity ambulance = ambulance(1700, 1700);
		run("tp 1700.5 0 1706.5 180 0", "use", "tp 1700.5 0 1705.5 180 20", "use", "tick 8", "key sneak", "tick");
		// Getting off leaves the player 3.09375 from the centre and 0.025 above the 0.625 cabin
		// floor.
		assertEquals(1700.5 + 3.09375, me().m_20189_(), 0.01);
		assertEquals(0.625 + 0.025, me().m_20186_(), 0.01);
		// The spot is kept in the car's own frame so it can be compared after the car turns.
		Vec3 spot = RoadCalibration.toLocal(ambulance, me().m_20182_());
		run("join Ambulancier", "hand paper", "tp 1698 0 1700.5 -90 0", "use", "tick 8", "hold forward", "hold left", "tick", "as Medic",
				"release forward", "release left", "tick 12");
		assertEquals(-28, ambulance.m_146908_(), 0.01);
		Vec3 carried = RoadCalibration.toLocal(ambulance, me().m_20182_());
		assertEquals(spot.f_82479_, carried.f_82479_, 0.01);
		assertEquals(spot.f_82481_, carried.f_82481_, 0.01);
	}

	/** The cabin-walls rule: a player who climbs in at the back walks up to the left, right and front walls but not through them. */
	@Test
	void cabinWallsHoldThePlayer() {
		run("join Climber");
		Entity ambulance = ambulance(1800, 1800);
		run("tp 1800.5 0 1806.5 180 0", "use", "tp 1800.5 0 1806.2 180 0", "hold forward", "key jump", "tick 8", "release forward", "key left 30");
		// The left wall stops the player between 1.42 and 1.75 from the centre line.
		assertTrue(ambulance.m_20185_() - me().m_20185_() > 1.42 && ambulance.m_20185_() - me().m_20185_() < 1.75);
		run("key right 60");
		assertTrue(me().m_20185_() - ambulance.m_20185_() > 1.42 && me().m_20185_() - ambulance.m_20185_() < 1.75);
		run("key forward 60");
		assertTrue(me().m_20189_() - ambulance.m_20189_() > 0.4375 && me().m_20189_() - ambulance.m_20189_() < 0.77);
	}

	/** Sneaking at the patient seat loads the nearest mob, drawn lying down; a player there sees from low down with the head held. */
	@Test
	void patientIsLoadedAndLiesDown() {
		run("join Paramedic");
		Entity ambulance = ambulance(1900, 1900);
		run("tp 1900.5 0 1906.5 180 10", "use", "hold sneak", "tick");
		assertTrue(shown("use").contains("Paramedic [action bar] No patient nearby"));
		run("spawn zombie 1901 0 1904");
		Entity zombie = last();
		// Sneak is still held from before, so this use loads the zombie.
		run("use", "release sneak", "tick");
		assertEquals(ambulance, zombie.m_20202_());
		assertTrue(shown("entity " + zombie.m_19879_()).contains("  drawn lying, body yaw 180.0"));
		run("kill " + zombie.m_19879_(), "tick 20", "tp 1900.5 0 1905.5 180 20", "use", "tick 8", "look 90 -89", "tick");
		// The look asked for yaw 90, but the held head stops at 105.
		assertEquals(105, me().m_146908_(), 0.01);
		assertTrue(shown("entity " + me().m_19879_()).contains("  view from (1900.594, 1.194, 1903.594)"));
	}
}
