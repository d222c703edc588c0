/*
 * Checks that loading the game registered the mod's content: named entries are looked up in each
 * Forge registry, then the mod's entity types with default attributes, the registered key mappings
 * and the entity renderers are counted against fixed totals. One test method carries every check,
 * so the first failing assertion hides any later ones.
 */
package net.mcreator.emergencycarspolicehelicopter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModEntities;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

/** The game builds the mod through its @Mod class and every register fills. */
class LoadingTest extends GameTest {
	/**
	 * Each name is resolved in the mod's own namespace, and a missing entry fails with that name
	 * as its message.
	 */
	private static void has(ForgeRegistry<?> registry, String... names) {
		for (String name : names)
			assertNotNull(registry.getValue(new ResourceLocation("emergency_cars_police_helicopter", name)), name);
	}

	@Test
	void everyRegisterFills() {
		has(ForgeRegistries.SOUND_EVENTS, "ambulance", "helicopter_1", "sirena_policial");
		has(ForgeRegistries.ITEMS, "ticket_taxi", "ambulancecaritem", "pinturaroja_bucket", "emergency_manual", "taxi_spawn_egg");
		has(ForgeRegistries.BLOCKS, "pinturaroja", "pinturablanca", "pinturaverde");
		has(ForgeRegistries.FLUIDS, "pinturaroja", "flowing_pinturaverde");
		has(ForgeRegistries.FLUID_TYPES, "pinturablanca");
		has(ForgeRegistries.ENTITY_TYPES, "taxi", "projectile_helicopterred", "projectile_helicopterredsincofre");
		has(ForgeRegistries.MENU_TYPES, "helicoptergui", "ambulancegui", "taxigui");
		has(ForgeRegistries.CREATIVE_MODE_TABS, "emergency_vehicles");
		// Only entity types that have default attributes and whose key is in the mod's namespace
		// count, so types without attributes, and vanilla or other mods' types, stay out of the
		// ten.
		long vehicles = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(DefaultAttributes.SUPPLIERS::containsKey)
				.filter(type -> ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals("emergency_cars_police_helicopter")).count();
		assertEquals(10, vehicles);
		assertEquals(7 + 3 + 12, RegisterKeyMappingsEvent.REGISTERED.size());
		// The police car's type must map to a renderer before the renderer total is checked.
		assertNotNull(EntityRenderDispatcher.RENDERERS.get(EmergencyCarsPoliceHelicopterModEntities.CARPOLICE.get()));
		assertEquals(12, EntityRenderDispatcher.RENDERERS.size());
	}
}
