/*
 * Registers the mod's own creative tab directly through RegisterEvent. The tab is filled at
 * display time with every registered item whose namespace is the mod id.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class EmergencyVehiclesCreativeTab {
    @SubscribeEvent
    public static void register(RegisterEvent event) {
        // The callback runs only when the event is for the creative tab registry, so events for
        // other registries pass through untouched.
        event.register(Registries.f_279569_, registry -> {
            registry.register(new ResourceLocation("emergency_cars_police_helicopter", "emergency_vehicles"),
                    CreativeModeTab.builder()
                            .m_257941_(Component.m_237113_("Vehiculos de emergencia"))
                            .m_257737_(() -> new ItemStack(EmergencyCarsPoliceHelicopterModItems.HELICOPTERAMBULANCECHEST.get()))
                            .m_257501_((parameters, output) -> {
                                // Items are selected by namespace rather than listed one by one,
                                // so a new mod item appears here with no change to this code.
                                // Their order follows the item registry's iteration order.
                                ForgeRegistries.ITEMS.getValues().stream()
                                        .filter(item -> "emergency_cars_police_helicopter".equals(ForgeRegistries.ITEMS.getKey(item).m_135827_()))
                                        .forEach(output::m_246326_);
                            })
                            .m_257652_());
        });
    }
}
