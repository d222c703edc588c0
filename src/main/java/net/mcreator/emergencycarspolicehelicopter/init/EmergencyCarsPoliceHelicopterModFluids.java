/*
 * Registers a source fluid and a flowing fluid for each of three paints in Forge's fluid registry.
 * On the client only, it then gives all six the same render layer during client setup. Each
 * flowing variant's name carries a "flowing_" prefix, while each source name matches its fluid
 * type's name. The registry handles are resolved with get() only inside the setup handler, which
 * runs after registration has filled them.
 */
package net.mcreator.emergencycarspolicehelicopter.init;

import net.mcreator.emergencycarspolicehelicopter.fluid.PinturablancaFluid;
import net.mcreator.emergencycarspolicehelicopter.fluid.PinturarojaFluid;
import net.mcreator.emergencycarspolicehelicopter.fluid.PinturaverdeFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EmergencyCarsPoliceHelicopterModFluids {
	/**
	 * Like the fluid-type register, this adds nothing until it is attached to the mod event bus,
	 * and it uses the same namespace so the ids line up.
	 */
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(ForgeRegistries.FLUIDS,
			"emergency_cars_police_helicopter");
	public static final RegistryObject<FlowingFluid> PINTURAROJA = REGISTRY.register("pinturaroja", () -> new PinturarojaFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_PINTURAROJA = REGISTRY.register("flowing_pinturaroja", () -> new PinturarojaFluid.Flowing());
	public static final RegistryObject<FlowingFluid> PINTURABLANCA = REGISTRY.register("pinturablanca", () -> new PinturablancaFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_PINTURABLANCA = REGISTRY.register("flowing_pinturablanca", () -> new PinturablancaFluid.Flowing());
	public static final RegistryObject<FlowingFluid> PINTURAVERDE = REGISTRY.register("pinturaverde", () -> new PinturaverdeFluid.Source());
	public static final RegistryObject<FlowingFluid> FLOWING_PINTURAVERDE = REGISTRY.register("flowing_pinturaverde", () -> new PinturaverdeFluid.Flowing());

	/**
	 * Listens on the mod bus and is loaded only on the client distribution, so this render-layer
	 * code never runs on a dedicated server.
	 */
	@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			// Source and flowing variants are separate Fluid objects, so each one needs its own
			// render-layer entry, and any that is skipped will not get this layer.
			ItemBlockRenderTypes.setRenderLayer(PINTURAROJA.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_PINTURAROJA.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(PINTURABLANCA.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_PINTURABLANCA.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(PINTURAVERDE.get(), RenderType.m_110466_());
			ItemBlockRenderTypes.setRenderLayer(FLOWING_PINTURAVERDE.get(), RenderType.m_110466_());
		}
	}
}
