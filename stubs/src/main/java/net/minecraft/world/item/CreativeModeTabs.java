// Stand-in for Minecraft's vanilla creative tabs that the mod fills (empty of vanilla items
// here).
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = vanilla("functional_blocks");
	public static final ResourceKey<CreativeModeTab> f_256869_ = vanilla("tools_and_utilities");
	public static final ResourceKey<CreativeModeTab> f_256731_ = vanilla("spawn_eggs");

	private static ResourceKey<CreativeModeTab> vanilla(String name) {
		ForgeRegistries.CREATIVE_MODE_TABS.register(new ResourceLocation(name), CreativeModeTab.builder().m_257941_(Component.m_237115_("itemGroup." + name)).m_257652_());
		return ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation(name));
	}

	/** The key of a registered tab: the vanilla constants for the vanilla tabs. */
	public static ResourceKey<CreativeModeTab> keyOf(ResourceLocation id) {
		for (ResourceKey<CreativeModeTab> key : java.util.List.of(f_256791_, f_256869_, f_256731_))
			if (key.location().equals(id))
				return key;
		return ResourceKey.m_135785_(Registries.f_279569_, id);
	}
}
