// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.shapes.VoxelShape;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.gen.ChunkGenerator;

/** Block states, tile entities and light by position (air and light 15 where unset), a biome per position from the chunk generator, and players. */
public abstract class World implements IWorld {
	public boolean field_72995_K;
	public Dimension field_73011_w;
	public final List<PlayerEntity> players = new ArrayList<>();
	public final List<Entity> entities = new ArrayList<>();
	/** Item stacks dropped by entities. */
	public final List<ItemStack> drops = new ArrayList<>();
	protected ChunkGenerator<?> generator;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
	private final Map<BlockPos, Integer> light = new HashMap<>();

	@Override
	public World func_201672_e() {
		return this;
	}

	/**
	 * Always null in this stub; on the server side the game returns the running server.
	 */
	public MinecraftServer func_73046_m() {
		return null;
	}

	public long func_72905_C() {
		return 0;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		blocks.put(pos, state);
		return true;
	}

	@Override
	public TileEntity func_175625_s(BlockPos pos) {
		return tileEntities.get(pos);
	}

	public void func_175690_a(BlockPos pos, TileEntity tileEntity) {
		tileEntities.put(pos, tileEntity);
	}

	@Override
	public Biome func_226691_t_(BlockPos pos) {
		return generator.func_202090_b().func_225526_b_(pos.x >> 2, pos.y >> 2, pos.z >> 2);
	}

	@Override
	public int func_226659_b_(BlockPos pos, int amount) {
		return Math.max(0, light.getOrDefault(pos, 15) - amount);
	}

	public void setLight(BlockPos pos, int level) {
		light.put(pos, level);
	}

	@Override
	public boolean func_195585_a(Entity entity, VoxelShape shape) {
		// Every other entity counts here; the game ignores removed entities, ones that do not
		// block spawning, and ones riding with this entity.
		return entities.stream().noneMatch(other -> other != entity && other.func_174813_aQ().func_72326_a(shape.box));
	}

	public boolean func_217376_c(Entity entity) {
		return entities.add(entity);
	}
}
