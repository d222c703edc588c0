// Stand-in for Forge's render event of one HUD layer, posted before and after it is drawn.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderGuiOverlayEvent extends Event {
	private final Window window;
	private final GuiGraphics guiGraphics;
	private final float partialTick;

	protected RenderGuiOverlayEvent(Window window, GuiGraphics guiGraphics, float partialTick) {
		this.window = window;
		this.guiGraphics = guiGraphics;
		this.partialTick = partialTick;
	}

	public Window getWindow() {
		return window;
	}

	public GuiGraphics getGuiGraphics() {
		return guiGraphics;
	}

	public float getPartialTick() {
		return partialTick;
	}

	@Cancelable
	public static class Pre extends RenderGuiOverlayEvent {
		public Pre(Window window, GuiGraphics guiGraphics, float partialTick) {
			super(window, guiGraphics, partialTick);
		}
	}

	public static class Post extends RenderGuiOverlayEvent {
		public Post(Window window, GuiGraphics guiGraphics, float partialTick) {
			super(window, guiGraphics, partialTick);
		}
	}
}
