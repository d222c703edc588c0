// Stand-in for Minecraft's buffer sources: counts the quads drawn, by render type and colour.
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.TreeMap;

import org.joml.Matrix4f;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer m_6299_(RenderType type);

	/**
	 * Draws nothing, unlike Minecraft's: it counts vertices per type and colour, and ending a
	 * batch adds each count divided by four to drawn.
	 */
	class BufferSource implements MultiBufferSource {
		private final Map<String, Integer> vertices = new TreeMap<>();
		/** What a person would see: quads drawn per "render type [#colour]", since the last clear. */
		public final Map<String, Integer> drawn = new TreeMap<>();

		@Override
		public VertexConsumer m_6299_(RenderType type) {
			return new VertexConsumer() {
				private int color = 0xFFFFFF;

				@Override
				public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
					color = 0xFFFFFF;
					return this;
				}

				@Override
				public VertexConsumer m_6122_(int red, int green, int blue, int alpha) {
					color = red << 16 | green << 8 | blue;
					return this;
				}

				@Override
				public void m_5752_() {
					vertices.merge(type.name() + (color == 0xFFFFFF ? "" : String.format(" #%06x", color)), 1, Integer::sum);
				}
			};
		}

		public void m_109912_(RenderType type) {
			vertices.keySet().removeIf(key -> {
				boolean match = key.equals(type.name()) || key.startsWith(type.name() + " #");
				if (match)
					drawn.merge(key, vertices.get(key) / 4, Integer::sum);
				return match;
			});
		}

		public void m_109911_() {
			vertices.forEach((key, count) -> drawn.merge(key, count / 4, Integer::sum));
			vertices.clear();
		}
	}
}
