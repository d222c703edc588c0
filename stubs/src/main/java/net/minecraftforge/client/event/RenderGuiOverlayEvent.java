// Stand-in for Forge's render event of one HUD layer, posted after it is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;

	/**
	 * Carries no overlay or partial tick, unlike Forge, so the layers look alike.
	 */
	protected RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics) {
		this.window = window;
		this.guiGraphics = guiGraphics;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public static class Post extends RenderGuiOverlayEvent {
		public Post(Window window, GuiGraphics guiGraphics) {
			super(window, guiGraphics);
		}
	}
}
