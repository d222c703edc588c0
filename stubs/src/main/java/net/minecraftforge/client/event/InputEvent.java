// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** A use or attack key press about to act, once per hand; canceling stops it. */
	@Cancelable
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final int button;
		private final InteractionHand hand;

		public InteractionKeyMappingTriggered(int button, InteractionHand hand) {
			this.button = button;
			this.hand = hand;
		}

		public boolean isUseItem() {
			return button == 1;
		}

		public InteractionHand getHand() {
			return hand;
		}

		/**
		 * Ignored; in Forge it decides the swing.
		 */
		public void setSwingHand(boolean value) {
		}
	}
}
