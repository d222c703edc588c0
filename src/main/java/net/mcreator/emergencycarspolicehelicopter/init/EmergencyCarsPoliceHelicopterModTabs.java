/*
 * Fills three vanilla creative tabs with this mod's items as each tab's contents are built. The
 * listener sits on the mod event bus and is called once per tab being built. It compares the tab
 * key against three vanilla keys and appends a fixed list of items to the matching tab, in the
 * order written. Any other tab gets nothing from here. A lowest-priority listener in this package
 * later removes some mod items by registry name, so an item added here may still not show.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyCarsPoliceHelicopterModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "emergency_cars_police_helicopter");

	/**
	 * Each .get() resolves an already registered item, so this relies on item registration
	 * finishing before tab contents are built.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
	  // The keys are compared with ==, which relies on each vanilla tab key being a single shared
	  // constant. The branches exclude one another, so a tab gets at most one of the three lists.
	  if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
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
	 tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.CARPOLICE_SPAWN_EGG.get());
	 tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.TAXI_SPAWN_EGG.get());
	  } else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
	 tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.LLAVEAMBULANCIA.get());
	 tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.LLAVECARROPOLICIA.get());
	 tabData.m_246326_(EmergencyCarsPoliceHelicopterModItems.LLAVEMAESTRA.get());
	  }
	}
}
