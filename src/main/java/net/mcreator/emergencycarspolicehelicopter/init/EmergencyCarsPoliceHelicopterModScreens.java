/*
 * Binds three of the mod's menu types to the screen classes that open for them, on the client
 * only. The bindings run from client setup through enqueueWork, so they execute later on the main
 * thread rather than on the parallel setup thread.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.client.gui.AmbulanceguiScreen;
import net.mcreator.emergencycarspolicehelicopter.client.gui.HelicopterguiScreen;
import net.mcreator.emergencycarspolicehelicopter.client.gui.TaxiguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModScreens {
	@SubscribeEvent

	public static void clientLoad(FMLClientSetupEvent event) {
		// Each menu getter is called here, so the menu registry must already be filled by the time
		// this queued work runs.
		event.enqueueWork(() -> {

			MenuScreens.m_96206_(EmergencyCarsPoliceHelicopterModMenus.HELICOPTERGUI.get(), HelicopterguiScreen::new);

			MenuScreens.m_96206_(EmergencyCarsPoliceHelicopterModMenus.AMBULANCEGUI.get(), AmbulanceguiScreen::new);

			MenuScreens.m_96206_(EmergencyCarsPoliceHelicopterModMenus.TAXIGUI.get(), TaxiguiScreen::new);

		});
	}
}
