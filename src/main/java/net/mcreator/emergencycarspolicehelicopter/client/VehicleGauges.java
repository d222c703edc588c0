/*
 * Draws two round dashboard gauges from a RoadDashboardMessage: a taxi meter showing fare and
 * distance, and a speedometer with a nitro charge bar. Each gauge paints the dark disc first, then
 * the segmented arc, then centered text lines, so later layers sit on top of earlier ones. The
 * helpers clamp fractions to 0..1, so out-of-range data only saturates the display.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import java.util.Locale;

import net.mcreator.emergencycarspolicehelicopter.network.RoadDashboardMessage;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

public final class VehicleGauges {
	/**
	 * Mixes two colors channel by channel with the amount clamped to 0..1, and always returns full
	 * alpha whatever the inputs carry. Example: amount 0.5 between 0xFF22CAFF and 0xFFB54AFF gives
	 * red 0.5*34 + 0.5*181 = 107.5, truncated to 107.
	 */
	private static int blend(int a, int b, double amount) {
		amount = Math.max(0, Math.min(1, amount));
		int red = (int) (((a >> 16) & 255) * (1 - amount) + ((b >> 16) & 255) * amount);
		int green = (int) (((a >> 8) & 255) * (1 - amount) + ((b >> 8) & 255) * amount);
		int blue = (int) ((a & 255) * (1 - amount) + (b & 255) * amount);
		return 0xFF000000 | (red << 16) | (green << 8) | blue;
	}

	// 270 degree ring of small squares; the first part up to the fraction is drawn in the given color
	private static void arc(GuiGraphics graphics, int x, int y, double fraction, int color) {
		int segments = 48;
		// Lit segments are rounded up, so any positive fraction lights at least one: 0.5 gives
		// ceil(24) = 24, and 0.01 gives ceil(0.48) = 1.
		int revealed = (int) Math.ceil(segments * Math.max(0, Math.min(1, fraction)));
		for (int i = 0; i < segments; i++) {
			// Angles run from 135 to 405 degrees. With screen y pointing down, 135 is lower left
			// and 405 is lower right, so the ring's gap sits at the bottom. Dividing by segments -
			// 1 puts the last square exactly at the end angle.
			double angle = Math.toRadians(135 + 270.0 * i / (segments - 1));
			int px = x + (int) Math.round(Math.cos(angle) * 44);
			int py = y + (int) Math.round(Math.sin(angle) * 44);
			graphics.m_280509_(px - 2, py - 2, px + 2, py + 2, i < revealed ? color : 0xFF343642);
		}
	}

	// Filled circle of radius 47, one row at a time
	private static void disc(GuiGraphics graphics, int x, int y) {
		for (int dy = -47; dy <= 47; dy++) {
			// Half-width of the row at this height; dy = 0 gives 47, dy = ±47 gives 0.
			int dx = (int) Math.sqrt(47 * 47 - dy * dy);
			graphics.m_280509_(x - dx, y + dy, x + dx + 1, y + dy + 1, 0xD010121B);
		}
	}

	// Draws text centered on x, shrunk to fit a 78 pixel width
	private static void center(GuiGraphics graphics, String text, int x, int y, int color) {
		Font font = Minecraft.m_91087_().f_91062_;
		// The width is floored at 1 so empty text cannot divide by zero. Text narrower than 78
		// pixels keeps scale 1, while a 156-pixel string is drawn at 0.5.
		float scale = Math.min(1, 78f / Math.max(1, font.m_92895_(text)));
		// The push and pop wrap the translate and scale so the transform does not leak into later
		// draws. The text is offset left by half its unscaled width, so scaling shrinks it around
		// x.
		graphics.m_280168_().m_85836_();
		graphics.m_280168_().m_252880_(x, y, 0);
		graphics.m_280168_().m_85841_(scale, scale, 1);
		graphics.m_280488_(font, text, -font.m_92895_(text) / 2, 0, color);
		graphics.m_280168_().m_85849_();
	}

	public static void meter(GuiGraphics graphics, int x, int y, RoadDashboardMessage data) {
		disc(graphics, x, y);
		// The meter's arc is always full; only its color changes with trip state.
		arc(graphics, x, y, 1, data.tripActive() ? 0xFF63E877 : 0xFF777B89);
		String title = data.tripActive() ? "EN VIAJE" : "TAXIMETRO";
		center(graphics, title, x, y - 26, 0xFFF6D75B);
		center(graphics, String.format(Locale.ROOT, "%.2f", data.fare()), x, y - 8, 0xFF76FF96);
		center(graphics, "creditos", x, y + 4, 0xFFDDDDDD);
		center(graphics, String.format(Locale.ROOT, "%.1f bl", data.distance()), x, y + 19, 0xFFEEEEEE);
	}

	public static void speed(GuiGraphics graphics, int x, int y, RoadDashboardMessage data) {
		// The maximum is floored at 1, so a zero maximum cannot divide by zero. A speed above the
		// maximum fills the whole arc.
		double fraction = Math.min(1, data.speed() / Math.max(1, data.maximum()));
		// Doubling the fraction makes the color reach full purple at half the maximum speed. Nitro
		// replaces it with red.
		int accent = data.boosting() ? 0xFFFF435C : blend(0xFF22CAFF, 0xFFB54AFF, fraction * 2);
		disc(graphics, x, y);
		arc(graphics, x, y, fraction, accent);
		center(graphics, data.boosting() ? "NITRO" : "VELOCIDAD", x, y - 26, accent);
		center(graphics, String.format(Locale.ROOT, "%.1f", data.speed()), x, y - 10, 0xFFFFFFFF);
		center(graphics, "bloques/s", x, y + 3, 0xFFDDDDDD);
		graphics.m_280509_(x - 28, y + 19, x + 28, y + 25, 0xFF343642);
		// The track is 56 pixels wide, and the fill is clamped: a charge of 0.25 fills 14 pixels.
		// The percentage label below uses the unclamped charge.
		graphics.m_280509_(x - 28, y + 19, x - 28 + (int) (56 * Math.max(0, Math.min(1, data.charge()))), y + 25, accent);
		center(graphics, "N " + Math.round(data.charge() * 100) + "%", x, y + 30, 0xFFDDDDDD);
	}
}
