// Stand-in for Forge's living entity render events (game bus), around the drawing of the entity.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M> extends Event {
	private final T entity;
	private final PoseStack poseStack;

	/**
	 * Carries only the entity and pose stack; Forge's also holds renderer, buffers, light and
	 * partial tick.
	 */
	protected RenderLivingEvent(T entity, PoseStack poseStack) {
		this.entity = entity;
		this.poseStack = poseStack;
	}

	public T getEntity() {
		return entity;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	@Cancelable
	public static class Pre<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
		public Pre(T entity, PoseStack poseStack) {
			super(entity, poseStack);
		}
	}

	public static class Post<T extends LivingEntity, M> extends RenderLivingEvent<T, M> {
		public Post(T entity, PoseStack poseStack) {
			super(entity, poseStack);
		}
	}
}
