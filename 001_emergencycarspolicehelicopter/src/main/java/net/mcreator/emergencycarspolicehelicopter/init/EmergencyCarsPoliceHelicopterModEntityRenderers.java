package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.client.renderer.AmbulancecarRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.AmbulancesincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterblackRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterblacksincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicoptermilitarRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicoptermilitarsincofreRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterredRenderer;
import net.mcreator.emergencycarspolicehelicopter.client.renderer.HelicopterredsincofreRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribed on the MOD bus and only on the client, so renderer classes never load on a dedicated
 * server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.AMBULANCECAR.get(), AmbulancecarRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED.get(), HelicopterredRenderer::new);
		// Projectiles are drawn as thrown items, so they rely on the projectile entities to supply
		// an item to show.
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERRED_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE.get(), HelicopterredsincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERREDSINCOFRE_PROJECTILE.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.AMBULANCESINCOFRE.get(), AmbulancesincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACK.get(), HelicopterblackRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERBLACKSINCOFRE.get(), HelicopterblacksincofreRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITAR.get(), HelicoptermilitarRenderer::new);
		event.registerEntityRenderer(EmergencyCarsPoliceHelicopterModEntities.HELICOPTERMILITARSINCOFRE.get(), HelicoptermilitarsincofreRenderer::new);
	}
}
