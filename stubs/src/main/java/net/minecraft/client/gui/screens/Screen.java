// Stand-in for Minecraft's screen: title, size, widgets, input and drawing, plus the helpers the
// game's screen, click, scroll and esc commands use.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class Screen implements Renderable, GuiEventListener {
	protected final Component f_96539_;
	public int f_96543_, f_96544_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	protected final List<GuiEventListener> children = new ArrayList<>();
	protected final List<Renderable> renderables = new ArrayList<>();

	protected Screen(Component title) {
		f_96539_ = title;
	}

	public Component m_96636_() {
		return f_96539_;
	}

	/** Called when the screen is shown: takes the client, its font and the GUI size, then builds the widgets. */
	public final void m_6575_(Minecraft minecraft, int width, int height) {
		f_96541_ = minecraft;
		f_96547_ = minecraft.f_91062_;
		f_96543_ = width;
		f_96544_ = height;
		children.clear();
		renderables.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_7861_() {
	}

	public void m_86600_() {
	}

	public boolean m_7043_() {
		return true;
	}

	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	protected <T extends GuiEventListener & Renderable> T m_142416_(T widget) {
		children.add(widget);
		renderables.add(widget);
		return widget;
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes even when m_7043_ is false; the game closes only when it is true.
		if (key != 256)
			return false;
		m_7379_();
		return true;
	}

	public void m_280273_(GuiGraphics graphics) {
		graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xC0101010);
	}

	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		for (Renderable renderable : renderables)
			renderable.m_88315_(graphics, mouseX, mouseY, partialTick);
	}

	// Helpers for the game's commands

	public List<Button> buttons() {
		List<Button> list = new ArrayList<>();
		for (GuiEventListener child : children)
			if (child instanceof Button button && button.f_93624_)
				list.add(button);
		return list;
	}

	/** Presses the visible button with this label (case ignored) as drawn in a fresh frame; false if none or inactive. */
	public boolean click(String label) {
		draw();
		for (Button button : buttons())
			if (button.m_6035_().getString().equalsIgnoreCase(label))
				return button.press();
		return false;
	}

	/** Turns the mouse wheel by n notches (positive is up) over the middle of the screen. */
	public boolean scroll(double n) {
		return m_6050_(f_96543_ / 2.0, f_96544_ / 2.0, n);
	}

	/** Draws one frame, the mouse off the screen, and returns what was drawn. */
	public List<String> draw() {
		GuiGraphics graphics = new GuiGraphics();
		m_88315_(graphics, -1, -1, 0);
		return graphics.drawn;
	}
}
