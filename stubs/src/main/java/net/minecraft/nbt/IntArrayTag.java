// Stand-in for Minecraft's int array tag (UUIDs are stored as four ints).
package net.minecraft.nbt;

/**
 * Record equality compares the array by reference; Minecraft compares the contents.
 */
public record IntArrayTag(int[] value) implements Tag {
	public Tag m_6426_() {
		return new IntArrayTag(value.clone());
	}

	public byte m_7060_() {
		return TAG_INT_ARRAY;
	}

	public String m_7916_() {
		return java.util.Arrays.toString(value);
	}

	@Override
	public String toString() {
		return m_7916_();
	}
}
