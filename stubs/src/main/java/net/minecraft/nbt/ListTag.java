// Stand-in for Minecraft's list tag.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Tags of mixed types are accepted here; Minecraft rejects them.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	public CompoundTag m_128728_(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag compound ? compound : new CompoundTag();
	}

	public byte m_7264_() {
		return isEmpty() ? 0 : get(0).m_7060_();
	}

	@Override
	public Tag m_6426_() {
		ListTag copy = new ListTag();
		forEach(tag -> copy.add(tag.m_6426_()));
		return copy;
	}

	@Override
	public byte m_7060_() {
		return TAG_LIST;
	}
}
