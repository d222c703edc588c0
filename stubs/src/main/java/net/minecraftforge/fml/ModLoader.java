// Stand-in for Forge's mod loader: reads each mods.toml on the class path, finds the @Mod class
// and the @Mod.EventBusSubscriber classes beside it, builds the mod and fires the loading events
// in Forge's order.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
	private static final Pattern MOD_ID = Pattern.compile("^\\s*modId\\s*=\\s*\"([^\"]+)\"", Pattern.MULTILINE);
	private static final List<Object> MODS = new ArrayList<>();
	private static boolean loaded;

	public static List<Object> mods() {
		return MODS;
	}

	public static synchronized void load() {
		if (loaded)
			return;
		loaded = true;
		try {
			Class.forName("net.minecraft.world.level.block.Blocks");
			Class.forName("net.minecraft.world.item.Items");
			Class.forName("net.minecraft.world.entity.EntityType");
			Enumeration<URL> tomls = ModLoader.class.getClassLoader().getResources("META-INF/mods.toml");
			while (tomls.hasMoreElements())
				loadMods(tomls.nextElement());
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Mod loading failed", e);
		}
		// Every mod shares one mod event bus here; Forge gives each mod its own.
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		for (var registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent());
		dispatch(modBus, new FMLCommonSetupEvent());
		for (Event event : ClientLoading.events())
			modBus.post(event);
		dispatch(modBus, new FMLClientSetupEvent());
	}

	private static void dispatch(IEventBus bus, ParallelDispatchEvent event) {
		bus.post(event);
		// Listeners run one after another on this thread, not in parallel across mods as Forge
		// dispatches setup events.
		event.runEnqueuedWork();
	}

	private static void loadMods(URL toml) throws IOException, URISyntaxException, ReflectiveOperationException {
		// A mods.toml inside a jar is skipped, so only mods in class folders load; Forge also
		// loads jars.
		if (!toml.getProtocol().equals("file"))
			return;
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<String> modIds = new ArrayList<>();
		for (String section : Files.readString(Path.of(toml.toURI())).split("\\[\\["))
			if (section.startsWith("mods]]")) {
				Matcher matcher = MOD_ID.matcher(section);
				if (matcher.find())
					modIds.add(matcher.group(1));
			}
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
				String name = root.relativize(file).toString().replace(java.io.File.separatorChar, '.').replaceAll("\\.class$", "");
				classes.add(Class.forName(name, false, ModLoader.class.getClassLoader()));
			}
		}
		for (String modId : modIds) {
			for (Class<?> type : classes) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod != null && mod.value().equals(modId))
					MODS.add(type.getConstructor().newInstance());
			}
			for (Class<?> type : classes) {
				Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber == null || !(subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
					continue;
				if (!Arrays.asList(subscriber.value()).contains(FMLEnvironment.dist))
					continue;
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus() : MinecraftForge.EVENT_BUS).register(type);
			}
		}
	}
}
