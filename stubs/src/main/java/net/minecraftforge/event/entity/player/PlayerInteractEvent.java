// Stand-in for Forge's player interaction events, fired on both sides before the game acts.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.eventbus.api.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
	private final InteractionHand hand;
	private InteractionResult cancellationResult = InteractionResult.PASS;

	protected PlayerInteractEvent(Player player, InteractionHand hand) {
		super(player);
		this.hand = hand;
	}

	public InteractionHand getHand() {
		return hand;
	}

	public Level getLevel() {
		return getEntity().m_9236_();
	}

	public InteractionResult getCancellationResult() {
		return cancellationResult;
	}

	public void setCancellationResult(InteractionResult result) {
		cancellationResult = result;
	}

	@Cancelable
	public static class EntityInteractSpecific extends PlayerInteractEvent {
		private final Entity target;

		/**
		 * The local position is dropped here, whereas Forge keeps it for getLocalPos.
		 */
		public EntityInteractSpecific(Player player, InteractionHand hand, Entity target, Vec3 localPos) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}

	@Cancelable
	public static class EntityInteract extends PlayerInteractEvent {
		private final Entity target;

		public EntityInteract(Player player, InteractionHand hand, Entity target) {
			super(player, hand);
			this.target = target;
		}

		public Entity getTarget() {
			return target;
		}
	}
}
