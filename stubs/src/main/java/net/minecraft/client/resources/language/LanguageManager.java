// Stand-in for Minecraft's language manager: the game runs in English.
package net.minecraft.client.resources.language;

public class LanguageManager {
	public String m_264236_() {
		return "en_us";
	}
}
