// Stand-in for Forge's registries, in the order the stand-in loader fires their registry events.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.fluids.FluidType;

/**
 * Holds only eight registries, where Forge has many more. ALL holds them in field order, and byKey
 * searches it.
 */
public class ForgeRegistries {
	public static final List<ForgeRegistry<?>> ALL = new ArrayList<>();
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = create(Registries.SOUND_EVENT);
	public static final ForgeRegistry<FluidType> FLUID_TYPES = create(Keys.FLUID_TYPES);
	public static final ForgeRegistry<Fluid> FLUIDS = create(Registries.FLUID);
	public static final ForgeRegistry<Block> BLOCKS = create(Registries.BLOCK);
	public static final ForgeRegistry<Item> ITEMS = create(Registries.f_256913_);
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = create(Registries.ENTITY_TYPE);
	public static final ForgeRegistry<MenuType<?>> MENU_TYPES = create(Registries.MENU);
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = create(Registries.f_279569_);

	public static class Keys {
		public static final ResourceKey<Registry<FluidType>> FLUID_TYPES = ResourceKey.m_135788_(new ResourceLocation("forge", "fluid_type"));
	}

	private static <V> ForgeRegistry<V> create(ResourceKey<Registry<V>> key) {
		ForgeRegistry<V> registry = new ForgeRegistry<>(key);
		ALL.add(registry);
		return registry;
	}

	@SuppressWarnings("unchecked")
	public static <V> ForgeRegistry<V> byKey(ResourceKey<? extends Registry<V>> key) {
		for (ForgeRegistry<?> registry : ALL)
			if (registry.getRegistryKey().equals(key))
				return (ForgeRegistry<V>) registry;
		throw new IllegalArgumentException("No registry " + key.location());
	}
}
