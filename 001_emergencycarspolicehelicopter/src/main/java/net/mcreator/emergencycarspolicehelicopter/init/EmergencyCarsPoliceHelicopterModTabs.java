package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

/**
 * Listens on the mod bus; this class's REGISTRY is empty, and items are added to vanilla tabs
 * instead.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyCarsPoliceHelicopterModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "emergency_cars_police_helicopter");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Tab keys are compared by reference, which works because each CreativeModeTabs key is a
		// single shared constant.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			// Items appear in the tab in the order they are added here.
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERAMBULANCECHEST.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPERAMBULANCE_SIN_COFRE_ITEM.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERBLACKCOFREITEMSPAWN.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERBLACKITEMSPAWN.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITARCOFREITEM.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITARSINCOFREITEMSPAWN.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.PINTURAROJA_BUCKET.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.PINTURABLANCA_BUCKET.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.PINTURAVERDE_BUCKET.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.AMBULANCECARITEM.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.AMBULANCECARCHESTITEM.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.RUEDAS.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.CAJATRASERAAMBULANCIAITEM.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256731_) {
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.AMBULANCECAR_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERRED_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERREDSINCOFRE_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.AMBULANCESINCOFRE_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERBLACK_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERBLACKSINCOFRE_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITAR_SPAWN_EGG.get());
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.HELICOPTERMILITARSINCOFRE_SPAWN_EGG.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get());
		}
	}
}
