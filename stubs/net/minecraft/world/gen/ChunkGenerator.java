// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

import java.util.List;

import net.minecraft.entity.EntityClassification;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;

/**
 * Unlike the real abstract class bounded to generation settings, this stub is concrete and
 * unbounded.
 */
public class ChunkGenerator<C> {
	protected final IWorld field_222540_a;
	protected final BiomeProvider field_222542_c;
	protected final C field_222543_d;

	public ChunkGenerator(IWorld world, BiomeProvider biomeProvider, C settings) {
		field_222540_a = world;
		field_222542_c = biomeProvider;
		field_222543_d = settings;
	}

	public BiomeProvider func_202090_b() {
		return field_222542_c;
	}

	public C func_201496_a_() {
		return field_222543_d;
	}

	public List<Biome.SpawnListEntry> func_177458_a(EntityClassification classification, BlockPos pos) {
		return field_222540_a.func_226691_t_(pos).func_76747_a(classification);
	}
}
