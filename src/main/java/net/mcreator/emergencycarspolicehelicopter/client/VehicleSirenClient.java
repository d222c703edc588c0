/*
 * Client-side siren effects for emergency road vehicles whose persistent data has
 * AspenSirenEnabled set. After particles render each frame, renderBeacon draws a flashing
 * translucent light on police and ambulance vehicles at a calibrated offset. At the end of each
 * client tick, tick stops sounds for vehicles that are gone or have the flag off, then starts a
 * FollowingSound for each enabled vehicle not yet in PLAYING. Keying by entity id keeps a vehicle
 * from getting a second sound while its first is tracked. Each FollowingSound also checks the flag
 * and removal itself every tick.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.mcreator.emergencycarspolicehelicopter.entity.CarpoliceEntity;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModSounds;
import net.mcreator.emergencycarspolicehelicopter.network.ToggleSirenMessage;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class VehicleSirenClient {
	/**
	 * Maps entity id to its active siren sound. When no level is loaded, it is emptied and every
	 * sound in it is stopped.
	 */
	private final static Map<Integer, FollowingSound> PLAYING = new HashMap<>();

	private VehicleSirenClient() {
	}

	@SubscribeEvent
	public static void renderBeacon(RenderLevelStageEvent event) {
		if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES)
			return;
		var minecraft = Minecraft.m_91087_();
		if (minecraft.f_91073_ == null)
			return;
		PoseStack pose = event.getPoseStack();
		Vec3 camera = event.getCamera().m_90583_();
		var buffers = minecraft.m_91269_().m_110104_();
		VertexConsumer out = buffers.m_6299_(RenderType.m_110502_());
		for (Entity vehicle : minecraft.f_91073_.m_104735_()) {
			int type = RoadCalibration.type(vehicle);
			// An ambulance blinks its single light; a police car alternates between two lights
			if ((type != RoadCalibration.POLICE && type != RoadCalibration.AMBULANCE) || !vehicle.getPersistentData().m_128471_("AspenSirenEnabled")
					|| (type == RoadCalibration.AMBULANCE && vehicle.f_19797_ / 9 % 2 != 0))
				continue;
			// The 9-tick period is shared with the blink check above, so a police car switches
			// lights exactly when an ambulance toggles.
			boolean alternate = type != RoadCalibration.AMBULANCE && vehicle.f_19797_ / 9 % 2 != 0;
			// Calibration slots base to base+2 hold the light's local x, y and z offset: 35 for
			// the first light, 38 for the police car's second. For example, ticks 0 to 8 use slot
			// 35 and ticks 9 to 17 use slot 38.
			int base = alternate ? 38 : 35;
			Vec3 world = RoadCalibration.toWorld(vehicle, new Vec3(RoadCalibration.value(type, base), RoadCalibration.value(type, base + 1),
					RoadCalibration.value(type, base + 2)));
			pose.m_85836_();
			pose.m_85837_(world.f_82479_ - camera.f_82479_, world.f_82480_ - camera.f_82480_, world.f_82481_ - camera.f_82481_);
			// The first light is red (255, 30, 30); the police car's alternate light is blue (25,
			// 80, 255).
			int red = alternate ? 25 : 255;
			int green = alternate ? 80 : 30;
			int blue = alternate ? 255 : 30;
			// The pose is translated but not rotated, so the two quads lie in the world x-y and
			// y-z planes. They cross at the light's center, so it shows from any horizontal
			// direction.
			quad(out, pose, red, green, blue, false);
			quad(out, pose, red, green, blue, true);
			pose.m_85849_();
		}
		// The batch is flushed once, after all vehicles, so the vertices queued above are drawn
		// this frame.
		buffers.m_109912_(RenderType.m_110502_());
	}

	private static void quad(VertexConsumer out, PoseStack pose, int red, int green, int blue, boolean vertical) {
		// With a half-size of 0.19, each quad is 0.38 blocks across, drawn at alpha 205 of 255.
		final float s = 0.19f;
		Matrix4f matrix = pose.m_85850_().m_252922_();
		if (vertical) {
			out.m_252986_(matrix, 0, -s, -s).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, 0, -s, s).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, 0, s, s).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, 0, s, -s).m_6122_(red, green, blue, 205).m_5752_();
		} else {
			out.m_252986_(matrix, -s, -s, 0).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, s, -s, 0).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, s, s, 0).m_6122_(red, green, blue, 205).m_5752_();
			out.m_252986_(matrix, -s, s, 0).m_6122_(red, green, blue, 205).m_5752_();
		}
	}

	@SubscribeEvent
	public static void tick(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END)
			return;
		var minecraft = Minecraft.m_91087_();
		if (minecraft.f_91073_ == null) {
			PLAYING.values().forEach(minecraft.m_91106_()::m_120399_);
			PLAYING.clear();
			return;
		}
		// An explicit iterator lets entries be removed during the loop without a
		// ConcurrentModificationException.
		Iterator<Map.Entry<Integer, FollowingSound>> iterator = PLAYING.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, FollowingSound> entry = iterator.next();
			Entity vehicle = minecraft.f_91073_.m_6815_(entry.getKey());
			if (vehicle == null || !vehicle.getPersistentData().m_128471_("AspenSirenEnabled")) {
				minecraft.m_91106_().m_120399_(entry.getValue());
				iterator.remove();
			}
		}
		for (Entity vehicle : minecraft.f_91073_.m_104735_()) {
			if (ToggleSirenMessage.isEmergencyRoadVehicle(vehicle) && vehicle.getPersistentData().m_128471_("AspenSirenEnabled")
					&& !PLAYING.containsKey(vehicle.m_19879_())) {
				// Police cars use the police siren; any other emergency road vehicle uses the
				// ambulance sound.
				SoundEvent sound = vehicle instanceof CarpoliceEntity
						? EmergencyCarsPoliceHelicopterModSounds.SIRENA_POLICIAL.get()
						: EmergencyCarsPoliceHelicopterModSounds.AMBULANCE.get();
				FollowingSound following = new FollowingSound(sound, vehicle);
				PLAYING.put(vehicle.m_19879_(), following);
				minecraft.m_91106_().m_120367_(following);
			}
		}
	}

	private static final class FollowingSound extends AbstractTickableSoundInstance {
		private final Entity vehicle;

		private FollowingSound(SoundEvent sound, Entity vehicle) {
			super(sound, SoundSource.NEUTRAL, RandomSource.m_216327_());
			this.vehicle = vehicle;
			f_119578_ = true;
			f_119573_ = 0.28f;
			f_119574_ = 1;
			// Running the per-tick update once here gives the sound the vehicle's position before
			// it is first played.
			m_7788_();
		}

		@Override
		public void m_7788_() {
			// The sound stops itself as soon as its vehicle is removed or the flag is cleared,
			// independently of the cleanup in tick.
			if (vehicle.m_213877_() || !vehicle.getPersistentData().m_128471_("AspenSirenEnabled")) {
				m_119609_();
				return;
			}
			f_119575_ = vehicle.m_20185_();
			// The sound source sits 1.2 blocks above the entity's position.
			f_119576_ = vehicle.m_20186_() + 1.2;
			f_119577_ = vehicle.m_20189_();
		}
	}
}
