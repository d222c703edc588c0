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
		private float eyeHeight;

		public Size(Entity entity, float eyeHeight) {
			super(entity);
			this.eyeHeight = eyeHeight;
		}

		public float getNewEyeHeight() {
			return eyeHeight;
		}

		public void setNewEyeHeight(float value) {
			eyeHeight = value;
		}
	}
}
