// Stand-in for Minecraft's menu provider.
package net.minecraft.world;

import net.minecraft.world.inventory.MenuConstructor;

public interface MenuProvider extends MenuConstructor, Nameable {
}
