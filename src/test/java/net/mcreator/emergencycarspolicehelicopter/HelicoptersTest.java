package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.client.gui.HelicopterguiScreen;
import net.mcreator.emergencycarspolicehelicopter.entity.HelicopterredEntity;
import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterSystems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Boarding, flying, cargo, deck and the legacy plane keys of the helicopters. */
class HelicoptersTest extends GameTest {
	private static Vec3 local(Entity helicopter, Entity player) {
		return HelicopterSystems.toLocal(helicopter, player.m_20182_());
	}

	/** The aimed seat is taken, the side picks pilot or copilot, a taken seat is refused. */
	@Test
	void boardingTakesTheAimedSeatAndRefusesATakenOne() {
		run("join Pilot6", "spawn helicopterred 1000 0 1001", "tp 1000 0 1000 0 20", "hand paper");
		Entity helicopter = last();
		assertTrue(shown("hud").contains("  \"Press Right Button to sit as pilot\" @111,144"));
		assertTrue(shown("use").contains("Pilot6 [action bar] Pilot"));
		assertSame(helicopter, Main.localServerPlayer().m_20202_());
		run("join Second6", "hand paper", "tp 1000 0 1000 0 20");
		assertTrue(shown("use").contains("Second6 [action bar] This seat is taken"));
		assertNull(Main.localServerPlayer().m_20202_());
		// 1.5 blocks over along X puts the aim on the copilot's side.
		run("tp 998.5 0 1000 0 20");
		assertTrue(shown("use").contains("Second6 [action bar] Copilot"));
		// Seat 1 is the copilot's.
		assertEquals(1, Main.localServerPlayer().getPersistentData().m_128451_("AspenHelicopterSeat"));
	}

	/** The pilot's keys move, climb, turn and descend the helicopter; sneak gets off. */
	@Test
	void pilotFliesWithTheMovementKeys() {
		run("join Pilot7", "spawn helicopterblack 1100 0 1101", "tp 1100 0 1100 0 20", "hand paper", "use");
		Entity helicopter = last();
		run("key forward 10");
		// Ten ticks at 0.42 a tick: 1101 + 4.2.
		assertEquals(1101 + 4.2, helicopter.m_20189_(), 1e-6);
		run("key jump 10");
		assertEquals(1.8 - 0.015, helicopter.m_20186_(), 1e-6);
		run("key left 5");
		// Five ticks of turn at −2.8° each give −14°.
		assertEquals(-14, helicopter.m_146908_(), 1e-4);
		run("key right 5");
		double z = helicopter.m_20189_();
		run("key back 5");
		// Backing is 0.2 a tick: five ticks, 1.0 block.
		assertEquals(z - 1.0, helicopter.m_20189_(), 1e-6);
		double y = helicopter.m_20186_();
		run("key sprint 2");
		// Sprint drops 0.28 a tick: two ticks give 0.56.
		assertEquals(y - 0.56 - 0.015, helicopter.m_20186_(), 1e-6);
		y = helicopter.m_20186_();
		run("tick 10");
		// With no keys it sinks 0.015 a tick: ten ticks, 0.15.
		assertEquals(y - 0.15, helicopter.m_20186_(), 1e-6);
		// The rotor turns with a pilot aboard and off the ground.
		assertEquals("  animation movement=animation.helicopter_aspen.rotor, procedure=none", animation(helicopter));
		run("key sneak 1");
		assertNull(Main.localServerPlayer().m_20202_());
		assertEquals("  animation movement=none, procedure=none", animation(helicopter));
	}

	private static String animation(Entity entity) {
		// Empty text when the dump has no animation line, so assertEquals shows what was missing.
		return shown("entity " + entity.m_19879_()).stream().filter(line -> line.startsWith("  animation")).findFirst().orElse("");
	}

	/** The rule under flying: controls older than 10 ticks count as released. */
	@Test
	void controlsLapseAfterTenTicks() {
		run("join Pilot7b", "spawn helicoptermilitar 1200 0 1201");
		Entity helicopter = last();
		// The pilot's client sends no more controls once Idle7b has the keyboard.
		run("tp 1200 0 1200 0 20", "hand paper", "use", "hold forward", "tick", "release forward", "join Idle7b", "tp 1210 0 1190", "tick 15");
		// After 15 ticks, only ten count: 1201 + 10 × 0.42 = 1205.2.
		assertEquals(1201 + 10 * 0.42, helicopter.m_20189_(), 1e-6);
	}

	/** The chest opens the cargo screen and what is put in stays with the helicopter. */
	@Test
	void cargoKeepsWhatIsPutIn() {
		run("join Loader8", "spawn helicopterred 1300 0 1300", "tp 1298.44 0 1307 180 5", "hand paper 3");
		HelicopterredEntity helicopter = assertInstanceOf(HelicopterredEntity.class, last());
		assertTrue(shown("hud").contains("  \"Press Right Button to open the chest\" @105,144"));
		run("use");
		assertInstanceOf(HelicopterguiScreen.class, Minecraft.m_91087_().f_91080_);
		// Menu slot 48 is the first hotbar slot: 21 cargo and 27 main slots come before it.
		run("shiftclick 48", "esc");
		assertEquals("3 minecraft:paper", helicopter.getInventory().getStackInSlot(0).toString());
		assertTrue(Main.localServerPlayer().m_21205_().m_41619_());
		run("tick", "use");
		// Cargo slot 0 sits at (8, 18) in the menu, plus the screen offset (125, 37).
		assertTrue(shown("screen").contains("  item 3 minecraft:paper @133,55"));
		run("esc");
		// A chestless helicopter has no chest to open where the chest would be.
		run("spawn helicopterredsincofre 1320 0 1300", "tp 1315 0 1303.5 -90 5", "hand paper", "tick");
		assertFalse(shown("hud", "use").stream().anyMatch(line -> line.contains("chest") || line.contains("screen")));
		assertNull(Minecraft.m_91087_().f_91080_);
	}

	/** A player on the deck, landed there or got off a rear seat, moves and turns with the helicopter. */
	@Test
	void deckWalkerIsCarried() {
		run("join Walker9", "hand paper", "spawn helicopterred 1400 0 1400", "tp 1399.25 1.8 1402.2", "tick 6");
		Entity helicopter = last();
		ServerPlayer walker = Main.localServerPlayer();
		// Landed on the deck: the local height equals the calibrated floor.
		assertEquals(HelicopterCalibration.floorY(), local(helicopter, walker).f_82480_, 1e-6);
		assertTrue(shown("hud").contains("  \"Look at a seat and press Right Button to sit down\" @66,144"));
		// A rear rider who gets off stays on the deck too.
		run("look 68.6 59.7", "use", "key sneak 1", "tick 2");
		Vec3 before = local(helicopter, walker);
		run("join Pilot9", "tp 1400 0 1399 0 20", "hand paper", "use", "hold forward", "hold left", "tick", "release forward", "release left", "as Walker9", "tick 12");
		// Left held for one tick still turns for ten: 10 × −2.8° = −28°.
		assertEquals(-28, helicopter.m_146908_(), 1e-4);
		assertTrue(helicopter.m_20189_() > 1403);
		Vec3 after = local(helicopter, walker);
		// Unchanged local X and Z mean the walker moved and turned with the helicopter.
		assertEquals(before.f_82479_, after.f_82479_, 0.01);
		assertEquals(before.f_82481_, after.f_82481_, 0.01);
		// The carrying is done by the walker's own client, which keeps the deck.
		assertEquals(helicopter.m_19879_(), HelicopterSystems.deckHelicopter(Minecraft.m_91087_().f_91074_).m_19879_());
	}

	/** The rule under the deck: a rear rider gets off onto the floor, a front one beside the door (or the other door when blocked). */
	@Test
	void exitsArePlacedByTheSeat() {
		run("join Rear9", "hand paper", "spawn helicopterred 1500 0 1500", "tp 1499.25 1.8 1502.2", "tick 6", "look 68.6 59.7");
		Entity helicopter = last();
		ServerPlayer player = Main.localServerPlayer();
		assertTrue(shown("use").contains("Rear9 [action bar] Passenger 3"));
		run("key sneak 1", "tick 2");
		Vec3 rear = local(helicopter, player);
		assertEquals(HelicopterCalibration.seat(4, 0), rear.f_82479_, 1e-6);
		assertEquals(HelicopterCalibration.seat(4, 2), rear.f_82481_, 1e-6);
		// The rear exit lands 0.025 above the floor, at the seat's X and Z.
		assertEquals(HelicopterCalibration.floorY() + 0.025, rear.f_82480_, 1e-6);
		run("tp 1500 0 1499 0 20", "use", "key sneak 1");
		// A front rider gets off 1.5 beyond the floor's far side, beside the door.
		assertEquals(HelicopterCalibration.floorMaxX() + 1.5, local(helicopter, player).f_82479_, 1e-6);
		// The stone blocks that door, so the exit moves 1.5 past the other side.
		run("setblock 1502 1 1500 stone", "tp 1500 0 1499 0 20", "use", "key sneak 1");
		assertEquals(HelicopterCalibration.floorMinX() - 1.5, local(helicopter, player).f_82479_, 1e-6);
	}

	/** The pilot's plane keys change the shared values and the synced engine flag; a walker's steering keys change nothing, his stop key stops the engine. */
	@Test
	void planeKeysSteerForThePilotAndStartForAll() {
		run("join Pilot10", "spawn helicopterredsincofre 1600 0 1601", "tp 1600 0 1600 0 20", "hand paper", "use");
		run("hold avionmonte");
		assertTrue(EmergencyCarsPoliceHelicopterModVariables.MoveY > 0);
		run("release avionmonte", "tick");
		assertEquals(0, EmergencyCarsPoliceHelicopterModVariables.MoveY);
		run("hold tournegauche");
		assertEquals(-0.8, EmergencyCarsPoliceHelicopterModVariables.YAWAvion);
		run("release tournegauche", "tick", "key demarrer_avion");
		assertTrue(EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(Main.level()).Monteur);
		// The engine flag reads the same on the server level and the client level.
		assertTrue(EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).Monteur);
		run("join Walker10", "tp 1605 0 1605", "hold avion_descend");
		// A walker's steering key leaves MoveY at 0.
		assertEquals(0, EmergencyCarsPoliceHelicopterModVariables.MoveY);
		run("release avion_descend", "key arret_avion");
		// The walker's stop key turns the engine off for everyone.
		assertFalse(EmergencyCarsPoliceHelicopterModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).Monteur);
	}
}
