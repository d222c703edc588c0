// Stand-in for Forge's ordered map of tab entries; stacks match by item and tag.
package net.minecraftforge.common.util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.world.item.ItemStack;

/**
 * Offers no putAfter, putBefore or putFirst, unlike Forge, so entries go only at the end.
 */
public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	private record Key(Object item, Object tag) {
	}

	private final Map<Key, Map.Entry<K, V>> entries = new LinkedHashMap<>();

	private Key key(K key) {
		return key instanceof ItemStack stack ? new Key(stack.m_41720_(), stack.m_41782_() ? stack.m_41783_().toString() : null) : new Key(key, null);
	}

	public V put(K key, V value) {
		Map.Entry<K, V> old = entries.put(key(key), Map.entry(key, value));
		return old == null ? null : old.getValue();
	}

	public V remove(K key) {
		Map.Entry<K, V> old = entries.remove(key(key));
		return old == null ? null : old.getValue();
	}

	public List<K> keys() {
		List<K> keys = new ArrayList<>();
		entries.values().forEach(entry -> keys.add(entry.getKey()));
		return keys;
	}

	@Override
	public Iterator<Map.Entry<K, V>> iterator() {
		return new ArrayList<>(entries.values()).iterator();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof MutableHashedLinkedMap<?, ?> map && Objects.equals(map.entries.keySet(), entries.keySet());
	}

	@Override
	public int hashCode() {
		return entries.keySet().hashCode();
	}
}
