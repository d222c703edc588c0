// Stand-in for Minecraft's particle types that the mod uses.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = new SimpleParticleType("flame");
	public static final SimpleParticleType f_123748_ = new SimpleParticleType("happy_villager");
	public static final SimpleParticleType f_123762_ = new SimpleParticleType("smoke");
	public static final SimpleParticleType f_123777_ = new SimpleParticleType("campfire_cosy_smoke");
	public static final SimpleParticleType f_123810_ = new SimpleParticleType("end_rod");
}
