package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.client.main.Main;
import net.minecraft.world.entity.LivingEntity;

class VehicleCoreTest extends GameTest {
	/** An iron ingot heals a tenth of the maximum health and is used up. */
	@Test
	void ironIngotRepairsATenth() {
		run("join Repairer", "tp 100 0 100 0 30", "spawn helicopterred 100 0 103");
		LivingEntity helicopter = (LivingEntity) last();
		run("hurt " + helicopter.m_19879_() + " 50", "hand iron_ingot 2", "use");
		// 50 damage leaves 250 of 300; a tenth, 30, brings it to 280, and one of the two ingots is
		// left.
		assertEquals(280, helicopter.m_21223_(), 0.01);
		assertEquals(1, Main.localServerPlayer().m_21205_().m_41613_());
	}

	/** Without a pilot a helicopter falls 0.08 faster each tick, then lands. */
	@Test
	void unpilotedHelicopterFallsFasterEachTick() {
		run("join Watcher", "spawn helicoptermilitarsincofre 200 20 200");
		LivingEntity helicopter = (LivingEntity) last();
		double[] heights = new double[4];
		for (int i = 0; i < 4; i++) {
			run("tick");
			heights[i] = helicopter.m_20186_();
		}
		// The drop grows 0.08 a tick: 0.16, then 0.24.
		assertEquals(0.16, heights[0] - heights[1], 1e-6);
		assertEquals(0.24, heights[1] - heights[2], 1e-6);
		run("tick 40");
		// 40 more ticks are enough to reach the ground at y 0.
		assertEquals(0, helicopter.m_20186_(), 1e-6);
	}
}
