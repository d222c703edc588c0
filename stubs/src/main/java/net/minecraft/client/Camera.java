// Stand-in for Minecraft's camera: at the eyes of the entity it follows, 4 blocks away when detached.
package net.minecraft.client;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Camera {
	private Vec3 position = Vec3.f_82478_;
	private Vec3 look = new Vec3(0, 0, 1);

	public void setup(Entity entity, CameraType type, float partialTick) {
		look = entity.m_20252_(partialTick);
		if (type == CameraType.THIRD_PERSON_FRONT)
			look = look.m_82490_(-1);
		// Fixed 4 blocks; the game's camera moves closer when blocks are in the way.
		position = entity.m_20299_(partialTick).m_82546_(type.m_90612_() ? Vec3.f_82478_ : look.m_82490_(4));
	}

	public Vec3 m_90583_() {
		return position;
	}

	protected void m_90584_(double x, double y, double z) {
		position = new Vec3(x, y, z);
	}

	public Vec3 getLookVector() {
		return look;
	}
}
