// Stand-in for Minecraft's numeric tags (byte, int, long, float, double) in one class.
package net.minecraft.nbt;

public record NumericTag(int type, Number value) implements Tag {
	public Tag m_6426_() {
		return this;
	}

	public byte m_7060_() {
		return (byte) type;
	}

	public String m_7916_() {
		return String.valueOf(value);
	}

	@Override
	public String toString() {
		String suffix = switch (type) {
			case TAG_BYTE -> "b";
			case TAG_LONG -> "L";
			case TAG_FLOAT -> "f";
			case TAG_DOUBLE -> "d";
			default -> "";
		};
		return value + suffix;
	}
}
