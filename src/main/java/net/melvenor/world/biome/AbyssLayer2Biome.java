/*
 * Defines a single-biome mod element whose biome has voidstone for every surface-config slot, no
 * rain and a ReaperShark monster spawn. The biome object is built only when the element system
 * calls the supplier added in initElements. After registration Forge injects it into the biome
 * field, which init then tags as RARE and WATER in the BiomeDictionary.
 */
package net.melvenor.world.biome;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.block.VoidstoneBlock;
import net.melvenor.entity.ReaperSharkEntity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.DefaultBiomeFeatures;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class AbyssLayer2Biome extends InsanityTheAbyssModElements.ModElement {
    /**
     * Filled by Forge's object-holder injection after the biome is registered; init depends on
     * that having happened.
     */
    @ObjectHolder("insanity_the_abyss:abyss_layer_2")
    public static final CustomBiome biome = null;

    public AbyssLayer2Biome(InsanityTheAbyssModElements instance) {
        super(instance, 296);
    }

    @Override
    public void initElements() {
        // A supplier is added instead of an instance, so CustomBiome and its voidstone references
        // are created only when the element system invokes it.
        elements.biomes.add(() -> new CustomBiome());
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        BiomeDictionary.addTypes(biome, BiomeDictionary.Type.RARE, BiomeDictionary.Type.WATER);
    }

    static class CustomBiome extends Biome {

        public CustomBiome() {
            super(new Biome.Builder().func_205417_d(0F).func_205421_a(0F).func_205420_b(0F).func_205414_c(0.6F).func_205415_a(
                            RainType.NONE).func_205419_a(Category.NONE).func_205412_a(-16777165).func_205413_b(-16777165)
                    .func_222351_a(SurfaceBuilder.field_215396_G,
                            new SurfaceBuilderConfig(VoidstoneBlock.block.func_176223_P(), VoidstoneBlock.block.func_176223_P(),
                                    VoidstoneBlock.block.func_176223_P())));
            // Must match the ObjectHolder path above and the name Layer2Dimension.init looks up,
            // or both stay unresolved.
            this.setRegistryName("abyss_layer_2");
            DefaultBiomeFeatures.func_222300_a(this);
            DefaultBiomeFeatures.func_222295_c(this);
            DefaultBiomeFeatures.func_222335_f(this);
            DefaultBiomeFeatures.func_222288_h(this);
            // Weight 3 with group size exactly one, so each spawn attempt places a single shark.
            this.func_201866_a(EntityClassification.MONSTER,
                    new Biome.SpawnListEntry(ReaperSharkEntity.entity, 3, 1, 1));
        }

        @OnlyIn(Dist.CLIENT)
        public int func_225529_c_() {
            return -16777216;
        }

    }
}
