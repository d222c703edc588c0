// Stand-in for Minecraft's widget: position, label, active and visible flags.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
	public int f_93620_, f_93621_;
	public boolean f_93623_ = true;
	public boolean f_93624_ = true;
	private final Component message;

	protected AbstractWidget(int x, int y, Component message) {
		f_93620_ = x;
		f_93621_ = y;
		this.message = message;
	}

	public Component m_6035_() {
		return message;
	}

	/**
	 * Records the label instead of drawing the widget, and ignores the mouse that Minecraft uses
	 * for hover state.
	 */
	@Override
	public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		if (f_93624_)
			graphics.record("[" + message.getString() + "]" + (f_93623_ ? "" : " (inactive)"), f_93620_, f_93621_);
	}
}
