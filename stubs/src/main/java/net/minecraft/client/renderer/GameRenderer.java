// Stand-in for Minecraft's frame renderer: sets the camera, draws the entities in view through
// their renderers and posts Forge's render events; what was drawn stays in the buffer source.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Camera;
import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;

public class GameRenderer {
	/** What a person saw of each entity in the last frame, by id: its pose, or the view of the player at the keyboard. */
	public static final java.util.Map<Integer, String> SEEN = new java.util.HashMap<>();
	private final RenderBuffers renderBuffers;
	private final Camera mainCamera = new Camera();

	public GameRenderer(RenderBuffers renderBuffers) {
		this.renderBuffers = renderBuffers;
	}

	/** One frame as the local player sees it; the quads drawn are in the buffer source's drawn map. */
	public void renderLevel(float partialTick) {
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.f_91073_ == null || minecraft.f_91074_ == null)
			return;
		CameraType view = minecraft.f_91066_.m_92176_();
		mainCamera.setup(minecraft.f_91074_, view, partialTick);
		MinecraftForge.EVENT_BUS.post(new ViewportEvent.ComputeCameraAngles(mainCamera));
		SEEN.put(minecraft.f_91074_.m_19879_(), "view from " + mainCamera.m_90583_());
		MultiBufferSource.BufferSource buffers = renderBuffers.m_110104_();
		buffers.drawn.clear();
		PoseStack pose = new PoseStack();
		Frustum frustum = new Frustum(mainCamera.m_90583_(), mainCamera.getLookVector());
		for (Entity entity : minecraft.f_91073_.m_104735_())
			if (entity != minecraft.f_91074_ || !view.m_90612_())
				renderEntity(entity, frustum, partialTick, pose, buffers);
		// Every stage is posted after all entities, in enum order, where Forge posts each stage at
		// its own point in the frame.
		for (RenderLevelStageEvent.Stage stage : RenderLevelStageEvent.Stage.values())
			MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(stage, pose, mainCamera));
		buffers.m_109911_();
	}

	private <T extends Entity> void renderEntity(T entity, Frustum frustum, float partialTick, PoseStack pose, MultiBufferSource buffers) {
		EntityRenderer<T> renderer = EntityRenderDispatcher.getRenderer(entity);
		Vec3 camera = mainCamera.m_90583_(), at = entity.m_20182_().m_82546_(camera);
		if (renderer == null ? !frustum.m_113029_(entity.m_20191_()) : !renderer.m_5523_(entity, frustum, camera.f_82479_, camera.f_82480_, camera.f_82481_))
			return;
		pose.m_85836_();
		pose.m_85837_(at.f_82479_, at.f_82480_, at.f_82481_);
		LivingEntity living = entity instanceof LivingEntity l ? l : null;
		if (living == null || !MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(living, pose))) {
			if (living != null)
				SEEN.put(entity.m_19879_(), String.format(java.util.Locale.ROOT, "drawn %s, body yaw %.1f",
						Math.abs(pose.m_85850_().m_252922_().transformDirection(new org.joml.Vector3f(0, 1, 0)).y) < 0.5F ? "lying"
								: living.m_20159_() && living.m_20202_().shouldRiderSit() ? "sitting" : "upright", living.f_20883_));
			if (renderer != null)
				renderer.m_7392_(entity, entity.m_146908_(), partialTick, pose, buffers, 0xF000F0);
			if (living != null)
				MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Post<>(living, pose));
		}
		pose.m_85849_();
	}
}
