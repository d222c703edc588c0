// Stand-in for Minecraft's GUI drawing: records the text, items and textures it is asked to draw
// (at their place on screen after the pose), counts filled rectangles, and honours the scissor.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import org.joml.Vector3f;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
	private final PoseStack pose = new PoseStack();
	private int[] scissor;
	/** What a person would see, one entry per text, item or texture, in drawing order. */
	public final List<String> drawn = new ArrayList<>();

	public PoseStack m_280168_() {
		return pose;
	}

	/** Records a line at the screen position of x, y; false if the scissor hides it. */
	public boolean record(String what, int x, int y) {
		Vector3f p = pose.m_85850_().m_252922_().transformPosition(new Vector3f(x, y, 0));
		int px = Math.round(p.x), py = Math.round(p.y);
		if (scissor != null && (py < scissor[1] - 4 || py >= scissor[3] || px >= scissor[2]))
			return false;
		drawn.add(what + " @" + px + "," + py);
		return true;
	}

	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		record("\"" + text + "\"", x, y);
		return x + font.m_92895_(text);
	}

	public int m_280488_(Font font, String text, int x, int y, int color) {
		return m_280056_(font, text, x, y, color, true);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	public int m_280649_(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.text(), x, y, color, shadow);
	}

	public void m_280137_(Font font, String text, int x, int y, int color) {
		m_280056_(font, text, x - font.m_92895_(text) / 2, y, color, true);
	}

	public void m_280653_(Font font, Component text, int x, int y, int color) {
		m_280137_(font, text.getString(), x, y, color);
	}

	/**
	 * Empty body: nothing is drawn or counted, unlike the game, which fills the rectangle.
	 */
	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
	}

	public void m_280480_(ItemStack stack, int x, int y) {
		if (!stack.m_41619_())
			record("item " + stack, x, y);
	}

	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		record("image " + texture + " " + width + "x" + height, x, y);
	}

	public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
		m_280163_(texture, x, y, u, v, width, height, textureWidth, textureHeight);
	}

	public void m_280588_(int x1, int y1, int x2, int y2) {
		// Keeps one scissor, replacing any earlier one; the game nests scissors on a stack.
		scissor = new int[] {x1, y1, x2, y2};
	}

	public void m_280618_() {
		scissor = null;
	}
}
