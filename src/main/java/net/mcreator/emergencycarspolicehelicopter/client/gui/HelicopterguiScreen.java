/*
 * Client screen for HelicopterguiMenu. It copies the menu's world, coordinates and player, and
 * fixes a 176 by 166 panel. m_88315_ calls m_280273_, the superclass pass and m_280072_ in that
 * order. m_7286_ draws the base texture plus two smaller images, and m_280003_ writes one
 * translated label.
 */
package net.mcreator.emergencycarspolicehelicopter.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.emergencycarspolicehelicopter.world.inventory.HelicopterguiMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HelicopterguiScreen extends AbstractContainerScreen<HelicopterguiMenu> {
	/**
	 * Refers to the very map held in HelicopterguiMenu.guistate, so both classes share its
	 * contents.
	 */
	private final static HashMap<String, Object> guistate = HelicopterguiMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public HelicopterguiScreen(HelicopterguiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes double as the texture dimensions in m_7286_, so changing them rescales the
		// base image rather than cropping it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("emergency_cars_police_helicopter:textures/screens/helicoptergui.png");

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ must come before the superclass pass and m_280072_ after it.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blend state is enabled only for the duration of these draws and switched off before
		// returning.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		guiGraphics.m_280163_(new ResourceLocation("emergency_cars_police_helicopter:textures/screens/2024-08-17_142342_-_copia.png"), this.f_97735_ + 145, this.f_97736_ + 9, 0, 0, 30, 30, 30, 30);

		// Relative to the panel corner, this 20 by 20 image covers x offsets 150 to 169 and y
		// offsets 52 to 71.
		guiGraphics.m_280163_(new ResourceLocation("emergency_cars_police_helicopter:textures/screens/botle2.png"), this.f_97735_ + 150, this.f_97736_ + 52, 0, 0, 20, 20, 20, 20);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Code 256 is intercepted: m_6915_ runs on f_96541_.f_91074_, and true stops the
		// superclass from handling it. Other keys go to the superclass unchanged.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.emergency_cars_police_helicopter.helicoptergui.label_helicopteraspeninventary"), 6, 7, -12829636, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
	}
}
