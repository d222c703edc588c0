/*
 * Removes a set of this mod's items from each creative tab as that tab is built, choosing them by
 * registry path.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class VehicleCatalogCleanup {
    // Runs after the other listeners and strips these mod items from every creative tab being built.
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void contents(BuildCreativeModeTabContentsEvent event) {
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
            // Items from other namespaces, or items with no key, are skipped.
            if (id == null || !id.m_135827_().equals("emergency_cars_police_helicopter")) {
                continue;
            }
            String name = id.m_135815_();
            // This is a prefix and suffix test: "helicopterred_spawn_egg" matches and is removed,
            // while "taxi_spawn_egg" does not start with helicopter and stays.
            boolean duplicateSpawnEgg = name.startsWith("helicopter") && name.endsWith("_spawn_egg");
            boolean duplicateStillItem = name.equals("ambulancecar_spawn_egg")
                    || name.equals("ambulancesincofre_spawn_egg")
                    || name.equals("ambulancecaritem")
                    || name.equals("llave_maestra");
            if (duplicateSpawnEgg || duplicateStillItem) {
                // Removal uses a fresh one-item stack as the key for the entry to drop.
                event.getEntries().remove(new ItemStack(item));
            }
        }
    }
}
