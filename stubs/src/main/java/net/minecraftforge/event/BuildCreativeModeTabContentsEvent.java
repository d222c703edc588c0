// Stand-in for Forge's event that fills a creative tab (mod bus), after the tab's own items.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.MutableHashedLinkedMap;
import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> key;
	private final MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> key, MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> entries) {
		this.key = key;
		this.entries = entries;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return key;
	}

	public MutableHashedLinkedMap<ItemStack, CreativeModeTab.TabVisibility> getEntries() {
		return entries;
	}

	@Override
	public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
		entries.put(stack, visibility);
	}
}
