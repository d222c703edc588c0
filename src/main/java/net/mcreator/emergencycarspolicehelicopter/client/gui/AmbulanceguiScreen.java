/*
 * Client screen for AmbulanceguiMenu. The constructor copies the menu's world, coordinates and
 * player, and fixes the panel at 176 by 166. m_88315_ calls m_280273_, then the superclass pass,
 * then m_280072_ with the mouse position. m_7286_ layers four textures at offsets from the panel
 * corner, and m_280003_ writes one translated label at (6, 7).
 */
package net.mcreator.emergencycarspolicehelicopter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.emergencycarspolicehelicopter.world.inventory.AmbulanceguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AmbulanceguiScreen extends AbstractContainerScreen<AmbulanceguiMenu> {
	/**
	 * This is the same map object as AmbulanceguiMenu.guistate, not a copy, so an entry written
	 * through either name is seen through both.
	 */
	private final static HashMap<String, Object> guistate = AmbulanceguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public AmbulanceguiScreen(AmbulanceguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ passes these two fields as both the drawn size and the texture size, so the base
		// image is drawn one to one at 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("emergency_cars_police_helicopter:textures/screens/ambulancegui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Keep this order: m_280273_ first, the superclass pass between, and m_280072_ last with
		// the mouse coordinates.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// The shader colour is reset to opaque white and blending is enabled before any image is
		// drawn, so the textures' alpha applies. Blending is disabled again at the end so later
		// drawing does not inherit it.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		// Offsets are relative to the panel corner f_97735_, f_97736_. This 30 by 30 image starts
		// 145 right and 9 down, so its right edge is at 175, inside the 176 width.
		guiGraphics.m_280163_(new ResourceLocation("emergency_cars_police_helicopter:textures/screens/2024-08-17_142342_-_copia.png"), this.f_97735_ + 145, this.f_97736_ + 9, 0, 0, 30, 30, 30, 30);

		guiGraphics.m_280163_(new ResourceLocation("emergency_cars_police_helicopter:textures/screens/botle2.png"), this.f_97735_ + 150, this.f_97736_ + 52, 0, 0, 20, 20, 20, 20);

		// Only this screen adds this 13 by 12 image at (7, 63). The other two images match the
		// helicopter screen exactly.
		guiGraphics.m_280163_(new ResourceLocation("emergency_cars_police_helicopter:textures/screens/captura_de_pantalla_2024-11-08_175134-removebg-preview_-_copia.png"), this.f_97735_ + 7, this.f_97736_ + 63, 0, 0, 13, 12, 13, 12);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_91074_ of f_96541_, and true is
		// returned so the superclass never sees the key. Every other code falls through to the
		// superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.emergency_cars_police_helicopter.ambulancegui.label_helicopteraspeninventary"), 6, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
