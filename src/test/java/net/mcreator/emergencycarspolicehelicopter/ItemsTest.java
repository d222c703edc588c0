package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.client.screens.EmergencyManualScreen;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;

class ItemsTest extends GameTest {
	/** The mod's tab lists its items less the stripped ones; a vanilla tab gets its entries. */
	@Test
	void creativeTabsLeaveOutTheStrippedItems() {
		// Tab listings start with a header line and indent each item id by two spaces, so the
		// checks include the indent.
		List<String> tab = shown("tab emergency_cars_police_helicopter:emergency_vehicles");
		assertTrue(tab.contains("  emergency_cars_police_helicopter:taxi_spawn_egg"));
		assertFalse(tab.contains("  emergency_cars_police_helicopter:helicopterred_spawn_egg"));
		assertFalse(tab.contains("  emergency_cars_police_helicopter:ambulancecaritem"));
		assertFalse(tab.contains("  emergency_cars_police_helicopter:llave_maestra"));
		// The whole listing is compared, so only these two eggs of the mod may join the vanilla
		// spawn-egg tab, in this order.
		assertEquals(List.of("Tab \"itemGroup.spawn_eggs\":", "  emergency_cars_police_helicopter:carpolice_spawn_egg", "  emergency_cars_police_helicopter:taxi_spawn_egg"),
				shown("tab minecraft:spawn_eggs"));
	}

	/** The spawn item puts a chestless ambulance at the player, facing the player's yaw. */
	@Test
	void spawnItemPlacesTheVehicleAtThePlayer() {
		// Two items go in the hand so the one left afterwards shows exactly one was used.
		run("join Spawner", "tp 300 0 300 90 0", "hand ambulancecaritem 2", "use");
		AmbulancesincofreEntity ambulance = assertInstanceOf(AmbulancesincofreEntity.class, last());
		// The player stands at 300, but the vehicle is expected at 300.5.
		assertEquals(300.5, ambulance.m_20185_(), 0.01);
		assertEquals(90, ambulance.m_146908_(), 0.01);
		assertEquals(1, Main.localServerPlayer().m_21205_().m_41613_());
	}

	/** The police car egg spawns a car that the player owns. */
	@Test
	void policeCarEggSpawnsAClaimedCar() {
		run("join Claimer", "tp 400 0 400", "hand carpolice_spawn_egg", "useon 402 -1 402");
		CarpoliceEntity car = assertInstanceOf(CarpoliceEntity.class, last());
		// The owner is kept as a UUID under AspenRoadOwner in the car's persistent data.
		assertEquals(Main.localServerPlayer().m_20148_(), car.getPersistentData().m_128342_("AspenRoadOwner"));
	}

	/** Sneaking with a chest on a chestless ambulance puts the chest variant in its place. */
	@Test
	void chestUpgradesTheAmbulance() {
		// The ambulance is spawned at yaw 45 while the player looks at yaw 0, so the kept yaw must
		// come from the old vehicle.
		run("join Upgrader", "spawn ambulancesincofre 500 0 503 45", "tp 500 0 500 0 20", "hand chest 2", "hold sneak", "tick", "use", "release sneak");
		AmbulancecarEntity upgraded = assertInstanceOf(AmbulancecarEntity.class, last());
		assertEquals(45, upgraded.m_146908_(), 0.01);
		// The X window 490 to 510 leaves out ambulances spawned elsewhere in the same level.
		assertTrue(Main.level().allEntities().stream().noneMatch(e -> e instanceof AmbulancesincofreEntity && !e.m_213877_() && e.m_20185_() > 490 && e.m_20185_() < 510));
	}

	/** A destroyed road vehicle drops iron blocks, a wheel, redstone and its chest. */
	@Test
	void wreckDropsSalvage() {
		run("join Wrecker", "spawn carpolice 600 0 600");
		Entity car = last();
		assertEquals(200, ((CarpoliceEntity) car).m_21233_(), 0.01);
		run("kill " + car.m_19879_());
		// Only item entities within a block of X 600 count; the order of the drops is part of the
		// check.
		List<String> drops = Main.level().allEntities().stream().filter(e -> e instanceof ItemEntity && e.m_20185_() > 599 && e.m_20185_() < 601)
				.map(e -> String.valueOf(((ItemEntity) e).m_32055_())).toList();
		assertEquals(List.of("3 minecraft:iron_block", "1 minecraft:redstone", "1 emergency_cars_police_helicopter:rueda", "1 minecraft:chest"), drops);
	}

	/** The first login gives the manual, which opens the paged manual screen. */
	@Test
	void manualIsGivenOnceAndOpens() {
		run("join Reader");
		assertEquals("emergency_cars_police_helicopter:emergency_manual", String.valueOf(Main.localServerPlayer().m_150109_().m_8020_(0).m_41720_()));
		run("use");
		EmergencyManualScreen screen = assertInstanceOf(EmergencyManualScreen.class, Minecraft.m_91087_().f_91080_);
		String first = String.join("\n", screen.draw());
		run("click >");
		assertFalse(first.equals(String.join("\n", screen.draw())));
		// Leaving and rejoining must not hand out a second manual, so slot 1 stays empty.
		run("esc", "leave Reader", "join Reader");
		assertTrue(Main.localServerPlayer().m_150109_().m_8020_(1).m_41619_());
	}

	/** Mounting posts the controls once, and the rider sees the health bar. */
	@Test
	void mountingPostsControlsAndShowsHealth() {
		run("join Rider", "spawn helicopterredsincofre 700 0 703", "tp 700 0 702 0 20", "hand paper");
		// Two ticks let the chat line arrive; expecting exactly one line catches a repeated post.
		List<String> lines = shown("use", "tick 2", "hud");
		assertEquals(1, lines.stream().filter(line -> line.startsWith("[chat] Ambulance Helicopter: forward")).count());
		// HUD text is matched with its GUI position, inside the 427 by 240 window.
		assertTrue(lines.contains("  \"Vida 300 / 300\" @171,165"));
	}

	/** A paint bucket used on a block places its paint and leaves an empty bucket. */
	@Test
	void paintBucketPlacesPaint() {
		// Used on the block at y -1, the paint lands in the block above, at y 0.
		run("join Painter", "tp 800 0 800", "hand pinturaverde_bucket", "useon 802 -1 802");
		assertEquals("emergency_cars_police_helicopter:pinturaverde", Main.level().m_8055_(new BlockPos(802, 0, 802)).toString());
		assertTrue(Main.localServerPlayer().m_21205_().m_150930_(Items.f_42446_));
	}
}
