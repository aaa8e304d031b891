/*
 * Registers a biome through a supplier when elements are initialized. At common setup it adds the
 * registered instance to Forge's warm biome list with weight 10. The nested CustomBiome sets the
 * biome's properties, surface and feature sets in its constructor, so every instance the supplier
 * builds is complete.
 */
package net.melvenor.world.biome;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The overworld biome insanity_the_abyss:abyss. Its grass surface is where toxicid pigs spawn.
 */
@InsanityTheAbyssModElements.ModElement.Tag
public class AbyssBiome extends InsanityTheAbyssModElements.ModElement {
    /**
     * Typed as CustomBiome and filled after registration; init depends on this, because it reads
     * the holder at common setup.
     */
    @ObjectHolder("insanity_the_abyss:abyss")
    public static final CustomBiome biome = null;

    public AbyssBiome(InsanityTheAbyssModElements instance) {
        super(instance, 294);
    }

    @Override
    public void initElements() {
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // Adds the biome to the overworld's generation.
        BiomeManager.addBiome(BiomeManager.BiomeType.WARM, new BiomeManager.BiomeEntry(biome, 10));
    }

    static class CustomBiome extends Biome {

        public CustomBiome() {
            // The builder values are chained into one expression because the superclass
            // constructor call must be the first statement.
            super(new Biome.Builder().func_205417_d(0.5F).func_205421_a(0.1F).func_205420_b(0.2F).func_205414_c(0.6F).func_205415_a(
                            RainType.RAIN).func_205419_a(Category.NONE).func_205412_a(4159204).func_205413_b(329011)
                    .func_222351_a(SurfaceBuilder.field_215396_G, SurfaceBuilder.field_215425_v));
            // This name must match the ObjectHolder path and the lookups in NoBreathAbyssProcedure
            // and ToxicidPigEntity.init.
            this.setRegistryName("abyss");
            // These four calls add default vanilla feature sets to this biome instance.
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
        }
    }
}
