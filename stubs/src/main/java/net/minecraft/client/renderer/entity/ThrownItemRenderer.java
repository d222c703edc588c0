// Stand-in for Minecraft's thrown-item renderer: one flat quad showing the entity's item.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.projectile.ItemSupplier;

public class ThrownItemRenderer<T extends Entity & ItemSupplier> extends EntityRenderer<T> {
	public ThrownItemRenderer(EntityRendererProvider.Context context) {
		super(context);
	}

	/**
	 * One white quad under a type named for the item; Minecraft draws the item's model instead.
	 */
	@Override
	public void m_7392_(T entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
		var out = bufferSource.m_6299_(new RenderType("item " + entity.m_7846_()));
		var matrix = poseStack.m_85850_().m_252922_();
		for (int v = 0; v < 4; v++)
			out.m_252986_(matrix, v / 2 - 0.5f, ((v ^ v / 2) & 1) - 0.5f, 0).m_6122_(255, 255, 255, 255).m_5752_();
	}
}
