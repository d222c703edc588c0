/*
 * Makes an entity in seat 5 of a calibration-type-0 vehicle render lying flat, keeps the local
 * patient's view within an arc, lowers the patient's eye height and shifts the camera. before and
 * after work as a pair around each living render. before saves the body rotations of the patient
 * and its stretcher in a thread-local slot, overrides them and pushes a pose. after pops that pose
 * and restores the saved values, but only for the entity it saved. limitHead runs at each client
 * tick end and tracks its own state change.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import com.mojang.math.Axis;

import java.lang.reflect.Method;

import net.mcreator.emergencycarspolicehelicopter.procedures.RoadCalibration;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadPatientPose;
import net.mcreator.emergencycarspolicehelicopter.procedures.RoadSeats;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

@Mod.EventBusSubscriber(Dist.CLIENT)
public final class AmbulancePatientRender {
	private AmbulancePatientRender() {}

	private static boolean patient(LivingEntity entity) {
		// Both checks read the same ridden entity; any other vehicle type or seat index leaves the
		// entity rendering normally.
		return RoadCalibration.type(entity.m_20202_()) == 0 && RoadSeats.seatOf(entity.m_20202_(), entity) == 5;
	}

	/**
	 * Carries the saved rotations from the Pre event to the Post event of one render; after
	 * removes the entry once it has restored them.
	 */
	private static final ThreadLocal<Rotation> OLD_ROTATION = new ThreadLocal<>();

	private record Rotation(LivingEntity entity, float body, float previousBody, LivingEntity vehicle,
			float vehicleBody, float previousVehicleBody) {}

	// Lays the patient flat on the stretcher, aligned with the vehicle.
	@SubscribeEvent(priority = EventPriority.LOWEST)
	public static void before(RenderLivingEvent.Pre<?, ?> event) {
		if (!patient(event.getEntity())) {
			return;
		}
		LivingEntity entity = event.getEntity();
		LivingEntity stretcher = (LivingEntity) entity.m_20202_();
		// Both the current and previous body rotations of patient and stretcher are saved, since
		// all four are overwritten below just for this render.
		OLD_ROTATION.set(new Rotation(entity, entity.f_20883_, entity.f_20884_, stretcher, stretcher.f_20883_,
				stretcher.f_20884_));
		entity.f_20883_ = entity.m_20202_().m_146908_() + 180f;
		entity.f_20884_ = entity.f_20883_;
		stretcher.f_20883_ = entity.f_20883_;
		stretcher.f_20884_ = entity.f_20883_;

		RoadPatientPose.begin(entity);
		// This push is matched by the pop in after, which happens only for the entity saved here.
		event.getPoseStack().m_85836_();
		event.getPoseStack().m_85837_(0.0, 0.1, 0.0);
		// Turning to the body's world yaw, tipping 90 degrees about X and then turning back tilts
		// the model along its own length. With a ridden yaw of 0, the body is 180, worldYaw is 0
		// and only the 90-degree tip applies.
		float worldYaw = 180.0f - entity.f_20883_;
		event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(worldYaw));
		event.getPoseStack().m_252781_(Axis.f_252529_.m_252977_(90.0f));
		event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(-worldYaw));
	}

	@SubscribeEvent
	public static void after(RenderLivingEvent.Post<?, ?> event) {
		Rotation old = OLD_ROTATION.get();
		if (old != null && old.entity() == event.getEntity()) {
			event.getPoseStack().m_85849_();
			old.entity().f_20883_ = old.body();
			old.entity().f_20884_ = old.previousBody();
			old.vehicle().f_20883_ = old.vehicleBody();
			old.vehicle().f_20884_ = old.previousVehicleBody();
			OLD_ROTATION.remove();
			RoadPatientPose.end();
		}
	}

	private static boolean lastPatient;

	@SubscribeEvent
	public static void limitHead(TickEvent.ClientTickEvent event) {
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		LocalPlayer player = Minecraft.m_91087_().f_91074_;
		if (player == null) {
			lastPatient = false;
			return;
		}
		boolean nowPatient = patient(player);
		// On entering the patient state, the view is set to face opposite the stretcher's yaw,
		// with pitch -55.
		if (nowPatient != lastPatient) {
			lastPatient = nowPatient;
			player.m_6210_();
			if (nowPatient) {
				float center = player.m_20202_().m_146908_() + 180f;
				player.m_146922_(center);
				player.m_5616_(center);
				player.m_146926_(-55f);
			}
		}
		if (!nowPatient) {
			return;
		}

		// Keep the patient's view within a limited arc around the stretcher's facing.
		player.m_6210_();
		float center = player.m_20202_().m_146908_() + 180f;
		float allowedTurn = 75f;
		// The yaw offset from center is wrapped and held to ±75, so an offset of 120 becomes 75
		// and the yaw ends at center + 75. Pitch is held between -85 and 45.
		float turn = Mth.m_14036_(Mth.m_14177_(player.m_146908_() - center), -allowedTurn, allowedTurn);
		player.m_146922_(center + turn);
		player.m_146926_(Mth.m_14036_(player.m_146909_(), -85f, 45f));
	}

	/** Lowers the eye height of a patient lying on the stretcher. */
	@SubscribeEvent
	public static void eyeHeight(EntityEvent.Size event) {
		if (event.getEntity() instanceof LivingEntity living && patient(living)) {
			event.setNewEyeHeight(RoadCalibration.patientEyeHeight());
		}
	}

	/** Camera position setter, called reflectively because it is not public. */
	private static final Method CAMERA_POSITION = ObfuscationReflectionHelper.findMethod(
			Camera.class, "m_90584_", double.class, double.class, double.class);

	@SubscribeEvent
	public static void camera(ViewportEvent.ComputeCameraAngles event) {
		Minecraft mc = Minecraft.m_91087_();
		if (mc.f_91074_ == null || !patient(mc.f_91074_) || !mc.f_91066_.m_92176_().m_90612_()) {
			return;
		}
		Entity stretcher = mc.f_91074_.m_20202_();
		// Calibration values 38 and 39 are taken relative to 0.46 and 2.02, so a value equal to
		// that base gives no shift on that axis.
		double right = RoadCalibration.value(RoadCalibration.AMBULANCE, 38) - 0.46;
		double backward = RoadCalibration.value(RoadCalibration.AMBULANCE, 39) - 2.02;
		double yaw = Math.toRadians(stretcher.m_146908_());
		Vec3 position = event.getCamera().m_90583_();
		try {
			// The offsets are turned by the stretcher's yaw: at yaw 0, X gains right and Z gains
			// backward; at 90, X loses backward and Z gains right. The height is kept.
			CAMERA_POSITION.invoke(event.getCamera(),
					position.f_82479_ + right * Math.cos(yaw) - backward * Math.sin(yaw),
					position.f_82480_,
					position.f_82481_ + right * Math.sin(yaw) + backward * Math.cos(yaw));
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot adjust stretcher camera", e);
		}
	}
}
