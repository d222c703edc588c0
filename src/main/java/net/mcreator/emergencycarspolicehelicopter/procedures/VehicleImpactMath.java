package net.mcreator.emergencycarspolicehelicopter.procedures;

/**
 * Pure damage curves for vehicle collisions and landings. Impacts below 0.25
 * block/tick deal no damage.
 */
public final class VehicleImpactMath {
	/** Chassis damage points for an impact at the given speed. */
	public static float chassis(double blocksPerTick) {
		if (blocksPerTick < 0.25)
			return 0;
		double blocksPerSecond = blocksPerTick * 20.0;
		// The 0.25 threshold is 5 blocks per second, where the curve reaches its minimum of 8; 1
		// block/tick is 20 b/s, giving 8 + 225*0.35 = 86.75.
		return (float) Math.min(140, 8 + Math.pow(blocksPerSecond - 5.0, 2.0) * 0.35);
	}

	/** Damage dealt to the occupants in an impact. */
	public static float occupants(double blocksPerTick) {
		if (blocksPerTick < 0.25)
			return 0;
		double blocksPerSecond = blocksPerTick * 20.0;
		// At 20 b/s this is 2 + 15*0.45 = 8.75; the cap of 12 is reached at about 27.2 b/s.
		return (float) Math.min(12, 2 + (blocksPerSecond - 5.0) * 0.45);
	}

	/** Damage dealt to an entity run over by the vehicle. */
	public static float runOver(double blocksPerTick) {
		if (blocksPerTick < 0.25)
			return 0;
		double blocksPerSecond = blocksPerTick * 20.0;
		// At 20 b/s this is 2 + 15*0.65 = 11.75; the cap of 16 is reached at about 26.5 b/s.
		return (float) Math.min(16, 2 + (blocksPerSecond - 5.0) * 0.65);
	}

	/**
	 * Chassis damage for a landing. Falls of three blocks or less, or below 0.35
	 * vertical speed, are harmless; beyond that each block adds 6 points, up to
	 * 180.
	 */
	public static float landing(double fallBlocks, double verticalSpeed) {
		if (fallBlocks <= 3.0 || verticalSpeed < 0.35)
			return 0;
		// A 10-block fall gives 7*6 = 42; the cap of 180 is reached at 33 blocks.
		return (float) Math.min(180, (fallBlocks - 3.0) * 6.0);
	}

	/** Occupant damage for a landing that damages the chassis. */
	public static float landingOccupants(double fallBlocks, double verticalSpeed) {
		if (landing(fallBlocks, verticalSpeed) == 0)
			return 0;
		// Zero chassis damage means zero occupant damage; a 10-block fall gives 2 + 7*0.65 = 6.55.
		return (float) Math.min(14, 2 + (fallBlocks - 3.0) * 0.65);
	}

	/** Crushing damage; lower for a slowly falling helicopter. */
	public static float crushing(boolean mountedHelicopter, double fallSpeed) {
		return mountedHelicopter && fallSpeed <= 0.35 ? 8f : 18f;
	}

	/** A small share of the chassis damage, capped at 2. */
	public static float chip(float chassisDamage) {
		// Negative input yields 0; 14 chassis points reach the cap of 2.
		return Math.min(2f, Math.max(0f, chassisDamage / 7f));
	}
}
