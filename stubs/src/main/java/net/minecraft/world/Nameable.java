// Stand-in for Minecraft's named thing.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public interface Nameable {
	Component m_5446_();
}
