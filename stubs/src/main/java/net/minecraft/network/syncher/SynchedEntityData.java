// Stand-in for Minecraft's synched entity data: values by key, ids numbered per class chain;
// the client copy is kept in step by the stand-in's tracker.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Map<Integer, Object> values = new TreeMap<>();

	public SynchedEntityData(Entity entity) {
	}

	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
		int id = 0;
		for (Class<?> c = owner.getSuperclass(); c != null; c = c.getSuperclass())
			if (NEXT_IDS.containsKey(c)) {
				id = NEXT_IDS.get(c);
				break;
			}
		id = Math.max(id, NEXT_IDS.getOrDefault(owner, 0));
		NEXT_IDS.put(owner, id + 1);
		// Ids start at 100 and have no upper limit here; Minecraft starts at 0 and throws past
		// 254.
		return new EntityDataAccessor<>(id + 100, serializer);
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		values.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		return (T) values.get(key.id());
	}

	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		values.put(key.id(), value);
	}

	public void copyFrom(SynchedEntityData other) {
		values.putAll(other.values);
	}
}
