// Stand-in for Minecraft's key mapping: held state and a queue of clicks.
package net.minecraft.client;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public class KeyMapping {
	/** Every key mapping made, by name. */
	public static final Map<String, KeyMapping> ALL = new LinkedHashMap<>();
	private final String name;
	private final int defaultKey;
	private boolean down;
	private boolean held;
	private int clickCount;

	public KeyMapping(String name, int defaultKey, String category) {
		this.name = name;
		this.defaultKey = defaultKey;
		ALL.put(name, this);
	}

	public String m_90860_() {
		return name;
	}

	public boolean m_90857_() {
		return down;
	}

	public void m_7249_(boolean value) {
		down = value;
	}

	/** A key press as the game handles it: a click is queued and the key is held. */
	public void press() {
		clickCount++;
		held = true;
		m_7249_(true);
	}

	/** Letting go of the key. */
	public void release() {
		held = false;
		m_7249_(false);
	}

	/** Sets every key down that is still held, as the game does when a screen closes. */
	public static void setAll() {
		// The game reads each key's physical state from the window here; this stub uses the held
		// flag that press and release keep.
		for (KeyMapping key : ALL.values())
			key.m_7249_(key.held);
	}

	/** Lets go of every key and drops their queued clicks, as the game does when a screen opens. */
	public static void releaseAll() {
		for (KeyMapping key : ALL.values()) {
			key.clickCount = 0;
			key.down = false;
		}
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}

	public Component m_90863_() {
		return Component.m_237113_(KeyNames.name(defaultKey));
	}

	/** Names of keys by GLFW code, as the controls screen shows them. */
	static final class KeyNames {
		static String name(int key) {
			if (key == 32)
				return "Space";
			if (key > 32 && key <= 96)
				return String.valueOf((char) key);
			return switch (key) {
				case 340 -> "Left Shift";
				case 341 -> "Left Control";
				case 342 -> "Left Alt";
				case 262 -> "Right Arrow";
				case 263 -> "Left Arrow";
				case 264 -> "Down Arrow";
				case 265 -> "Up Arrow";
				case 266 -> "Page Up";
				case 267 -> "Page Down";
				default -> "Key " + key;
			};
		}
	}
}
