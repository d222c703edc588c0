// Stand-in for Minecraft's attribute instance (no modifiers are used here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double base;

	public AttributeInstance(Attribute attribute, double base) {
		this.attribute = attribute;
		this.base = base;
	}

	public Attribute m_22099_() {
		return attribute;
	}

	public void m_22100_(double value) {
		base = value;
	}

	public double m_22115_() {
		return base;
	}

	public double m_22135_() {
		return base;
	}
}
