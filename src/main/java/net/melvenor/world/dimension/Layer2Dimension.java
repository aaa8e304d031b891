/*
 * Registers a custom dimension and supplies its terrain and biome generation. The constructor
 * subscribes this element to both event buses, which deliver the two registration handlers: one
 * registers the ModDimension, the other creates the DimensionType if it is absent and caches it in
 * type. Common setup fills the shared dimensionBiomes array, which BiomeProviderCustom and
 * BiomeLayerCustom read, so no provider may be built before init has run. CustomDimension disables
 * weather and creates a nether-style generator that uses voidstone, backed by a lazily built biome
 * provider.
 */
package net.melvenor.world.dimension;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.LongFunction;

import javax.annotation.Nullable;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.block.VoidstoneBlock;
import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.INoiseRandom;
import net.minecraft.world.gen.LazyAreaLayerContext;
import net.minecraft.world.gen.NetherChunkGenerator;
import net.minecraft.world.gen.NetherGenSettings;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;
import net.minecraft.world.gen.layer.IslandLayer;
import net.minecraft.world.gen.layer.Layer;
import net.minecraft.world.gen.layer.ZoomLayer;
import net.minecraft.world.gen.layer.traits.IC0Transformer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.ModDimension;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class Layer2Dimension extends InsanityTheAbyssModElements.ModElement {
    @ObjectHolder("insanity_the_abyss:layer_2")
    public static final ModDimension dimension = null;
    public static DimensionType type = null;
    /**
     * Null until init runs; BiomeProviderCustom passes it to Arrays.asList, which throws a
     * NullPointerException on a null array.
     */
    private static Biome[] dimensionBiomes;

    public Layer2Dimension(InsanityTheAbyssModElements instance) {
        super(instance, 295);
        // The two @SubscribeEvent methods below are reached through these registrations, one on
        // each bus.
        MinecraftForge.EVENT_BUS.register(this);
        FMLJavaModLoadingContext.get().getModEventBus().register(this);
    }

    @SubscribeEvent
    public void registerDimension(RegistryEvent.Register<ModDimension> event) {
        // The name "layer_2" is what makes the ObjectHolder field dimension resolve.
        event.getRegistry().register(new CustomModDimension().setRegistryName("layer_2"));
    }

    @SubscribeEvent
    public void onRegisterDimensionsEvent(RegisterDimensionsEvent event) {
        // Registers only when no type exists yet under this name, so a repeated event does not
        // register it twice.
        if (DimensionType.func_193417_a(new ResourceLocation("insanity_the_abyss:layer_2")) == null) {
            DimensionManager.registerDimension(new ResourceLocation("insanity_the_abyss:layer_2"), dimension, null, false);
        }
        // Re-read on every event, so type always reflects the registered entry whether it was just
        // created or already present.
        type = DimensionType.func_193417_a(new ResourceLocation("insanity_the_abyss:layer_2"));
    }

    @Override
    public void init(FMLCommonSetupEvent event) {
        // A one-element array; its single entry is the biome AbyssLayer2Biome registers under this
        // same name.
        dimensionBiomes = new Biome[]{
                ForgeRegistries.BIOMES.getValue(new ResourceLocation("insanity_the_abyss:abyss_layer_2"))
        };
    }

    public static class CustomModDimension extends ModDimension {
        public BiFunction<World, DimensionType, ? extends Dimension> getFactory() {
            // The constructor reference fits the BiFunction because CustomDimension takes exactly
            // (World, DimensionType).
            return CustomDimension::new;
        }
    }

    public static class CustomDimension extends Dimension {
        private BiomeProviderCustom biomeProviderCustom = null;

        public CustomDimension(World world, DimensionType type) {
            super(world, type, 0f);
            this.field_76576_e = true;
        }

        /**
         * The empty weather overrides and the false returns below keep rain, snow, ice and
         * lightning from ever occurring here.
         */
        @Override
        public void calculateInitialWeather() {
        }

        @Override
        public void updateWeather(Runnable defaultWeather) {
        }

        @Override
        public boolean canDoLightning(Chunk chunk) {
            return false;
        }

        @Override
        public boolean canDoRainSnowIce(Chunk chunk) {
            return false;
        }

        @OnlyIn(Dist.CLIENT)
        public Vec3d func_76562_b(float par1, float par2) {
            // All three components are zero.
            return new Vec3d(0/256f, 0/256f, 0/256f);
        }

        @Override
        public ChunkGenerator<?> func_186060_c() {
            // The biome provider is built once per dimension instance and reused, but a new
            // generator is returned on every call.
            if (this.biomeProviderCustom == null)
                this.biomeProviderCustom = new BiomeProviderCustom(this.field_76579_a);
            return new ChunkProviderModded(this.field_76579_a, this.biomeProviderCustom);
        }

        @Override
        public boolean func_76569_d() {
            return false;
        }

        @Override
        public boolean func_76567_e() {
            return false;
        }

        @OnlyIn(Dist.CLIENT)
        public boolean func_76568_b(int x, int z) {
            return true;
        }

        @Override
        public IForgeDimension.SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
            return IForgeDimension.SleepResult.ALLOW;
        }

        @Nullable
        @Override
        public BlockPos func_206920_a(ChunkPos chunkPos, boolean checkValid) {
            return null;
        }

        @Nullable
        @Override
        public BlockPos func_206921_a(int x, int z, boolean checkValid) {
            return null;
        }

        @Override
        public boolean func_177500_n() {
            return false;
        }

        @Override
        public float func_76563_a(long worldTime, float partialTicks) {
            // For example, worldTime 18000 gives 18000 / 24000 - 0.25 = 0.5 before the helper is
            // applied.
            double dayFraction = MathHelper.func_181162_h(worldTime / 24000.0D - 0.25D);
            // At dayFraction = 0.5, eased = 0.5 - cos(pi/2) / 2 = 0.5, and the result is
            // (1.0 + 0.5) / 3 = 0.5; dayFraction = 0 gives eased = 0 and a result of 0.
            double eased = 0.5D - Math.cos(dayFraction * Math.PI) / 2.0D;
            // Weighting dayFraction by 2 and eased by 1, then dividing by 3, keeps the result in 0
            // to 1 whenever dayFraction is in 0 to 1, since eased is too.
            return (float)(dayFraction * 2.0D + eased) / 3.0F;
        }
    }

    public static class ChunkProviderModded extends NetherChunkGenerator {
        public ChunkProviderModded(World world, BiomeProvider provider) {
            // Both overridden states return voidstone, so the nether generator builds with it in
            // place of its defaults.
            super(world, provider, new NetherGenSettings() {
                @Override
                public BlockState func_205532_l() {
                    return VoidstoneBlock.block.func_176223_P();
                }
                @Override
                public BlockState func_205533_m() {
                    return VoidstoneBlock.block.func_176223_P();
                }
            });
            this.field_222558_e.func_202423_a(9716);
        }

        @Override
        public List<Biome.SpawnListEntry> func_177458_a(EntityClassification creatureType, BlockPos pos) {
            return this.field_222540_a.func_226691_t_(pos).func_76747_a(creatureType);
        }
    }

    public static class BiomeProviderCustom extends BiomeProvider {
        private Layer genBiomes;

        public BiomeProviderCustom(World world) {
            // Needs dimensionBiomes already set by init; the HashSet drops any duplicate entries.
            super(new HashSet<>(Arrays.asList(dimensionBiomes)));
            // The layer stack is seeded from the world's seed, so one seed always yields the same
            // biome layout.
            this.genBiomes = this.getBiomeLayer(world.func_72905_C());
        }

        @Override
        public Biome func_225526_b_(int x, int y, int z) {
            // The y coordinate is ignored; the biome depends only on x and z.
            return this.genBiomes.func_215738_a(x, z);
        }

        private Layer getBiomeLayer(long seed){
            // Each layer gets its own salt from the same world seed, so their random choices
            // differ from one another.
            LongFunction<IExtendedNoiseRandom<LazyArea>> contextFactory = salt -> new LazyAreaLayerContext(25, seed, salt);

            // The island layer only supplies the grid of cells, because BiomeLayerCustom discards
            // the value it receives for each cell.
            IAreaFactory<LazyArea> parentLayer = IslandLayer.INSTANCE.func_202823_a(contextFactory.apply(1L));
            // Salt 200 gives the biome picks a random stream separate from the island layer's salt
            // 1.
            IAreaFactory<LazyArea> biomeLayer = new BiomeLayerCustom().func_202713_a(contextFactory.apply(200L), parentLayer);

            // Six successive zooms scale each picked cell by 2^6 = 64 in each direction; each zoom
            // has its own salt from 1000 to 1005.
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1000L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1001L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1002L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1003L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1004L), biomeLayer);
            biomeLayer = ZoomLayer.NORMAL.func_202713_a(contextFactory.apply(1005L), biomeLayer);

            return new Layer(biomeLayer);
        }
    }

    public static class BiomeLayerCustom implements IC0Transformer {
        public int func_202726_a(INoiseRandom context, int value) {
            // Picks an index from 0 to length - 1, which with the current one-entry array is
            // always 0, and returns the integer that Registry.field_212624_m assigns to that
            // biome.
            return Registry.field_212624_m.func_148757_b(dimensionBiomes[context.func_202696_a(dimensionBiomes.length)]);
        }
    }
}
