/*
 * Holds a helicopter's adjustable seat, chest and floor-deck coordinates as one flat array of 28
 * doubles, read from a properties file in the game's config directory when the class initializes.
 * Two copies are kept: active, which the getters and floor rotation read, and saved, the last
 * committed state that cancelLocal restores. Every change passes valid before it replaces active.
 * adjust snaps one value to a sixteenth of a block, apply can write the file before committing,
 * and acceptSync takes outside values without writing. The public methods that read or replace
 * these arrays are synchronized on the class.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;

/** Synced drag-calibrated seat and deck coordinates, in Minecraft blocks. */
public final class HelicopterCalibration {
	public static final int SEAT_COUNT = 6;
	/**
	 * Target ids for adjust are 0 to 5 for the seats, 6 for the chest and 7 to 13 for the floor
	 * values, so TARGET_COUNT is one past the last id.
	 */
	public static final int CHEST = 6;
	public static final int FLOOR_MIN_X = 7;
	public static final int FLOOR_MAX_X = 8;
	public static final int FLOOR_MIN_Z = 9;
	public static final int FLOOR_MAX_Z = 10;
	public static final int FLOOR_Y = 11;
	public static final int FLOOR_ANGLE = 12;
	public static final int FLOOR_DEPTH = 13;
	public static final int TARGET_COUNT = 14;
	public static final int VALUE_COUNT = 28;

	/**
	 * In the array, the six seats' x, y, z fill indices 0 to 17, the chest fills 18 to 20, and the
	 * seven floor values fill 21 to 27 in FLOOR_* order.
	 */
	private static final int CHEST_START = SEAT_COUNT * 3;
	private static final int FLOOR_START = CHEST_START + 3;
	private static final String[] NAMES = {
			"pilot.x", "pilot.y", "pilot.z",
			"copilot.x", "copilot.y", "copilot.z",
			"rear1.x", "rear1.y", "rear1.z",
			"rear2.x", "rear2.y", "rear2.z",
			"rear3.x", "rear3.y", "rear3.z",
			"rear4.x", "rear4.y", "rear4.z",
			"chest.x", "chest.y", "chest.z",
			"floor.min_x", "floor.max_x", "floor.min_z", "floor.max_z", "floor.y", "floor.angle", "floor.depth"};
	/**
	 * Same order as NAMES; valid checks lengths against this array, not VALUE_COUNT.
	 */
	private static final double[] DEFAULTS = {
			-1 / 32.0, 25 / 16.0, -1 / 32.0,
			-49 / 32.0, 25 / 16.0, -1 / 32.0,
			-51 / 32.0, 16 / 16.0, 29 / 32.0,
			-51 / 32.0, 16 / 16.0, 55 / 32.0,
			-51 / 32.0, 16 / 16.0, 81 / 32.0,
			1 / 32.0, 16 / 16.0, 31 / 32.0,
			-25 / 16.0, 21 / 16.0, 56 / 16.0,
			-33 / 16.0, 9 / 16.0, 8 / 16.0, 63 / 16.0, 16 / 16.0, 0.0, 1.25};
	private static final Path FILE = FMLPaths.CONFIGDIR.get().resolve("aspen-helicopter-calibration.properties");
	private static double[] active = load();
	private static double[] saved = active.clone();

	private HelicopterCalibration() {}

	/**
	 * Seat values sit three apart, so seat 2, axis 1 reads index 7, the rear1.y entry.
	 */
	public static synchronized double seat(int seat, int axis) {return active[seat * 3 + axis];}
	public static synchronized double chest(int axis) {return active[CHEST_START + axis];}
	public static synchronized double floorMinX() {return active[FLOOR_START];}
	public static synchronized double floorMaxX() {return active[FLOOR_START + 1];}
	public static synchronized double floorMinZ() {return active[FLOOR_START + 2];}
	public static synchronized double floorMaxZ() {return active[FLOOR_START + 3];}
	public static synchronized double floorY() {return active[FLOOR_START + 4];}
	public static synchronized double floorAngle() {return active[FLOOR_START + 5];}
	public static synchronized double floorDepth() {return active[FLOOR_START + 6];}

	/**
	 * Turns x and z about the floor rectangle's centre by floorAngle degrees and leaves y alone.
	 * With the defaults the centre is (-0.78125, 2.21875), and at 90 degrees a point one block
	 * along +x from it maps to one block along +z.
	 */
	public static synchronized Vec3 floorPoint(double x, double y, double z) {
		double cx = (floorMinX() + floorMaxX()) * 0.5;
		double cz = (floorMinZ() + floorMaxZ()) * 0.5;
		double angle = Math.toRadians(floorAngle());
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double dx = x - cx;
		double dz = z - cz;
		return new Vec3(cx + dx * cos - dz * sin, y, cz + dx * sin + dz * cos);
	}

	/**
	 * Rotates by the negated angle about the same centre, so it undoes floorPoint up to rounding.
	 */
	public static synchronized Vec3 unrotateFloor(Vec3 point) {
		double cx = (floorMinX() + floorMaxX()) * 0.5;
		double cz = (floorMinZ() + floorMaxZ()) * 0.5;
		double angle = Math.toRadians(-floorAngle());
		double cos = Math.cos(angle);
		double sin = Math.sin(angle);
		double dx = point.f_82479_ - cx;
		double dz = point.f_82481_ - cz;
		return new Vec3(cx + dx * cos - dz * sin, point.f_82480_, cz + dx * sin + dz * cos);
	}

	public static synchronized double[] snapshot() {return active.clone();}
	public static synchronized double[] savedSnapshot() {return saved.clone();}

	public static synchronized void adjust(int target, int axis, double amount) {
		if (target < 0 || target >= TARGET_COUNT || !Double.isFinite(amount))
			return;
		// Floor targets ignore the axis when placing the value: FLOOR_Y (11) lands on 21 + 11 - 7
		// = 25. The axis must still be 0 to 2 to pass the next check.
		int index = target < SEAT_COUNT ? target * 3 + axis
				: target == CHEST ? CHEST_START + axis : FLOOR_START + target - FLOOR_MIN_X;
		if (axis < 0 || axis > 2 || index < 0 || index >= active.length)
			return;
		// The change is made on a copy, so a value that fails valid leaves active unchanged.
		// Adding 0.07 to a floor.y of 1.0 gives 17.12 sixteenths, which rounds to 17, or 1.0625; a
		// step under half a sixteenth can round back to the old value.
		double[] proposed = active.clone();
		// Snap to the nearest sixteenth of a block.
		proposed[index] = Math.rint((proposed[index] + amount) * 16.0) / 16.0;
		if (valid(proposed))
			active = proposed;
	}

	/**
	 * With commit set, the file is written first, and a failed write returns false before either
	 * array changes. Without commit only active moves, so cancelLocal can still revert it.
	 */
	public static synchronized boolean apply(double[] values, boolean commit) {
		if (!valid(values))
			return false;
		if (commit && !write(values))
			return false;
		active = values.clone();
		if (commit)
			saved = active.clone();
		return true;
	}

	public static synchronized void cancelLocal() {active = saved.clone();}

	public static synchronized void acceptSync(double[] values, boolean committed) {
		if (!valid(values))
			return;
		active = values.clone();
		if (committed)
			saved = values.clone();
	}

	/**
	 * Every value must be finite and within 32 of zero, except floor.angle, which may reach 180.
	 * The floor must be more than half a block wide in x and in z, and its depth must lie between
	 * 0.125 and 3.
	 */
	public static boolean valid(double[] values) {
		if (values == null || values.length != DEFAULTS.length)
			return false;
		for (int i = 0; i < values.length; i++)
			if (!Double.isFinite(values[i]) || Math.abs(values[i]) > (i == FLOOR_START + 5 ? 180 : 32))
				return false;
		return values[FLOOR_START] + 0.5 < values[FLOOR_START + 1]
				&& values[FLOOR_START + 2] + 0.5 < values[FLOOR_START + 3]
				&& values[FLOOR_START + 6] >= 0.125 && values[FLOOR_START + 6] <= 3.0;
	}

	/**
	 * A missing file or key keeps the defaults. A read error, an unparsable value or a result that
	 * fails valid discards everything read.
	 */
	private static double[] load() {
		double[] values = DEFAULTS.clone();
		if (!Files.isRegularFile(FILE))
			return values;
		Properties properties = new Properties();
		try (InputStream stream = Files.newInputStream(FILE)) {
			properties.load(stream);
			for (int i = 0; i < NAMES.length; i++) {
				String raw = properties.getProperty(NAMES[i]);
				if (raw != null)
					values[i] = Double.parseDouble(raw);
			}
		} catch (IOException | NumberFormatException exception) {
			EmergencyCarsPoliceHelicopterMod.LOGGER.warn("Could not read helicopter calibration; defaults retained", exception);
			return DEFAULTS.clone();
		}
		return valid(values) ? values : DEFAULTS.clone();
	}

	private static boolean write(double[] values) {
		Properties properties = new Properties();
		for (int i = 0; i < NAMES.length; i++)
			properties.setProperty(NAMES[i], Double.toString(values[i]));
		try {
			// An IOException here is logged and returned as false, so apply leaves both arrays
			// unchanged.
			Files.createDirectories(FILE.getParent());
			try (OutputStream stream = Files.newOutputStream(FILE)) {
				properties.store(stream, "ASPEN helicopter guides; one block = 16 Blockbench units");
			}
			return true;
		} catch (IOException exception) {
			EmergencyCarsPoliceHelicopterMod.LOGGER.error("Could not save helicopter calibration to {}", FILE, exception);
			return false;
		}
	}
}
