// Stand-in for Forge's mount and dismount event, fired on both sides.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntityMountEvent extends EntityEvent {
	private final Entity mounting;
	private final Entity mounted;
	private final boolean isMounting;

	/**
	 * Takes no level, which Forge's event holds and returns.
	 */
	public EntityMountEvent(Entity mounting, Entity mounted, boolean isMounting) {
		super(mounting);
		this.mounting = mounting;
		this.mounted = mounted;
		this.isMounting = isMounting;
	}

	public Entity getEntityMounting() {
		return mounting;
	}

	public Entity getEntityBeingMounted() {
		return mounted;
	}

	public boolean isDismounting() {
		return !isMounting;
	}
}
