// Stand-in for Forge's registry event, fired on the mod bus once for each registry.
package net.minecraftforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	private final ForgeRegistry<?> registry;

	public RegisterEvent(ForgeRegistry<?> registry) {
		this.registry = registry;
	}

	public ResourceKey<? extends Registry<?>> getRegistryKey() {
		return registry.getRegistryKey();
	}

	/**
	 * Forge's event also takes a key, a name and a supplier; only this consumer form exists here.
	 */
	@SuppressWarnings("unchecked")
	public <T> void register(ResourceKey<? extends Registry<T>> key, Consumer<RegisterHelper<T>> consumer) {
		if (registry.getRegistryKey().equals(key))
			consumer.accept((id, value) -> ((ForgeRegistry<T>) registry).register(id, value));
	}

	@FunctionalInterface
	public interface RegisterHelper<T> {
		void register(ResourceLocation id, T value);
	}
}
