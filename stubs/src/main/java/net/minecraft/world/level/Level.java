// Stand-in for Minecraft's level: solid ground below y=0, air above, blocks set by a command,
// the entities of one side, game time, block collision and ray clipping against block cubes.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
	protected final Map<BlockPos, BlockState> blocks;
	protected long gameTime;
	public final RandomSource f_46441_ = RandomSource.m_216327_();
	private final boolean clientSide;
	private final DamageSources damageSources = new DamageSources();

	protected Level(boolean clientSide, Map<BlockPos, BlockState> blocks) {
		this.clientSide = clientSide;
		this.blocks = blocks;
	}

	protected Level(boolean clientSide) {
		this(clientSide, new HashMap<>());
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}

	public long m_46467_() {
		return gameTime;
	}

	public DamageSources m_269111_() {
		return damageSources;
	}

	public Entity m_6815_(int id) {
		return entities.get(id);
	}

	public List<Entity> allEntities() {
		return new ArrayList<>(entities.values());
	}

	public boolean m_7967_(Entity entity) {
		// Always succeeds and replaces any entity with the same id; Minecraft can refuse an entity
		// and posts Forge's join event.
		entities.put(entity.m_19879_(), entity);
		entity.onAddedToWorld();
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity.m_19879_());
	}

	public BlockState m_8055_(BlockPos pos) {
		if (pos.m_123342_() < 0)
			return Blocks.STONE.m_49966_();
		return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_());
	}

	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored: no neighbour updates, block entity handling or client sync as in
		// Minecraft.
		if (state.m_60795_())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) {
		return m_7731_(pos, state, 3);
	}

	/** The solid cubes near a box: set blocks with collision, and the ground below y=0. */
	public List<AABB> blockCollisions(AABB box) {
		List<AABB> boxes = new ArrayList<>();
		if (box.f_82289_ < 0)
			boxes.add(new AABB(Math.floor(box.f_82288_) - 1, Math.min(box.f_82289_, -1) - 64, Math.floor(box.f_82290_) - 1, Math.ceil(box.f_82291_) + 1, 0, Math.ceil(box.f_82293_) + 1));
		blocks.forEach((pos, state) -> {
			if (state.hasCollision()) {
				AABB cube = new AABB(pos);
				if (cube.m_82381_(box))
					boxes.add(cube);
			}
		});
		return boxes;
	}

	public boolean m_45756_(Entity entity, AABB box) {
		// Only block cubes count here; Minecraft also checks entity collisions and the world
		// border.
		return blockCollisions(box).isEmpty();
	}

	public BlockHitResult m_45547_(ClipContext context) {
		Vec3 from = context.m_45702_(), to = context.m_45693_();
		BlockHitResult best = null;
		double bestDistance = Double.MAX_VALUE;
		List<BlockPos> candidates = new ArrayList<>();
		blocks.forEach((pos, state) -> {
			// Every candidate is a full cube, and the clip context's shape and fluid modes are
			// ignored, unlike Minecraft's per-shape ray trace.
			if (state.hasCollision() || state.m_60815_())
				candidates.add(pos);
		});
		for (BlockPos pos : candidates) {
			var hit = new AABB(pos).m_82390_(from) ? java.util.Optional.of(from) : new AABB(pos).m_82371_(from, to);
			if (hit.isPresent() && hit.get().m_82557_(from) < bestDistance) {
				bestDistance = hit.get().m_82557_(from);
				best = new BlockHitResult(hit.get(), faceOf(new AABB(pos), hit.get()), pos, false);
			}
		}
		if (from.f_82480_ >= 0 && to.f_82480_ < 0) {
			double t = from.f_82480_ / (from.f_82480_ - to.f_82480_);
			Vec3 hit = from.m_82549_(to.m_82546_(from).m_82490_(t));
			if (hit.m_82557_(from) < bestDistance)
				best = new BlockHitResult(new Vec3(hit.f_82479_, 0, hit.f_82481_), Direction.UP, BlockPos.m_274561_(hit.f_82479_, -1, hit.f_82481_), false);
		}
		if (best != null)
			return best;
		Vec3 delta = from.m_82546_(to);
		// On a miss the face comes from the horizontal angle alone, where Minecraft takes the
		// nearest direction in three dimensions.
		return BlockHitResult.m_82426_(to, Direction.m_122364_(Math.toDegrees(Math.atan2(-delta.f_82479_, delta.f_82481_))), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
	}

	private static Direction faceOf(AABB box, Vec3 hit) {
		double e = 1.0E-6;
		if (Math.abs(hit.f_82480_ - box.f_82292_) < e)
			return Direction.UP;
		if (Math.abs(hit.f_82480_ - box.f_82289_) < e)
			return Direction.DOWN;
		if (Math.abs(hit.f_82479_ - box.f_82288_) < e)
			return Direction.WEST;
		if (Math.abs(hit.f_82479_ - box.f_82291_) < e)
			return Direction.EAST;
		return Math.abs(hit.f_82481_ - box.f_82290_) < e ? Direction.NORTH : Direction.SOUTH;
	}

	public List<Entity> m_6249_(Entity except, AABB box, Predicate<? super Entity> filter) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (entity != except && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && (filter == null || filter.test(entity)))
				found.add(entity);
		return found;
	}

	@Override
	public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities.values())
			if (type.isInstance(entity) && !entity.m_213877_() && entity.m_20191_().m_82381_(box) && (filter == null || filter.test(type.cast(entity))))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public MinecraftServer m_7654_() {
		// Null on both sides in this stub; Minecraft's server level returns its server.
		return null;
	}

	public void m_7785_(double x, double y, double z, net.minecraft.sounds.SoundEvent sound, net.minecraft.sounds.SoundSource source, float volume, float pitch, boolean delay) {
	}
}
