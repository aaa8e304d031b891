// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.util.registry;

import net.minecraft.world.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

public class Registry {
	public static final ForgeRegistry<Biome> field_212624_m = ForgeRegistries.BIOMES;
}
