// Stand-in for Minecraft's damage source: a type name, the causing and direct entities.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final String type;
	private final Entity direct;
	private final Entity causing;

	public DamageSource(String type, Entity direct, Entity causing) {
		this.type = type;
		this.direct = direct;
		this.causing = causing;
	}

	public Entity m_7639_() {
		return causing;
	}

	public Entity m_7640_() {
		return direct;
	}

	public boolean m_269533_(TagKey<?> tag) {
		return tag.contains(type);
	}

	@Override
	public String toString() {
		return "DamageSource (" + type + ")";
	}
}
