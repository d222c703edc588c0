// Stand-in for Minecraft's GUI input listener: mouse wheel and keys, ignored unless overridden.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
	default boolean m_6050_(double mouseX, double mouseY, double delta) {
		return false;
	}

	default boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}
}
