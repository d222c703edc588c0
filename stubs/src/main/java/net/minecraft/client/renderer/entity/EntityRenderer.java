// Stand-in for Minecraft's entity renderer.
package net.minecraft.client.renderer.entity;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/**
	 * Unlike Minecraft's, this skips the entity's distance check and no-culling flag, and tests
	 * only the bounding box grown by 0.5 against the frustum.
	 */
	public boolean m_5523_(T entity, Frustum frustum, double x, double y, double z) {
		return frustum.m_113029_(entity.m_20191_().m_82400_(0.5));
	}

	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
	}

	/** Draws the 6 faces of a box standing on the origin, halfWidth out to each side. */
	protected static void box(VertexConsumer out, PoseStack poseStack, double halfWidth, double height) {
		Matrix4f matrix = poseStack.m_85850_().m_252922_();
		float[] p = new float[3];
		for (int face = 0; face < 6; face++)
			for (int v = 0; v < 4; v++) {
				p[face / 2] = face % 2;
				p[(face / 2 + 1) % 3] = v / 2;
				p[(face / 2 + 2) % 3] = (v ^ v / 2) & 1;
				out.m_252986_(matrix, (float) ((p[0] * 2 - 1) * halfWidth), (float) (p[1] * height), (float) ((p[2] * 2 - 1) * halfWidth)).m_6122_(255, 255, 255, 255).m_5752_();
			}
	}
}
