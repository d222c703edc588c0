// Stand-in for Minecraft's formatted character sequence: one wrapped line of text.
package net.minecraft.util;

public interface FormattedCharSequence {
	String text();
}
