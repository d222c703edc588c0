/*
 * Runs a client-side manual screen split into RECIPES.length + 6 pages, which is 20 with the
 * current table. Page 0 lists instructions built from translation keys and the player's current
 * key bindings. Pages 1 to 14 each show one recipe image from RECIPES, and pages 15 to 19 hold
 * fixed text pages plus two hand-drawn crafting grids. The buttons added in init move between
 * pages with wrap-around. The render method draws the panel, clips the content area and shifts it
 * by the scroll offset, which only the text pages let the mouse wheel change.
 */
package net.mcreator.emergencycarspolicehelicopter.client.screens;

import java.util.List;

import net.mcreator.emergencycarspolicehelicopter.client.EmergencyVehicleKeyMappings;
import net.mcreator.emergencycarspolicehelicopter.init.EmergencyCarsPoliceHelicopterModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

public class EmergencyManualScreen extends Screen {
    /**
     * Each RecipePage file name is appended to this namespace-qualified prefix to build its
     * texture location.
     */
    private static final String ROOT = "emergency_cars_police_helicopter:textures/gui/manual/recipes/";
    /**
     * Array order fixes the recipe page numbers. Width and height must match the real pixel size
     * of each PNG, because renderRecipe uses them both as the source region and as the full
     * texture size. The extra pages are counted from RECIPES.length, so adding an entry moves them
     * along automatically.
     */
    private static final RecipePage[] RECIPES = {
            new RecipePage("receta_ambulancia.png", 375, 185, "Ambulancia"),
            new RecipePage("receta_ambulancia_cofre.png", 375, 193, "Ambulancia con cofre"),
            new RecipePage("receta_caja_trasera_ambulancia.png", 373, 187, "Caja trasera de ambulancia"),
            new RecipePage("receta_llantas.png", 370, 192, "Llantas"),
            new RecipePage("receta_cubo_pintura_blanco.png", 365, 184, "Pintura blanca"),
            new RecipePage("receta_cubo_pintura_roja.png", 367, 184, "Pintura roja"),
            new RecipePage("receta_cubo_pintura_verde.png", 369, 187, "Pintura verde"),
            new RecipePage("receta_helicoptero_ambulancia.png", 362, 187, "Helicoptero ambulancia"),
            new RecipePage("receta_helicoptero_ambulancia_cofre.png", 361, 185, "Helicoptero ambulancia con cofre"),
            new RecipePage("receta_helicoptero_negro.png", 372, 188, "Helicoptero negro"),
            new RecipePage("receta_helicoptero_negro_2.png", 681, 275, "Helicoptero negro alternativo"),
            new RecipePage("receta_helicoptero_negro_cofre.png", 360, 176, "Helicoptero negro con cofre"),
            new RecipePage("receta_helicoptero_verde.png", 366, 185, "Helicoptero verde"),
            new RecipePage("receta_helicoptero_verde_cofre.png", 378, 185, "Helicoptero verde con cofre")
    };
    /**
     * Zero-based page index, kept in the range 0 to RECIPES.length + 5 and shown to the player as
     * page + 1.
     */
    private int page;
    /**
     * Upward pixel offset of the content, clamped to 0..400 by the wheel handler.
     */
    private int scroll;

    /**
     * Private constructor, so the screen is only created through open().
     */
    private EmergencyManualScreen() {
        super(Component.m_237113_("Manual de vehiculos de emergencia"));
    }

    public static void open() {
        Minecraft.m_91087_().m_91152_(new EmergencyManualScreen());
    }

    @Override
    protected void m_7856_() {
        int center = this.f_96543_ / 2;
        // The arrow buttons sit at center-170 and center+130, each 40 wide, so their outer edges
        // line up with the 380-wide panel drawn in render.
        m_142416_(Button.m_253074_(Component.m_237113_("<"), button -> changePage(-1)).m_252987_(center - 170, this.f_96544_ - 35, 40, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_(">"), button -> changePage(1)).m_252987_(center + 130, this.f_96544_ - 35, 40, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cerrar"), button -> m_7379_()).m_252987_(center - 40, this.f_96544_ - 35, 80, 20).m_253136_());
    }

    // Pages: instructions, one per recipe image, then five extra pages
    private void changePage(int amount) {
        this.scroll = 0;
        // floorMod wraps in both directions. From page 0 with -1, floorMod(-1, 20) = 19 gives the
        // last page, and from 19 with +1 the result is 0. Scroll is reset first so every new page
        // starts at its top.
        this.page = Math.floorMod(this.page + amount, RECIPES.length + 6);
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float delta) {
        m_280273_(g);
        int x = this.f_96543_ / 2 - 190;
        int y = 24;
        // Outer panel starts 190 left of center and is 380 wide; the next fill insets it by 5 px
        // on each side.
        g.m_280509_(x, y, x + 380, this.f_96544_ - 45, 0xE6E5D2A8);
        g.m_280509_(x + 5, y + 5, x + 375, this.f_96544_ - 50, 0xFFEFE1B9);
        g.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, y + 12, 0x4A2E16);
        // Page indicator, for example "1 / 20" on the instructions page.
        g.m_280653_(this.f_96547_, Component.m_237113_((this.page + 1) + " / " + (RECIPES.length + 6)), this.f_96543_ / 2, this.f_96544_ - 49, 0x4A2E16);
        // Clips content to the inner area. It must stay paired with the disable call after the
        // pose is popped.
        g.m_280588_(x + 10, y + 32, x + 370, this.f_96544_ - 56);
        g.m_280168_().m_85836_();
        // Moves the content up by scroll pixels. The pop before the scissor is disabled keeps the
        // buttons drawn by super unshifted and unclipped.
        g.m_280168_().m_252880_(0, -this.scroll, 0);
        // Page 0 is instructions, pages above RECIPES.length are the extra pages, and pages in
        // between map to RECIPES[page - 1].
        if (this.page == 0) {
            renderInstructions(g, x + 22, y + 34);
        } else if (this.page > RECIPES.length) {
            renderNewPages(g, y + 38);
        } else {
            renderRecipe(g, RECIPES[this.page - 1], y + 35);
        }
        g.m_280168_().m_85849_();
        g.m_280618_();
        // Drawn last so the buttons appear above the panel.
        super.m_88315_(g, mouseX, mouseY, delta);
    }

    /**
     * Joins every translated line into one string, splits it on newlines and wraps each piece to
     * 335 px. Each wrapped line then advances 10 px, so the column grows with the text.
     */
    private void renderInstructions(GuiGraphics g, int x, int y) {
        Minecraft mc = Minecraft.m_91087_();
        String forward = mc.f_91066_.f_92085_.m_90863_().getString();
        String back = mc.f_91066_.f_92087_.m_90863_().getString();
        String left = mc.f_91066_.f_92086_.m_90863_().getString();
        String right = mc.f_91066_.f_92088_.m_90863_().getString();
        String jump = mc.f_91066_.f_92089_.m_90863_().getString();
        String descend = mc.f_91066_.f_92091_.m_90863_().getString();
        String exit = mc.f_91066_.f_92090_.m_90863_().getString();
        String siren = EmergencyVehicleKeyMappings.SIREN.m_90863_().getString();
        String seat = EmergencyVehicleKeyMappings.CHANGE_SEAT.m_90863_().getString();
        String use = mc.f_91066_.f_92095_.m_90863_().getString();
        // Each "\n\n" produces an empty line, which becomes a small gap between the road,
        // interior, helicopter and recipe sections.
        String text = Component.m_237115_("manual.emergency_cars_police_helicopter.road").getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.keys", use).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.lock", exit, use).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.forward", forward, back).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.turn", left, right).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.siren", siren).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.change_seat", seat).getString() + "\n\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.interior", use).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.rear_exit", exit).getString() + "\n" + Component.m_237115_("manual.emergency_cars_police_helicopter.master").getString() + "\n\n" + Component.m_237115_("manual.emergency_cars_police_helicopter.helicopter").getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.forward", forward, back).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.turn", left, right).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.fly", jump, descend).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.exit", exit).getString() + "\n" + Component.m_237110_("manual.emergency_cars_police_helicopter.seats", use).getString() + "\n\n" + Component.m_237115_("manual.emergency_cars_police_helicopter.recipes").getString();
        int lineY = y;
        // The -1 limit keeps trailing empty pieces instead of dropping them.
        for (String line : text.split("\\n", -1)) {
            List<FormattedCharSequence> wrapped = this.f_96547_.m_92923_(Component.m_237113_(line), 335);
            // Empty lines only add a small gap
            if (wrapped.isEmpty()) {
                lineY += 5;
            }
            for (FormattedCharSequence part : wrapped) {
                g.m_280649_(this.f_96547_, part, x, lineY, 0x3B2413, false);
                lineY += 10;
            }
        }
    }

    /**
     * Page offsets past RECIPES.length are: +1 maintenance and taxi text, +2 taxi grid, +3 police
     * car grid, +4 flight safety, +5 vehicles and recovery.
     */
    private void renderNewPages(GuiGraphics g, int y) {
        if (this.page >= RECIPES.length + 4) {
            // Page RECIPES.length + 4 gets the flight safety text; the only other page reaching
            // this branch is RECIPES.length + 5.
            String[] lines = this.page == RECIPES.length + 4
                    ? new String[] {
                            "Seguridad de vuelo",
                            "Helicopteros: 300 puntos de vida.",
                            "Descender: " + Minecraft.m_91087_().f_91066_.f_92091_.m_90863_().getString() + ". Descenso controlado mas rapido.",
                            "No abandones el puesto de piloto en el aire.",
                            "Sin piloto cae acelerando; el golpe dana la aeronave",
                            "y a los jugadores que sigan dentro o en la plataforma.",
                            "Aterriza antes de salir o cambiar de piloto.",
                            "Helicopteros ambulancia: sirena con " + EmergencyVehicleKeyMappings.SIREN.m_90863_().getString() + ".",
                            "Choques y atropellos: desde 5 bloques/segundo.",
                            "Mas velocidad o altura: mas dano a coche y ocupantes.",
                            "Los ataques los absorbe principalmente el vehiculo.",
                            "15% de recibir una pequena parte del golpe dentro.",
                            "Vehiculo cayendo encima: 9 corazones de dano base.",
                            "Helicoptero bajando lento: 4 corazones de dano base.",
                            "Armadura, resistencia y creativo siguen aplicandose."
                    }
                    : new String[] {
                            "Vehiculos y recuperacion",
                            "Creativo: colocar un vehiculo no consume su objeto.",
                            "Supervivencia: cada objeto coloca un solo vehiculo.",
                            "Coches destruidos: 3 bloques de hierro, redstone y rueda.",
                            "Helicopteros destruidos: 3 bloques de hierro y helice.",
                            "El inventario se recupera en un cofre: colocalo y abrelo.",
                            "Los vehiculos quedan guardados al alejarte.",
                            "Los tickets indican cobros pendientes; no descuentan dinero."
                    };
            // Lines are centered at 15 px spacing. The 15 flight safety lines take 225 px, which
            // the scroll limit lets the player reach on short windows.
            for (String line : lines) {
                g.m_280137_(this.f_96547_, line, this.f_96543_ / 2, y, 0x3B2413);
                y += 15;
            }
            // Return here so the crafting grid code below is only reached by the two grid pages.
            return;
        }
        if (this.page == RECIPES.length + 1) {
            String[] lines = {"Mantenimiento y taxi", "Clic derecho con hierro: repara 10% de vida.", "Consume 1 lingote en supervivencia, solo si hay dano.", "La barra muestra la vida al mirar o montar el vehiculo.", "Nitro: avanzar + salto. Taximetro: " + EmergencyVehicleKeyMappings.TAXIMETER.m_90863_().getString(), "Inicia / termina el viaje para emitir un ticket.", "Ticket en mano + clic derecho: elegir pasajero.", "Ruedita para elegir, boton para enviarlo."};
            for (String line : lines) {
                g.m_280137_(this.f_96547_, line, this.f_96543_ / 2, y, 0x3B2413);
                y += 15;
            }
            return;
        }
        // Remaining two pages show the taxi and police car crafting grids
        boolean taxi = this.page == RECIPES.length + 2;
        g.m_280137_(this.f_96547_, taxi ? "Taxi" : "Carro policia", this.f_96543_ / 2, y, 0x3B2413);
        ItemLike wheel = EmergencyCarsPoliceHelicopterModItems.RUEDAS.get();
        // Nine items in row-major 3x3 order. Only slots 0 and 2 depend on the vehicle, and the
        // wheel item fills slots 6 and 8.
        ItemLike[] items = new ItemLike[] {taxi ? Items.f_42539_ : Items.f_42497_, Items.f_41904_, taxi ? Items.f_42539_ : Items.f_42494_, Items.f_41913_, Items.f_41913_, Items.f_41913_, wheel, Items.f_42153_, wheel};
        for (int i = 0; i < 9; i++) {
            // i % 3 gives the column and i / 3 the row, with a 23 px pitch. For example, i = 5 is
            // column 2, row 1, so x = center - 19 and y = y + 48.
            int cellX = this.f_96543_ / 2 - 65 + i % 3 * 23;
            int cellY = y + 25 + i / 3 * 23;
            // A 20 px backing square that frames the item icon by one pixel on each side.
            g.m_280509_(cellX - 1, cellY - 1, cellX + 19, cellY + 19, 0xFFAAA18F);
            g.m_280480_(new ItemStack(items[i]), cellX, cellY);
        }
        // Arrow and result icon sit to the right of the grid, level with its middle row.
        g.m_280056_(this.f_96547_, "->", this.f_96543_ / 2 + 12, y + 54, 0x3B2413, false);
        g.m_280480_(new ItemStack(taxi ? EmergencyCarsPoliceHelicopterModItems.TAXI_SPAWN_EGG.get() : EmergencyCarsPoliceHelicopterModItems.CARPOLICE_SPAWN_EGG.get()), this.f_96543_ / 2 + 38, y + 48);
        g.m_280137_(this.f_96547_, "3 bloques de hierro, vidrio, 2 conjuntos de ruedas,", this.f_96543_ / 2, y + 108, 0x3B2413);
        g.m_280137_(this.f_96547_, "1 bloque de redstone y los 2 tintes de arriba.", this.f_96543_ / 2, y + 122, 0x3B2413);
    }

    /**
     * Scales the image by the smaller of two ratios so it fits both 340 px of width and the
     * available height while keeping its aspect. For example, a 375x185 image in a 340-high window
     * gives maxHeight 200 and scale = min(0.907, 1.081). The result is drawn about 340 by 167,
     * centered horizontally.
     */
    private void renderRecipe(GuiGraphics g, RecipePage recipe, int y) {
        g.m_280653_(this.f_96547_, Component.m_237113_(recipe.title), this.f_96543_ / 2, y, 0x3B2413);
        int maxWidth = 340;
        // The 80 px floor keeps the image visible on very short windows, where it may then run
        // past the clip area and be cut off.
        int maxHeight = Math.max(80, this.f_96544_ - 140);
        double scale = Math.min((double) maxWidth / recipe.width, (double) maxHeight / recipe.height);
        // Truncation could reach zero for tiny scales, so each size is raised to at least 1.
        int width = Math.max(1, (int) (recipe.width * scale));
        int height = Math.max(1, (int) (recipe.height * scale));
        int x = (this.f_96543_ - width) / 2;
        int imageY = y + 18;
        // The source region is the whole texture from (0, 0), stretched into the computed width
        // and height.
        g.m_280411_(new ResourceLocation(ROOT + recipe.file), x, imageY, width, height, 0, 0, recipe.width, recipe.height, recipe.width, recipe.height);
    }

    @Override
    public boolean m_7043_() {
        // Returning false means the game keeps running while the manual is open.
        return false;
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double amount) {
        // Only the text pages scroll; recipe pages keep the default handling
        if (this.page == 0 || this.page > RECIPES.length) {
            this.scroll = Math.max(0, Math.min(400, this.scroll - (int) (amount * 15)));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, amount);
    }

    /**
     * File name relative to ROOT, texture pixel size, and the title drawn above the image.
     */
    private record RecipePage(String file, int width, int height, String title) {
    }
}
