// Stand-in for Forge's registry: ids to values in registration order.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements Registry<V> {
	private final ResourceKey<Registry<V>> key;
	private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

	public ForgeRegistry(ResourceKey<Registry<V>> key) {
		this.key = key;
	}

	public ResourceKey<Registry<V>> getRegistryKey() {
		return key;
	}

	public void register(ResourceLocation id, V value) {
		if (values.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		values.put(id, value);
		keys.put(value, id);
	}

	/**
	 * An unknown id gives null here, whereas Forge's defaulted registries, such as blocks and
	 * items, return their default value.
	 */
	public V getValue(ResourceLocation id) {
		return values.get(id);
	}

	public ResourceLocation getKey(V value) {
		return keys.get(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return values.containsKey(id);
	}

	public Collection<V> getValues() {
		return new ArrayList<>(values.values());
	}

	public Map<ResourceLocation, V> entries() {
		return new LinkedHashMap<>(values);
	}
}
