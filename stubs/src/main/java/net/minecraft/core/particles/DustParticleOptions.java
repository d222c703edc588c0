// Stand-in for Minecraft's coloured dust particle.
package net.minecraft.core.particles;

import org.joml.Vector3f;

public record DustParticleOptions(Vector3f color, float scale) implements ParticleOptions {
	@Override
	public String name() {
		return String.format(java.util.Locale.ROOT, "dust(%.2f,%.2f,%.2f)", color.x(), color.y(), color.z());
	}
}
