// Stand-in for Forge's fluid type.
package net.minecraftforge.fluids;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class FluidType {
	public FluidType(Properties properties) {
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.FLUID_TYPES.getKey(this);
		return id == null ? "fluid_type.unregistered" : "fluid_type." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component getDescription() {
		return Component.m_237115_(getDescriptionId());
	}

	public static class Properties {
		public static Properties create() {
			return new Properties();
		}
	}
}
