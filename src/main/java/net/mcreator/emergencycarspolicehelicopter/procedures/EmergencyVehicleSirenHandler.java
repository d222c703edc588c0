/*
 * Emits alternating red and blue dust particles at a police car's light positions on every third
 * server tick while its AspenSirenEnabled persistent flag is set. The light offsets come from the
 * police calibration, and RoadCalibration.toWorld turns them into world coordinates.
 */
package net.mcreator.emergencycarspolicehelicopter.procedures;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.network.ToggleSirenMessage;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

@Mod.EventBusSubscriber
public class EmergencyVehicleSirenHandler {

	@SubscribeEvent
	public static void onVehicleTick(LivingEvent.LivingTickEvent event) {
		Entity vehicle = event.getEntity();

		// Client-side ticks are skipped, so the particles are sent from the server only.
		if (vehicle.m_9236_().m_5776_()) return;

		// Evita que autos normales con PersistentData muestren luces rojas
		if (!ToggleSirenMessage.isEmergencyRoadVehicle(vehicle)) return;

		if (!vehicle.getPersistentData().m_128471_("AspenSirenEnabled")) return;

		if (vehicle instanceof CarpoliceEntity && vehicle.m_9236_() instanceof ServerLevel serverLevel) {
			if (vehicle.f_19797_ % 3 != 0) return;

			// The colour flips every 9 ticks: tick 12 passes the every-third-tick check, and 12 /
			// 9 = 1 is odd, so that tick draws blue from slot 38.
			boolean redSide = (vehicle.f_19797_ / 9) % 2 == 0;
			// Calibration slots 35 to 37 hold the red light offset and 38 to 40 the blue one, read
			// from the police calibration.
			int lightIndex = redSide ? 35 : 38;

			Vec3 worldLightPosition = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(RoadCalibration.POLICE, lightIndex), RoadCalibration.value(RoadCalibration.POLICE, lightIndex + 1),
					RoadCalibration.value(RoadCalibration.POLICE, lightIndex + 2)));

			DustParticleOptions lightParticle = new DustParticleOptions(redSide ? new Vector3f(1.0F, 0.05F, 0.05F) : new Vector3f(0.08F, 0.22F, 1.0F), 1.35F);

			// Sends five particles spread by 0.15, 0.09 and 0.13 blocks around the light, with a
			// speed of 0.005.
			serverLevel.m_8767_(lightParticle, worldLightPosition.f_82479_, worldLightPosition.f_82480_, worldLightPosition.f_82481_, 5, 0.15, 0.09, 0.13, 0.005);
		}
	}
}
