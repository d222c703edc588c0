/*
 * Binds a renderer factory to each registered entity type when the client fires the renderer
 * registration event. Each vehicle type gets its own renderer class, while the two projectile
 * types reuse vanilla ThrownItemRenderer. The types are fetched with get() from the entity
 * registry holder, relying on those types having been registered by the time this event fires.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.client.renderer.AmbulancecarRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.AmbulancesincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.CarpoliceRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterblackRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterblacksincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicoptermilitarRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicoptermilitarsincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterredRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterredsincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.TaxiRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * value = Dist.CLIENT keeps this subscriber from being loaded on a dedicated server, where the
 * renderer classes it imports are not available.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR.get(), AmbulancecarRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED.get(), HelicopterredRenderer::new);
		// The projectile is drawn by vanilla ThrownItemRenderer rather than by a renderer class of
		// its own; the other projectile type below uses the same factory.
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE.get(), HelicopterredsincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.AMBULANCESINCOFRE.get(), AmbulancesincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACK.get(), HelicopterblackRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACKSINCOFRE.get(), HelicopterblacksincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR.get(), HelicoptermilitarRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITARSINCOFRE.get(), HelicoptermilitarsincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.CARPOLICE.get(), CarpoliceRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.TAXI.get(), TaxiRenderer::new);
	}
}
