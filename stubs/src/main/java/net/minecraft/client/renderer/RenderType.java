// Stand-in for Minecraft's render types: a name (with its texture), equal by name.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(String name) {
	public static RenderType m_110466_() {
		return new RenderType("translucent");
	}

	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent " + texture);
	}

	public static RenderType m_110502_() {
		return new RenderType("lightning");
	}
}
