// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

import net.minecraft.util.SharedSeedRandom;
import net.minecraft.world.World;
import net.minecraft.world.biome.provider.BiomeProvider;

public class NetherChunkGenerator extends ChunkGenerator<NetherGenSettings> {
	protected final SharedSeedRandom field_222558_e;

	public NetherChunkGenerator(World world, BiomeProvider biomeProvider, NetherGenSettings settings) {
		super(world, biomeProvider, settings);
		field_222558_e = new SharedSeedRandom(world.func_72905_C());
	}
}
