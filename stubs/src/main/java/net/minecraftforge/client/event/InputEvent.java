// Stand-in for Forge's input events.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {
	/** A use or attack key press about to act, once per hand; canceling stops it. */
	@Cancelable
	public static class InteractionKeyMappingTriggered extends InputEvent {
		private final int button;
		private final KeyMapping keyMapping;
		private final InteractionHand hand;
		private boolean swingHand = true;

		public InteractionKeyMappingTriggered(int button, KeyMapping keyMapping, InteractionHand hand) {
			this.button = button;
			this.keyMapping = keyMapping;
			this.hand = hand;
		}

		public boolean isUseItem() {
			return button == 1;
		}

		public boolean isAttack() {
			return button == 0;
		}

		public InteractionHand getHand() {
			return hand;
		}

		public KeyMapping getKeyMapping() {
			return keyMapping;
		}

		public void setSwingHand(boolean value) {
			swingHand = value;
		}

		public boolean shouldSwingHand() {
			return swingHand;
		}
	}
}
