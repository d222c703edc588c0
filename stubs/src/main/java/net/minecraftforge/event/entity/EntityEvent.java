// Stand-in for Forge's entity event.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

public class EntityEvent extends Event {
	private final Entity entity;

	public EntityEvent(Entity entity) {
		this.entity = entity;
	}

	public Entity getEntity() {
		return entity;
	}

	/** Fired when an entity's size is computed; the eye height can be changed. */
	public static class Size extends EntityEvent {
		private final net.minecraft.world.entity.EntityDimensions size;
		private float eyeHeight;

		public Size(Entity entity, net.minecraft.world.entity.EntityDimensions size, float eyeHeight) {
			super(entity);
			this.size = size;
			this.eyeHeight = eyeHeight;
		}

		public net.minecraft.world.entity.EntityDimensions getNewSize() {
			return size;
		}

		public float getNewEyeHeight() {
			return eyeHeight;
		}

		public void setNewEyeHeight(float value) {
			eyeHeight = value;
		}
	}
}
