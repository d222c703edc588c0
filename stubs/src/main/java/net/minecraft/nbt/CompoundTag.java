// Stand-in for Minecraft's compound tag: named tags with typed getters that fall back to zero
// values when a key is missing or of another type.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	/**
	 * Keeps insertion order; toString prints in that order with bare keys, where Minecraft sorts
	 * keys and quotes those needing it.
	 */
	private final Map<String, Tag> tags = new LinkedHashMap<>();

	public Tag m_128365_(String key, Tag tag) {
		return tags.put(key, tag);
	}

	public void m_128344_(String key, byte value) {
		tags.put(key, new NumericTag(TAG_BYTE, value));
	}

	public void m_128379_(String key, boolean value) {
		m_128344_(key, (byte) (value ? 1 : 0));
	}

	public void m_128405_(String key, int value) {
		tags.put(key, new NumericTag(TAG_INT, value));
	}

	public void m_128356_(String key, long value) {
		tags.put(key, new NumericTag(TAG_LONG, value));
	}

	public void m_128350_(String key, float value) {
		tags.put(key, new NumericTag(TAG_FLOAT, value));
	}

	public void m_128347_(String key, double value) {
		tags.put(key, new NumericTag(TAG_DOUBLE, value));
	}

	public void m_128359_(String key, String value) {
		tags.put(key, StringTag.m_129297_(value));
	}

	public void m_128362_(String key, UUID uuid) {
		long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
		tags.put(key, new IntArrayTag(new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least}));
	}

	public boolean m_128403_(String key) {
		return tags.get(key) instanceof IntArrayTag array && array.value().length == 4;
	}

	public UUID m_128342_(String key) {
		if (!m_128403_(key))
			throw new IllegalArgumentException("Expected UUID-Tag to be of type 11, but found " + tags.get(key));
		int[] v = ((IntArrayTag) tags.get(key)).value();
		return new UUID((long) v[0] << 32 | v[1] & 0xFFFFFFFFL, (long) v[2] << 32 | v[3] & 0xFFFFFFFFL);
	}

	public boolean m_128441_(String key) {
		return tags.containsKey(key);
	}

	private Number number(String key) {
		return tags.get(key) instanceof NumericTag numeric ? numeric.value() : 0;
	}

	public byte m_128445_(String key) {
		return number(key).byteValue();
	}

	public boolean m_128471_(String key) {
		return m_128445_(key) != 0;
	}

	public int m_128451_(String key) {
		return number(key).intValue();
	}

	public long m_128454_(String key) {
		return number(key).longValue();
	}

	public float m_128457_(String key) {
		return number(key).floatValue();
	}

	public double m_128459_(String key) {
		return number(key).doubleValue();
	}

	public String m_128461_(String key) {
		return tags.get(key) instanceof StringTag string ? string.value() : "";
	}

	public CompoundTag m_128469_(String key) {
		return tags.get(key) instanceof CompoundTag compound ? compound : new CompoundTag();
	}

	public ListTag m_128437_(String key, int type) {
		return tags.get(key) instanceof ListTag list && (list.isEmpty() || list.m_7264_() == type) ? list : new ListTag();
	}

	public void m_128473_(String key) {
		tags.remove(key);
	}

	public boolean m_128456_() {
		return tags.isEmpty();
	}

	/**
	 * Copies each of other's tags over the same key; nested compounds are replaced, not merged key
	 * by key as in Minecraft.
	 */
	public CompoundTag m_128391_(CompoundTag other) {
		other.tags.forEach((key, tag) -> tags.put(key, tag.m_6426_()));
		return this;
	}

	@Override
	public CompoundTag m_6426_() {
		return new CompoundTag().m_128391_(this);
	}

	@Override
	public byte m_7060_() {
		return TAG_COMPOUND;
	}

	/**
	 * Compares printed forms, so equal entries put in another order are unequal here; Minecraft
	 * compares the maps.
	 */
	@Override
	public boolean equals(Object other) {
		return other instanceof CompoundTag compound && compound.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		StringBuilder out = new StringBuilder("{");
		tags.forEach((key, tag) -> out.append(out.length() > 1 ? "," : "").append(key).append(':').append(tag));
		return out.append('}').toString();
	}
}
