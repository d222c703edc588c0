/*
 * Computes a road vehicle's speed per call and keeps a nitro charge between 0 and 1 in its
 * persistent data, drained while boosting and refilled after a pause. The limits are read from the
 * mod's shared variables and clamped to fixed ranges.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.network.EmergencyCarsPoliceHelicopterModVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public final class RoadNitro {
	private RoadNitro() {}

	private static double safe(double n, double fallback, double min, double max) {
		return Double.isFinite(n) ? Math.max(min, Math.min(max, n)) : fallback;
	}

	public static double maximum() {
		return safe(EmergencyCarsPoliceHelicopterModVariables.AspenVelocidadNitro, 20.0, 1.0, 60.0);
	}

	public static double speed(Entity vehicle, double throttle, boolean held) {
		CompoundTag data = vehicle.getPersistentData();
		double charge = data.m_128441_("AspenNitro") ? data.m_128459_("AspenNitro") : 1.0;
		long now = vehicle.m_9236_().m_46467_();
		// Releasing clears the exhausted latch, so an emptied charge needs a release before
		// boosting again.
		if (!held)
			data.m_128379_("AspenNitroExhausted", false);
		boolean boosting = held && throttle > 0.0 && charge > 0.0 && !data.m_128471_("AspenNitroExhausted");
		if (boosting) {
			// Drains 1/(20 × duration) per call, so a duration of 5 empties a full charge in 100
			// calls; refill starts only once more than 40 has passed on m_46467_() since the last
			// use.
			charge -= 1.0 / (20.0 * safe(EmergencyCarsPoliceHelicopterModVariables.AspenDuracionNitro, 5.0, 0.5, 120.0));
			data.m_128356_("AspenNitroLastUse", now);
			if (charge <= 0.0)
				data.m_128379_("AspenNitroExhausted", true);
		} else if (now - data.m_128454_("AspenNitroLastUse") > 40L)
			charge += 1.0 / (20.0 * safe(EmergencyCarsPoliceHelicopterModVariables.AspenRecargaNitro, 10.0, 0.5, 120.0));
		charge = Math.max(0.0, Math.min(1.0, charge));
		data.m_128347_("AspenNitro", charge);
		data.m_128379_("AspenNitroBoosting", boosting);
		double cruise = safe(EmergencyCarsPoliceHelicopterModVariables.AspenVelocidadCarros, 10.0, 1.0, maximum());
		// Reverse throttle is scaled by 0.16 directly, while forward speed is divided by 20, so a
		// cruise of 10 at full throttle gives 0.5.
		return throttle < 0.0 ? 0.16 * throttle : (boosting ? maximum() : cruise) / 20.0 * throttle;
	}
}
