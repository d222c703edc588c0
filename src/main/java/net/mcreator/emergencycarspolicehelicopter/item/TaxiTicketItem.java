/*
 * Registers an item under the ticket_taxi id through the MOD event bus and offers lookups for it.
 * item() reads it back from the Forge item registry by that id, so it resolves only after register
 * has run. matches() accepts either that item or Items.f_42516_.
 */
package net.mcreator.emergencycarspolicehelicopter.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public final class TaxiTicketItem {
	private static final ResourceLocation ID = new ResourceLocation("emergency_cars_police_helicopter", "ticket_taxi");

	@SubscribeEvent
	public static void register(RegisterEvent event) {
		// The instance is created inside the callback, so the registry helper is its only holder
		// and other code reaches it through item().
		event.register(Registries.f_256913_, helper -> helper.register(ID, new Item(new Item.Properties().m_41487_(1))));
	}

	public static Item item() {
		return ForgeRegistries.ITEMS.getValue(ID);
	}

	public static boolean matches(ItemStack stack) {
		// Either check is enough; Items.f_42516_ is tested first.
		return stack.m_150930_(Items.f_42516_) || stack.m_150930_(item());
	}
}
