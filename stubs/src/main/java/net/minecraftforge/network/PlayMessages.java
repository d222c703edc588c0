// Stand-in for Forge's spawn message: carries the server entity the client copy is made from.
package net.minecraftforge.network;

import net.minecraft.world.entity.Entity;

public class PlayMessages {
	public static class SpawnEntity {
		private final Entity entity;

		public SpawnEntity(Entity entity) {
			this.entity = entity;
		}

		public int getEntityId() {
			return entity.m_19879_();
		}

		public Entity entity() {
			return entity;
		}
	}
}
