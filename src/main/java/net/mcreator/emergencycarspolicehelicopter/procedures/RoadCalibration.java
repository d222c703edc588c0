/*
 * Holds the calibration tables for road vehicles: 62 numbers per vehicle type, covering seat
 * triples, floor bounds, door, light and trunk points, and three wall panels. Each row is loaded
 * once from a properties file in the config directory when the class initialises. Callers read
 * values, nudge them with adjust or translateFloor, and then either apply them with commit to
 * persist them or cancel back to the last saved copy. toWorld and toLocal rotate offsets by the
 * vehicle's yaw, and positionPassenger uses them to put riders on their seat points.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.mcreator.emergencycarspolicehelicopter.EmergencyCarsPoliceHelicopterMod;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancecarEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.AmbulancesincofreEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.loading.FMLPaths;

/**
 * Interior geometry and seat targets for every road vehicle.
 * Only written to disk when a calibration is applied with commit.
 */
public final class RoadCalibration {
	/**
	 * The type codes index the rows of DEFAULTS, active and saved; type returns -1 for any other
	 * entity.
	 */
	public static final int AMBULANCE = 0;
	public static final int POLICE = 1;
	public static final int TAXI = 2;
	/**
	 * WALL_START is the first of three six-value wall groups (x, y, z, width, height, angle), so
	 * the groups end exactly at VALUE_COUNT: 44 + 3 * 6 = 62.
	 */
	public static final int WALL_START = 44;
	public static final int VALUE_COUNT = 62;

	/**
	 * Holds one property key per slot, and this order defines every index used elsewhere: for
	 * example, 21 to 25 are the floor bounds and floor height, and seat s uses slots 3s to 3s+2.
	 */
	private static final String[] NAMES = {
			"pilot.x", "pilot.y", "pilot.z",
			"copilot.x", "copilot.y", "copilot.z",
			"rear1.x", "rear1.y", "rear1.z",
			"rear2.x", "rear2.y", "rear2.z",
			"rear3.x", "rear3.y", "rear3.z",
			"patient.x", "patient.y", "patient.z",
			"chest.x", "chest.y", "chest.z",
			"floor.min_x", "floor.max_x", "floor.min_z", "floor.max_z", "floor.y",
			"driver_door.x", "driver_door.y", "driver_door.z",
			"copilot_door.x", "copilot_door.y", "copilot_door.z",
			"rear_door.x", "rear_door.y", "rear_door.z",
			"light.red.x", "light.red.y", "light.red.z",
			"light.blue.x", "light.blue.y", "light.blue.z",
			"trunk.x", "trunk.y", "trunk.z",
			"wall.left.x", "wall.left.y", "wall.left.z", "wall.left.width", "wall.left.height", "wall.left.angle",
			"wall.right.x", "wall.right.y", "wall.right.z", "wall.right.width", "wall.right.height", "wall.right.angle",
			"wall.front.x", "wall.front.y", "wall.front.z", "wall.front.width", "wall.front.height", "wall.front.angle"
	};

	/**
	 * Fallback rows per type, used when no file exists, when the file fails to parse, or when the
	 * loaded values fail valid.
	 */
	private static final double[][] DEFAULTS = {
			{
					-0.65625, 0.9375, -0.03125,
					0.59375, 0.9375, -0.03125,
					1.8125, 1.03125, 1.375,
					1.8125, 1.03125, 0.3125,
					1.8125, 1.03125, -0.6875,
					0.09375, 0.84375, 3.09375,
					1.3125, 0.9375, 1.6875,
					-1.75, 1.75, 0.4375, 5.25, 0.625,
					-1.48, 1.35, 0.0,
					1.48, 1.35, 0.0,
					0.0, 1.35, 5.05,
					-0.46, 2.02, 0.18,
					0.46, 2.02, 0.18,
					0.0, 1.0, 1.8,
					-1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					0.0, 1.625, 0.4375, 3.5, 2.0, 0.0
			},
			{
					-0.03125, 0.8125, -0.03125,
					1.15625, 0.8125, -0.03125,
					1.09375, 0.8125, 1.03125,
					-0.03125, 0.8125, 1.03125,
					0.0, 0.0, 0.0,
					0.0, 0.0, 0.0,
					0.0, 0.0, 0.0,
					-0.9, 0.9, 0.0, 1.2, 0.0,
					-1.1, 1.15, 0.0,
					1.8, 1.15, 0.0,
					0.0, 0.0, 0.0,
					-0.46, 2.02, 0.18,
					0.46, 2.02, 0.18,
					0.0, 1.0, 1.8,
					-1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					0.0, 1.625, 0.4375, 3.5, 2.0, 0.0
			},
			{
					0.5625, 0.125, -0.125,
					-0.5625, 0.125, 0.0,
					0.5, 0.125, -1.125,
					-0.4375, 0.125, -1.125,
					0.0, 0.0, 0.0,
					0.0, 0.0, 0.0,
					0.0, 0.0, 0.0,
					-0.9, 0.9, 0.0, 1.2, 0.0,
					1.1875, 1.15, -0.25,
					-1.1875, 1.15, -0.25,
					0.0, 0.0, 0.0,
					-0.46, 2.02, 0.18,
					0.46, 2.02, 0.18,
					0.0, 1.1, -2.25,
					-1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					1.75, 1.625, 2.84375, 4.8125, 2.0, 90.0,
					0.0, 1.625, 0.4375, 3.5, 2.0, 0.0
			}
	};

	/**
	 * Rows are replaced whole and never written in place, so arrays already handed out stay
	 * unchanged; saved starts as a copy of what was loaded and changes only on a committed apply.
	 */
	private static final double[][] active = {load(AMBULANCE), load(POLICE), load(TAXI)};
	private static final double[][] saved = {active[0].clone(), active[1].clone(), active[2].clone()};

	private RoadCalibration() {}

	public static boolean isRoad(Entity vehicle) {
		return type(vehicle) >= 0;
	}

	public static int type(Entity vehicle) {
		return vehicle instanceof TaxiEntity ? TAXI
				: vehicle instanceof AmbulancecarEntity || vehicle instanceof AmbulancesincofreEntity ? AMBULANCE
						: vehicle instanceof CarpoliceEntity ? POLICE : -1;
	}

	/**
	 * Any type other than AMBULANCE, including -1, reports 4 seats.
	 */
	public static int seatCount(int type) {
		return type == AMBULANCE ? 6 : 4;
	}

	public static int targetCount(int type) {
		// Types other than AMBULANCE and POLICE, including invalid ones, fall through to 7.
		return type == AMBULANCE ? 30 : type == POLICE ? 8 : 7;
	}

	public static float patientEyeHeight() {
		// Adds 0.35 - 0.18 to the ambulance's slot 40 and clamps the result to 0.05..2.0; with the
		// default 0.18 the result is 0.35.
		return (float) Math.max(0.05, Math.min(2.0, 0.35 + value(AMBULANCE, 40) - 0.18));
	}

	/**
	 * Wall reads always use the ambulance row: wall 0..2 picks the group and field 0..5 the value
	 * within it, so wall 2 field 3 is index 44 + 12 + 3 = 59.
	 */
	public static synchronized double wall(int wall, int field) {
		return active[AMBULANCE][WALL_START + wall * 6 + field];
	}

	public static synchronized double value(int type, int index) {
		return active[type][index];
	}

	/**
	 * Returns a copy, so callers can edit it and pass it back to apply without touching the live
	 * row.
	 */
	public static synchronized double[] snapshot(int type) {
		return active[type].clone();
	}

	public static synchronized double[] savedSnapshot(int type) {
		return saved[type].clone();
	}

	/**
	 * Edits a copy, snaps the new value to the nearest 1/16, and keeps the copy only if the whole
	 * row still passes valid; a bad type, a bad index or an invalid result is silently ignored.
	 * Example: 0.9375 + 0.03 = 0.9675, times 16 is 15.48, which rounds to 15 and gives back
	 * 0.9375, so deltas below 1/32 can vanish.
	 */
	public static synchronized void adjust(int type, int index, double delta) {
		if (!validType(type) || index < 0 || index >= VALUE_COUNT)
			return;
		double[] next = active[type].clone();
		next[index] = Math.rint((next[index] + delta) * 16.0) / 16.0;
		if (valid(next))
			active[type] = next;
	}

	/**
	 * Shifts the ambulance floor rectangle and floor height together, each snapped to 1/16; the
	 * wall panels are not moved with them, and the whole move is dropped if valid rejects it.
	 */
	public static synchronized void translateFloor(double dx, double dy, double dz) {
		double[] next = active[AMBULANCE].clone();
		next[21] = Math.rint((next[21] + dx) * 16.0) / 16.0;
		next[22] = Math.rint((next[22] + dx) * 16.0) / 16.0;
		next[23] = Math.rint((next[23] + dz) * 16.0) / 16.0;
		next[24] = Math.rint((next[24] + dz) * 16.0) / 16.0;
		next[25] = Math.rint((next[25] + dy) * 16.0) / 16.0;
		if (valid(next))
			active[AMBULANCE] = next;
	}

	/**
	 * Discards uncommitted edits by restoring the last loaded or committed row.
	 */
	public static synchronized void cancel(int type) {
		if (validType(type))
			active[type] = saved[type].clone();
	}

	/**
	 * The file is written before memory is touched, so a failed write leaves both active and saved
	 * unchanged; without commit only active changes, and cancel can still undo it.
	 */
	public static synchronized boolean apply(int type, double[] values, boolean commit) {
		if (!validType(type) || !valid(values))
			return false;
		if (commit && !write(type, values))
			return false;
		active[type] = values.clone();
		if (commit)
			saved[type] = values.clone();
		return true;
	}

	public static boolean validType(int type) {
		return type >= AMBULANCE && type <= TAXI;
	}

	/**
	 * Checks length, finiteness and magnitude (at most 32, or 180 for angle slots), a floor more
	 * than 0.5 across in both x and z, and wall panels at least 0.5 wide and tall. The ambulance
	 * defaults pass: -1.75 + 0.5 < 1.75 and 0.4375 + 0.5 < 5.25.
	 */
	public static boolean valid(double[] values) {
		if (values == null || values.length != VALUE_COUNT)
			return false;
		for (int i = 0; i < values.length; i++) {
			// The angle slots are 49, 55 and 61, the sixth field of each wall group.
			boolean angle = i >= WALL_START && (i - WALL_START) % 6 == 5;
			if (!Double.isFinite(values[i]) || Math.abs(values[i]) > (angle ? 180 : 32))
				return false;
		}
		if (!(values[21] + 0.5 < values[22] && values[23] + 0.5 < values[24]))
			return false;
		for (int wall = 0; wall < 3; wall++) {
			int i = WALL_START + wall * 6;
			if (values[i + 3] < 0.5 || values[i + 4] < 0.5 || Math.abs(values[i + 5]) > 180)
				return false;
		}
		return true;
	}

	/**
	 * Rotates the local x/z offset by the vehicle's yaw and adds the vehicle position, while local
	 * y is added unrotated. At yaw 90, cos is 0 and sin is 1, so a local offset of (1, 0, 0) lands
	 * one block along world +z.
	 */
	public static Vec3 toWorld(Entity vehicle, Vec3 local) {
		double yaw = Math.toRadians(vehicle.m_146908_());
		double cos = Math.cos(yaw);
		double sin = Math.sin(yaw);
		return new Vec3(vehicle.m_20185_() + local.f_82479_ * cos - local.f_82481_ * sin,
				vehicle.m_20186_() + local.f_82480_,
				vehicle.m_20189_() + local.f_82479_ * sin + local.f_82481_ * cos);
	}

	/**
	 * Inverse of toWorld: subtracts the vehicle position, then rotates by the negative yaw, so at
	 * yaw 90 a world offset of (0, 0, 1) comes back as local (1, 0, 0).
	 */
	public static Vec3 toLocal(Entity vehicle, Vec3 world) {
		Vec3 relative = world.m_82546_(vehicle.m_20182_());
		double yaw = Math.toRadians(vehicle.m_146908_());
		double cos = Math.cos(yaw);
		double sin = Math.sin(yaw);
		return new Vec3(relative.f_82479_ * cos + relative.f_82481_ * sin, relative.f_82480_,
				-relative.f_82479_ * sin + relative.f_82481_ * cos);
	}

	/**
	 * Puts the rider on the seat point for the index RoadSeats reports, clamped to the type's last
	 * seat; for example, seat 7 in a police car uses seat 3, which is slots 9 to 11.
	 */
	public static void positionPassenger(Entity vehicle, Entity passenger, Entity.MoveFunction move) {
		if (!vehicle.m_20363_(passenger))
			return;
		int type = type(vehicle);
		int seat = Math.min(RoadSeats.seatOf(vehicle, passenger), seatCount(type) - 1);
		Vec3 point = toWorld(vehicle,
				new Vec3(value(type, seat * 3), value(type, seat * 3 + 1), value(type, seat * 3 + 2)));
		move.m_20372_(passenger, point.f_82479_, point.f_82480_, point.f_82481_);
	}

	private static Path path(int type) {
		return FMLPaths.CONFIGDIR.get()
				.resolve(type == TAXI ? "aspen-taxi-calibration.properties"
						: type == POLICE ? "aspen-police-car-calibration.properties"
								: "aspen-ambulance-calibration.properties");
	}

	/**
	 * Starts from the defaults and overrides only keys present in the file, so a partial file
	 * keeps the defaults for the rest; any read or number error discards the whole file.
	 */
	private static double[] load(int type) {
		double[] values = DEFAULTS[type].clone();
		if (!Files.isRegularFile(path(type)))
			return values;
		Properties properties = new Properties();
		try (InputStream in = Files.newInputStream(path(type))) {
			properties.load(in);
			for (int i = 0; i < NAMES.length; i++) {
				if (properties.containsKey(NAMES[i]))
					values[i] = Double.parseDouble(properties.getProperty(NAMES[i]));
			}
			// An ambulance file without wall.left.x gets walls derived from its floor: left and
			// right panels sit on the side edges and the front panel on the min_z edge, one block
			// above the floor and spanning it. Any wall x, y, z or width read from the file is
			// overwritten, while heights and angles are kept. With the default floor (-1.75, 1.75,
			// 0.4375, 5.25, 0.625) this gives centre z 2.84375, y 1.625 and side width 4.8125,
			// exactly the default wall values.
			if (type == AMBULANCE && !properties.containsKey(NAMES[WALL_START])) {
				double centerZ = (values[23] + values[24]) * 0.5;
				double centerY = values[25] + 1.0;
				values[WALL_START] = values[21];
				values[WALL_START + 1] = centerY;
				values[WALL_START + 2] = centerZ;
				values[WALL_START + 3] = values[24] - values[23];
				values[WALL_START + 6] = values[22];
				values[WALL_START + 7] = centerY;
				values[WALL_START + 8] = centerZ;
				values[WALL_START + 9] = values[24] - values[23];
				values[WALL_START + 12] = (values[21] + values[22]) * 0.5;
				values[WALL_START + 13] = centerY;
				values[WALL_START + 14] = values[23];
				values[WALL_START + 15] = values[22] - values[21];
			}
		} catch (IOException | NumberFormatException error) {
			EmergencyCarsPoliceHelicopterMod.LOGGER.warn("Could not load road vehicle calibration", error);
			return DEFAULTS[type].clone();
		}
		// Values that parsed but fail valid fall back to the whole default row.
		return valid(values) ? values : DEFAULTS[type].clone();
	}

	/**
	 * Writes all 62 slots as text, creating the config directory first; on an I/O failure it logs
	 * and returns false, so apply refuses the change.
	 */
	private static boolean write(int type, double[] values) {
		Properties properties = new Properties();
		for (int i = 0; i < NAMES.length; i++)
			properties.setProperty(NAMES[i], Double.toString(values[i]));
		try {
			Files.createDirectories(path(type).getParent());
			try (OutputStream out = Files.newOutputStream(path(type))) {
				properties.store(out, "ASPEN road vehicle guides; blocks");
			}
			return true;
		} catch (IOException error) {
			EmergencyCarsPoliceHelicopterMod.LOGGER.error("Could not save road vehicle calibration", error);
			return false;
		}
	}
}
