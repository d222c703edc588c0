// Stand-in for Minecraft's renderer table: the renderer registered for each entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
	public static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T extends Entity> EntityRenderer<T> getRenderer(T entity) {
		return (EntityRenderer<T>) RENDERERS.get(entity.m_6095_());
	}
}
