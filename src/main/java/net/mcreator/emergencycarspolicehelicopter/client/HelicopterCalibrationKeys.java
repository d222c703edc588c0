/*
 * Declares the twelve client-side key mappings for helicopter calibration, all grouped under one
 * category, and registers each of them when Forge fires the key-mapping registration event on the
 * mod bus. The mappings are public static constants, so other client code can read their state
 * once registration has added them to the game's key options.
 */
package net.mcreator.emergencycarspolicehelicopter.client;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

/**
 * Subscribed on the mod bus and only in the client distribution, because key-mapping registration
 * is a mod-bus event.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public final class HelicopterCalibrationKeys {
    /**
     * Shared translation key for the category heading, passed by every mapping below so they
     * appear together in the controls list.
     */
    private static final String CATEGORY = "key.categories.emergency_cars_police_helicopter.calibration";
    /**
     * Defaults are GLFW key codes that players can rebind, so callers should query the mapping
     * rather than the raw key.
     */
    public static final KeyMapping TOGGLE = new KeyMapping("key.emergency_cars_police_helicopter.calibration_toggle",
            GLFW.GLFW_KEY_G, CATEGORY);
    public static final KeyMapping ROAD_TOGGLE = new KeyMapping(
            "key.emergency_cars_police_helicopter.road_calibration_toggle", GLFW.GLFW_KEY_K, CATEGORY);
    public static final KeyMapping NEXT = new KeyMapping("key.emergency_cars_police_helicopter.calibration_next",
            GLFW.GLFW_KEY_V, CATEGORY);
    public static final KeyMapping SAVE = new KeyMapping("key.emergency_cars_police_helicopter.calibration_save",
            GLFW.GLFW_KEY_B, CATEGORY);
    /**
     * By default the arrow keys nudge X and Z, Page Up and Page Down nudge Y, and J and N rotate.
     */
    public static final KeyMapping X_MINUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_x_minus", GLFW.GLFW_KEY_LEFT, CATEGORY);
    public static final KeyMapping X_PLUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_x_plus", GLFW.GLFW_KEY_RIGHT, CATEGORY);
    public static final KeyMapping Z_MINUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_z_minus", GLFW.GLFW_KEY_DOWN, CATEGORY);
    public static final KeyMapping Z_PLUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_z_plus", GLFW.GLFW_KEY_UP, CATEGORY);
    public static final KeyMapping Y_PLUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_y_plus", GLFW.GLFW_KEY_PAGE_UP, CATEGORY);
    public static final KeyMapping Y_MINUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_y_minus", GLFW.GLFW_KEY_PAGE_DOWN, CATEGORY);
    public static final KeyMapping ROTATE_MINUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_rotate_minus", GLFW.GLFW_KEY_J, CATEGORY);
    public static final KeyMapping ROTATE_PLUS = new KeyMapping(
            "key.emergency_cars_police_helicopter.calibration_rotate_plus", GLFW.GLFW_KEY_N, CATEGORY);

    /**
     * Never instantiated: the class holds only constants and a static event handler.
     */
    private HelicopterCalibrationKeys() {
    }

    /**
     * Each mapping must be passed to this event once, and a mapping left out here is not added to
     * the game's key options.
     */
    @SubscribeEvent
    public static void register(RegisterKeyMappingsEvent event) {
        event.register(TOGGLE);
        event.register(ROAD_TOGGLE);
        event.register(NEXT);
        event.register(SAVE);
        event.register(X_MINUS);
        event.register(X_PLUS);
        event.register(Z_MINUS);
        event.register(Z_PLUS);
        event.register(Y_PLUS);
        event.register(Y_MINUS);
        event.register(ROTATE_MINUS);
        event.register(ROTATE_PLUS);
    }
}
