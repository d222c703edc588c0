// Stand-in's list of the client loading events fired on the mod bus after common setup.
package net.minecraftforge.fml;

import java.util.List;

import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.Event;

final class ClientLoading {
	static List<Event> events() {
		return List.of(new RegisterKeyMappingsEvent(),
				new net.minecraftforge.client.event.EntityRenderersEvent.RegisterRenderers());
	}
}
