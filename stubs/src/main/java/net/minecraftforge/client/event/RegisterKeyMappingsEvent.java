// Stand-in for Forge's key mapping registration event (mod bus, client).
package net.minecraftforge.client.event;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.eventbus.api.Event;

public class RegisterKeyMappingsEvent extends Event {
	/** Every mapping registered, in order; only these report presses in the game. */
	public static final List<KeyMapping> REGISTERED = new ArrayList<>();

	public void register(KeyMapping mapping) {
		if (REGISTERED.contains(mapping))
			throw new IllegalStateException("Key mapping registered twice: " + mapping.m_90860_());
		REGISTERED.add(mapping);
	}
}
