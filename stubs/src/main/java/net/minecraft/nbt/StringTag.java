// Stand-in for Minecraft's string tag.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public static StringTag m_129297_(String value) {
		return new StringTag(value);
	}

	public Tag m_6426_() {
		return this;
	}

	public byte m_7060_() {
		return TAG_STRING;
	}

	public String m_7916_() {
		return value;
	}

	@Override
	public String toString() {
		// Always double-quoted; Minecraft may single-quote instead.
		return '"' + value.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
	}
}
