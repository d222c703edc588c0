// Stand-in for Minecraft's client: the local player, the client level and connection, options
// and keys, the crosshair, the open screen, the client tick (input, movement, right-click as the
// game does it) and what the player is shown (printed by the game).
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public HitResult f_91077_;
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public Screen f_91080_;
	private final com.mojang.blaze3d.platform.Window window = new com.mojang.blaze3d.platform.Window();
	private ClientPacketListener connection;
	private final net.minecraft.client.renderer.RenderBuffers renderBuffers = new net.minecraft.client.renderer.RenderBuffers();
	private final net.minecraft.client.sounds.SoundManager soundManager = new net.minecraft.client.sounds.SoundManager();
	private final net.minecraft.client.resources.language.LanguageManager languageManager = new net.minecraft.client.resources.language.LanguageManager();
	/** How a player action reaches the server: the game runs it on the server's copies. */
	public static Consumer<Consumer<Player>> toServer = action -> {
	};

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public ClientPacketListener m_91403_() {
		return connection;
	}

	public void setConnection(ClientPacketListener value) {
		connection = value;
	}

	public com.mojang.blaze3d.platform.Window m_91268_() {
		return window;
	}

	public net.minecraft.client.renderer.RenderBuffers m_91269_() {
		return renderBuffers;
	}

	public net.minecraft.client.sounds.SoundManager m_91106_() {
		return soundManager;
	}

	public net.minecraft.client.resources.language.LanguageManager m_91102_() {
		return languageManager;
	}

	/**
	 * Prints the line to standard output rather than showing it in the chat or on the action bar.
	 */
	public void show(String line) {
		System.out.println(line);
	}

	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			f_91080_.m_7861_();
		f_91080_ = screen;
		if (screen != null) {
			KeyMapping.releaseAll();
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		} else
			KeyMapping.setAll();
	}

	/** One client tick: keys, the local player's movement, then the client copies. */
	public void tick() {
		if (f_91074_ == null || f_91073_ == null)
			return;
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		m_91280_();
		if (f_91080_ != null)
			f_91080_.m_86600_();
		LocalPlayer player = f_91074_;
		boolean typing = f_91080_ != null;
		player.f_20902_ = typing ? 0 : (f_91066_.f_92085_.m_90857_() ? 1 : 0) - (f_91066_.f_92087_.m_90857_() ? 1 : 0);
		player.f_20900_ = typing ? 0 : (f_91066_.f_92086_.m_90857_() ? 1 : 0) - (f_91066_.f_92088_.m_90857_() ? 1 : 0);
		player.f_20899_ = !typing && f_91066_.f_92089_.m_90857_();
		player.m_20260_(!typing && f_91066_.f_92090_.m_90857_());
		if (player.m_20159_())
			player.m_6083_();
		else
			player.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, f_91073_));
		// Passengers other than the local player are skipped here and never ticked, whereas
		// Minecraft's client level ticks each passenger through its vehicle.
		for (Entity entity : f_91073_.allEntities())
			if (entity != player && !entity.m_20159_())
				entity.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, f_91073_));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
		soundManager.tick();
		pick();
	}

	/** The crosshair target: the nearest pickable entity within reach, else the block looked at. */
	public void pick() {
		LocalPlayer player = f_91074_;
		double reach = player.m_7500_() ? 5.0 : 4.5;
		Vec3 eye = player.m_20299_(1.0F);
		Vec3 end = eye.m_82549_(player.m_20252_(1.0F).m_82490_(reach));
		HitResult block = f_91073_.m_45547_(new ClipContext(eye, end, ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
		double best = block.m_6662_() == HitResult.Type.MISS ? reach * reach : block.m_82450_().m_82557_(eye);
		EntityHitResult entityHit = null;
		for (Entity entity : f_91073_.m_6249_(player, player.m_20191_().m_82369_(end.m_82546_(eye)).m_82400_(1.0), e -> !e.m_5833_() && e.m_6087_())) {
			if (entity.m_20201_() == player.m_20201_())
				continue;
			AABB box = entity.m_20191_();
			Vec3 hit = box.m_82390_(eye) ? eye : box.m_82371_(eye, end).orElse(null);
			if (hit != null && hit.m_82557_(eye) < best) {
				best = hit.m_82557_(eye);
				entityHit = new EntityHitResult(entity, hit);
			}
		}
		if (entityHit != null && !player.m_7500_() && best > 9.0)
			entityHit = null;
		f_91077_ = entityHit != null ? entityHit : block;
	}

	/** The game's key handling: each queued use click right-clicks. */
	public void m_91280_() {
		// Only queued clicks of the use key are handled; Minecraft also repeats use while the key
		// is held, and handles attack and other keys here.
		while (f_91066_.f_92095_.m_90859_())
			if (f_91080_ == null)
				startUseItem();
	}

	/** A right click as the game does it, on this client and then on the server. */
	public void startUseItem() {
		// Runs the server side at once through toServer with no packet, and lacks Minecraft's
		// rightClickDelay, hands-busy and game-mode checks.
		pick();
		for (InteractionHand hand : InteractionHand.values()) {
			if (MinecraftForge.EVENT_BUS.post(new net.minecraftforge.client.event.InputEvent.InteractionKeyMappingTriggered(1, hand)))
				return;
			if (f_91077_ instanceof EntityHitResult hit) {
				int id = hit.m_82443_().m_19879_();
				Vec3 local = hit.m_82450_().m_82546_(hit.m_82443_().m_20182_());
				InteractionResult result = interactAt(f_91074_, hit.m_82443_(), local, hand);
				toServer.accept(player -> {
					Entity target = player.m_9236_().m_6815_(id);
					if (target != null)
						interactAt(player, target, local, hand);
				});
				if (result.m_19077_())
					return;
			} else if (f_91077_ instanceof BlockHitResult hit && hit.m_6662_() == HitResult.Type.BLOCK) {
				InteractionResult result = useOn(f_91074_, hand, hit);
				toServer.accept(player -> useOn(player, hand, hit));
				if (result.m_19077_())
					return;
			}
			if (f_91074_.m_21120_(hand).m_41619_())
				continue;
			InteractionResult result = useItem(f_91074_, hand);
			toServer.accept(player -> useItem(player, hand));
			if (result.m_19077_())
				return;
		}
	}

	/** Entity interaction as the game runs it on each side, with Forge's two events. */
	public static InteractionResult interactAt(Player player, Entity target, Vec3 local, InteractionHand hand) {
		PlayerInteractEvent.EntityInteractSpecific specific = new PlayerInteractEvent.EntityInteractSpecific(player, hand, target, local);
		if (MinecraftForge.EVENT_BUS.post(specific))
			return specific.getCancellationResult();
		PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(player, hand, target);
		if (MinecraftForge.EVENT_BUS.post(event))
			return event.getCancellationResult();
		InteractionResult result = target.m_6096_(player, hand);
		if (!result.m_19077_() && target instanceof net.minecraft.world.entity.LivingEntity living && !player.m_21120_(hand).m_41619_())
			result = player.m_21120_(hand).m_41720_().m_6880_(player.m_21120_(hand), player, living, hand);
		return result;
	}

	public static InteractionResult useOn(Player player, InteractionHand hand, BlockHitResult hit) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_())
			return InteractionResult.PASS;
		return stack.m_41720_().m_6225_(new UseOnContext(player.m_9236_(), player, hand, stack, hit));
	}

	public static InteractionResult useItem(Player player, InteractionHand hand) {
		ItemStack stack = player.m_21120_(hand);
		if (stack.m_41619_())
			return InteractionResult.PASS;
		Level level = player.m_9236_();
		InteractionResultHolder<ItemStack> holder = stack.m_41720_().m_7203_(level, player, hand);
		if (!level.m_5776_() && holder.m_19095_() != stack)
			player.m_21008_(hand, holder.m_19095_());
		return holder.m_19089_();
	}

	/** The frame renderer: the game draws the level, then the HUD, each frame. */
	public final net.minecraft.client.renderer.GameRenderer f_91063_ = new net.minecraft.client.renderer.GameRenderer(renderBuffers);
}
