// Stand-in for Minecraft's registry type, used only as a key's type here.
package net.minecraft.core;

public interface Registry<T> {
}
