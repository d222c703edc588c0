// Stand-in for Minecraft's synched data serializer (values are copied, not encoded, here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
