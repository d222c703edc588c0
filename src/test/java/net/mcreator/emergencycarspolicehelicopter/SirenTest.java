package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;

class SirenTest extends GameTest {
	/** The siren key with the police key near a police car toggles its siren, sound and beacon; a taxi has none. */
	@Test
	void sirenKeyTogglesSoundAndBeacon() {
		run("join Siren", "spawn taxi 3000 0 3003", "tp 3000 0 3000", "hand llavecarropolicia");
		// With only a taxi near, the siren key gives no siren message.
		assertFalse(shown("key h").stream().anyMatch(line -> line.contains("Siren")));
		run("spawn carpolice 3002 0 3000");
		Entity car = last();
		List<String> on = shown("key h", "hud");
		assertTrue(on.contains("Siren [action bar] Sirena encendida / Siren on"));
		assertTrue(on.contains("[sound started] emergency_cars_police_helicopter:sirena_policial (looping)"));
		// The beacon is drawn into the level as two lightning quads.
		assertTrue(on.stream().anyMatch(line -> line.startsWith("  [level] 2 quads lightning #")));
		// A client that never heard of the siren (as after rejoining) learns it when tracking starts.
		Minecraft.m_91087_().f_91073_.m_6815_(car.m_19879_()).getPersistentData().m_128473_("AspenSirenEnabled");
		// Rejoining starts tracking again, which must resend the cleared flag.
		run("leave Siren", "join Siren");
		assertTrue(Minecraft.m_91087_().f_91073_.m_6815_(car.m_19879_()).getPersistentData().m_128471_("AspenSirenEnabled"));
		List<String> off = shown("key h");
		assertTrue(off.contains("Siren [action bar] Sirena apagada / Siren off"));
		assertTrue(off.contains("[sound stopped] emergency_cars_police_helicopter:sirena_policial"));
	}

	/** A police car's lights burst every 3 ticks, red for 9 ticks, then blue for 9. */
	@Test
	void policeLightsAlternateEveryNineTicks() {
		run("join Lights", "spawn carpolice 3100 0 3100", "tp 3102 0 3100", "hand llavecarropolicia", "key h", "hud");
		StringBuilder bursts = new StringBuilder();
		// 36 frames cover two full 18-tick cycles.
		for (int i = 0; i < 36; i++) {
			List<String> frame = shown("tick", "hud");
			bursts.append(frame.stream().anyMatch(line -> line.startsWith("  [particles] 5 dust(1.00,0.05,0.05)")) ? 'R'
					: frame.stream().anyMatch(line -> line.startsWith("  [particles] 5 dust(0.08,0.22,1.00)")) ? 'B' : '.');
		}
		run("key h");
		// The 72-character pattern holds every 36-character window of the cycle, so the check
		// passes on whatever tick sampling starts.
		assertTrue("R..R..R..B..B..B..".repeat(4).contains(bursts), bursts.toString());
	}
}
