// Stand-in for Minecraft's view frustum: what lies ahead of the camera (a 180 degree view).
package net.minecraft.client.renderer.culling;

import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Frustum {
	private final Vec3 eye, look;

	public Frustum(Vec3 eye, Vec3 look) {
		this.eye = eye;
		this.look = look;
	}

	public boolean m_113029_(AABB box) {
		return Math.max(box.f_82288_ * look.f_82479_, box.f_82291_ * look.f_82479_) + Math.max(box.f_82289_ * look.f_82480_, box.f_82292_ * look.f_82480_)
				+ Math.max(box.f_82290_ * look.f_82481_, box.f_82293_ * look.f_82481_) > eye.m_82526_(look);
	}
}
