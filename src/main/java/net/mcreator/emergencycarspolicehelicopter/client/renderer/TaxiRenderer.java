/*
 * Draws TaxiEntity through GeckoLib with a TaxiModel made in the constructor, overriding only the
 * yaw and the death roll. m_5523_, the render type and the scale fields stay as the parent has
 * them.
 */
package net.mcreator.emergencycarspolicehelicopter.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.emergencycarspolicehelicopter.entity.TaxiEntity;
import net.mcreator.emergencycarspolicehelicopter.entity.model.TaxiModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TaxiRenderer extends GeoEntityRenderer<TaxiEntity> {
    public TaxiRenderer(EntityRendererProvider.Context context) {
        super(context, new TaxiModel());
        this.f_114477_ = 2.7f;
    }

    @Override
    protected void applyRotations(TaxiEntity taxi, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // The entity's m_146908_() is passed on in place of the supplied rotationYaw.
        super.applyRotations(taxi, poseStack, ageInTicks, taxi.m_146908_(), partialTick);
    }

    @Override
    protected float getDeathMaxRotation(TaxiEntity taxi) {
        // A value of 0 cancels the roll that GeckoLib applies while the taxi dies.
        return 0f;
    }
}
