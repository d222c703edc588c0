package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.client.gui.AmbulanceguiScreen;
import net.mcreator.emergencycarspolicehelicopter.client.gui.HelicopterguiScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Client-only, because screens exist only on the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class EmergencyCarsPoliceHelicopterModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork defers the binding to the main thread, since MenuScreens registration is not
		// done safely from the parallel setup phase.
		event.enqueueWork(() -> {
			// The menus registry must already be filled before get() is called, which holds by
			// client setup.
			MenuScreens.m_96206_(EmergencyCarsPoliceHelicopterModMenus.HELICOPTERGUI.get(), HelicopterguiScreen::new);
			MenuScreens.m_96206_(EmergencyCarsPoliceHelicopterModMenus.AMBULANCEGUI.get(), AmbulanceguiScreen::new);
		});
	}
}
