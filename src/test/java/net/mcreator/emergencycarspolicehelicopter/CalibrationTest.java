package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.procedures.HelicopterCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The config file outlives a test, so tests that save restore the earlier values in finally.
 */
class CalibrationTest extends GameTest {
	/** The owner's session edits, refuses a too narrow floor, saves, rolls back and syncs joiners. */
	@Test
	void editorSessionEditsSavesAndRollsBack() throws Exception {
		double[] before = HelicopterCalibration.savedSnapshot();
		run("join Calibrator", "join Visitor");
		// The player who joined last is not the owner, so the editor command is unknown to them.
		assertTrue(shown("/editorASPEN").contains("Unknown or incomplete command: editorASPEN"));
		// Editor commands below run as the player the server reports as its owner.
		String owner = Main.server.m_6846_().m_11314_().stream().filter(p -> Main.server.m_7779_(p.m_36316_())).findFirst().orElseThrow().m_36316_().getName();
		// Far from the other tests' vehicles, so "nearby" finds only the ones spawned here.
		run("as " + owner, "tp 4000 0 4000 0 0");
		try {
			// A key of the editor without a session does nothing; with one, it needs a helicopter nearby.
			assertTrue(shown("key calibration_toggle", "hud").stream().noneMatch(line -> line.contains("ASPEN")));
			assertTrue(shown("/editorASPEN", "key calibration_toggle").contains("[action bar] ASPEN: acércate al helicóptero que quieres calibrar."));
			// Editor keys pressed before an editor opens do not act once it opens.
			run("spawn helicopterred 4003 0 4003", "key calibration_save", "key calibration_x_minus", "key calibration_toggle", "key calibration_x_plus", "key calibration_x_plus", "key calibration_y_plus");
			List<String> hud = shown("tick 5", "hud");
			assertTrue(hud.containsAll(List.of("  \"ASPEN calibration — Pilot\" @8,8", "  \"X 0.063   Y 1.625   Z -0.031\" @8,19")));
			// Three decimals: 4003 + 0.0625 shows as 4003.063, and 4003 − 0.03125 as 4002.969.
			assertTrue(hud.stream().anyMatch(line -> line.startsWith("  [particles] ") && line.endsWith(" happy_villager at (4003.063, 1.625, 4002.969)")));
			for (int i = 0; i < 8; i++)
				run("key calibration_next");
			// 34 steps of 1/16 are 2.125 blocks. The floor ends at −2.0625 and −1.5, 0.5625 apart,
			// just over half a block.
			for (int i = 0; i < 34; i++)
				run("key calibration_x_minus");
			assertTrue(shown("hud").contains("  \"X -2.063..-1.500   Y 1.000   Z 0.500..3.938   giro 0°   fondo 1.250\" @8,19"));
			assertTrue(shown("key calibration_save").contains("[action bar] ASPEN: solicitando guardar la calibración."));
			String file = Files.readString(FMLPaths.CONFIGDIR.get().resolve("aspen-helicopter-calibration.properties"));
			// The file holds the exact sixteenths, not the rounded HUD text.
			assertTrue(file.contains("pilot.x=0.0625") && file.contains("floor.max_x=-1.5"));
			// Ending the session drops an unsaved edit.
			run("key calibration_toggle", "key calibration_x_plus");
			// The edit is live but unsaved: 0.0625 + 1/16.
			assertEquals(0.125, HelicopterCalibration.seat(0, 0));
			assertTrue(shown("/editorASPEN", "tick").contains(owner + " [chat] Editor ASPEN bloqueado. Se descartaron los cambios sin guardar."));
			assertEquals(0.0625, HelicopterCalibration.seat(0, 0));
			// A player who joins receives the saved values; the owner leaving drops the unsaved ones.
			run("/editorASPEN", "key calibration_toggle", "key calibration_x_plus", "join Newcomer");
			assertEquals(0.0625, HelicopterCalibration.seat(0, 0));
			run("as " + owner, "key calibration_x_plus");
			assertEquals(0.125, HelicopterCalibration.seat(0, 0));
			run("leave " + owner, "tick");
			// The owner leaving discards the pending 0.125, back to the saved 0.0625.
			assertEquals(0.0625, HelicopterCalibration.seat(0, 0));
			// The road calibration key edits the road vehicle nearby; the key again cancels.
			run("join " + owner, "tp 4020 0 4017 0 0", "spawn carpolice 4020 0 4020", "/editorASPEN", "key road_calibration_toggle", "key calibration_z_plus");
			assertTrue(shown("hud").containsAll(List.of("  \"ASPEN calibration — Driver\" @8,8", "  \"X -0.031  Y 0.813  Z 0.000\" @8,19")));
			run("key road_calibration_toggle");
			assertEquals(-0.03125, RoadCalibration.value(RoadCalibration.POLICE, 2));
			// An ambulance wall's rotation reads in degrees.
			run("spawn ambulancecar 4026 0 4020", "tp 4026 0 4017 0 0", "key road_calibration_toggle");
			for (int i = 0; i < 18; i++)
				run("key calibration_next");
			assertTrue(shown("hud").contains("  \"90.000 grados\" @8,19"));
			run("key road_calibration_toggle");
			run("/editorASPEN");
		} finally {
			// Saves the values read at the start, so the config file is left as found.
			HelicopterCalibration.apply(before, true);
		}
	}

	/** Rules: every value finite and within range, the floor wider than half a block, the depth and walls in bounds. */
	@Test
	void validRejectsOutOfRangeValues() {
		double[] heli = HelicopterCalibration.savedSnapshot();
		assertTrue(HelicopterCalibration.valid(heli));
		double[] narrow = heli.clone();
		// A width of exactly 0.5 is refused, because the floor must be wider than half a block.
		narrow[22] = narrow[21] + 0.5;
		double[] turned = heli.clone();
		// 181 is one degree past the ±180 range of a turn.
		turned[26] = 181;
		double[] shallow = heli.clone();
		shallow[27] = 0.1;
		double[] far = heli.clone();
		far[0] = Double.NaN;
		for (double[] bad : List.of(narrow, turned, shallow, far, new double[27]))
			assertFalse(HelicopterCalibration.valid(bad));
		double[] road = RoadCalibration.savedSnapshot(RoadCalibration.AMBULANCE);
		assertTrue(RoadCalibration.valid(road));
		road[47] = 0.25;
		assertFalse(RoadCalibration.valid(road));
	}

	/** Rules: an adjustment snaps the result to the nearest 1/16 of a block. */
	@Test
	void adjustSnapsToSixteenths() {
		double[] values = HelicopterCalibration.savedSnapshot();
		// 0.59375 + 0.1 = 0.69375. That is 11.1 sixteenths, which snaps to 11/16 = 0.6875.
		values[3] = 0.59375;
		HelicopterCalibration.apply(values, false);
		HelicopterCalibration.adjust(1, 0, 0.1);
		assertEquals(0.6875, HelicopterCalibration.seat(1, 0));
		// Drops the unsaved adjustment, so later tests see the saved values.
		HelicopterCalibration.cancelLocal();
		RoadCalibration.adjust(RoadCalibration.TAXI, 0, 0.1);
		assertEquals(0.6875, RoadCalibration.value(RoadCalibration.TAXI, 0));
		RoadCalibration.cancel(RoadCalibration.TAXI);
	}

	/** Rules: committed values are written to the config file and read back the same. */
	@Test
	void savedValuesReadBackFromTheFile() throws Exception {
		double[] before = HelicopterCalibration.savedSnapshot();
		double[] values = before.clone();
		// 5/16 and −45 are exact in binary, so the read-back compares with no tolerance.
		values[0] = 0.3125;
		values[26] = -45;
		// load is private. Calling it reads the file itself, not the values in memory.
		Method load = HelicopterCalibration.class.getDeclaredMethod("load");
		load.setAccessible(true);
		try {
			assertTrue(HelicopterCalibration.apply(values, true));
			assertArrayEquals(values, (double[]) load.invoke(null));
		} finally {
			HelicopterCalibration.apply(before, true);
		}
	}
}
