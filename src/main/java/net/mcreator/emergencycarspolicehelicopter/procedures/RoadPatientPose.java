package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.minecraft.world.entity.Entity;

/**
 * Holds the patient currently being rendered, per thread, so a vehicle can
 * tell whether that patient is riding it and should not be drawn seated.
 */
public final class RoadPatientPose {
	private static final ThreadLocal<Entity> RENDERED_PATIENT = new ThreadLocal<>();

	private RoadPatientPose() {}

	public static void begin(Entity patient) {
		RENDERED_PATIENT.set(patient);
	}

	public static void end() {
		// Removing rather than setting null keeps the thread's slot clear between renders; a begin
		// without a matching end leaves the patient in place for later calls.
		RENDERED_PATIENT.remove();
	}

	public static boolean shouldSit(Entity vehicle) {
		Entity patient = RENDERED_PATIENT.get();
		// Null means no patient is being rendered, so every rider sits; only the patient riding
		// this exact vehicle is drawn lying down.
		return patient == null || patient.m_20202_() != vehicle;
	}
}
