// Stand-in for Minecraft's NBT tag.
package net.minecraft.nbt;

public interface Tag {
	int TAG_BYTE = 1, TAG_INT = 3, TAG_LONG = 4, TAG_FLOAT = 5, TAG_DOUBLE = 6, TAG_STRING = 8, TAG_LIST = 9, TAG_COMPOUND = 10, TAG_INT_ARRAY = 11;

	Tag m_6426_();

	byte m_7060_();
}
