// Stand-in for Minecraft's font: every character is 6 pixels wide, lines are 9 high.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
	public int m_92895_(String text) {
		// Fixed width; the game's glyphs differ in width.
		return 6 * text.length();
	}

	public int m_92852_(FormattedText text) {
		return m_92895_(text.getString());
	}

	/** Wraps at spaces (or mid-word when a word alone is too wide); empty text gives no lines. */
	public List<FormattedCharSequence> m_92923_(FormattedText text, int width) {
		List<FormattedCharSequence> lines = new ArrayList<>();
		String rest = text.getString();
		int max = Math.max(1, width / 6);
		while (!rest.isEmpty()) {
			int cut = rest.length() <= max ? rest.length() : rest.lastIndexOf(' ', max);
			if (cut <= 0)
				cut = Math.min(max, rest.length());
			String line = rest.substring(0, cut);
			lines.add(() -> line);
			rest = rest.substring(cut).stripLeading();
		}
		return lines;
	}
}
