/*
 * Tests the abyss_layer_2 biome's surface, weather, dictionary types and monster spawns. It then
 * checks a layer_2 world's biome at several positions, its weather, sleeping rules, generator
 * settings and celestial angle. Last, it checks that the dimension type stays the same after a
 * second registration event.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.EnumSet;

import org.junit.jupiter.api.Test;

import net.melvenor.block.VoidstoneBlock;
import net.melvenor.entity.ReaperSharkEntity;
import net.melvenor.world.dimension.Layer2Dimension;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.dimension.Dimension;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.NetherGenSettings;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeDimension;
import net.minecraftforge.event.world.RegisterDimensionsEvent;
import net.minecraftforge.registries.ForgeRegistries;

class AbyssWorldTest extends LoadedMod {
	/**
	 * Looked up again for each test instance from the registry that the loaded mod filled.
	 */
	private final Biome layer2Biome = get(ForgeRegistries.BIOMES, "insanity_the_abyss:abyss_layer_2");

	@Test
	void abyssLayer2IsARainlessBlackVoidstoneBiomeOfRareWaterWithSharks() {
		assertSame(VoidstoneBlock.block.func_176223_P(), layer2Biome.func_203944_q().func_204108_a());
		assertEquals(Biome.RainType.NONE, layer2Biome.func_201851_b());
		assertEquals(-16777216, layer2Biome.func_225529_c_());
		assertEquals(EnumSet.of(BiomeDictionary.Type.RARE, BiomeDictionary.Type.WATER), BiomeDictionary.getTypes(layer2Biome));
		Biome.SpawnListEntry entry = layer2Biome.func_76747_a(EntityClassification.MONSTER).get(0);
		assertSame(ReaperSharkEntity.entity, entry.field_200702_b);
		// Weight, minimum and maximum group size are joined into one string so a single assertion
		// reports all three.
		assertEquals("3 1 1", entry.field_76292_a + " " + entry.field_76301_c + " " + entry.field_76299_d);
		Biome abyss = get(ForgeRegistries.BIOMES, "insanity_the_abyss:abyss");
		assertSame(Blocks.field_196658_i.func_176223_P(), abyss.func_203944_q().func_204108_a());
	}

	@Test
	void aLayer2WorldIsAbyssLayer2EverywhereWithoutWeatherOnVoidstone() {
		assertSame(Layer2Dimension.dimension, get(ForgeRegistries.MOD_DIMENSIONS, "insanity_the_abyss:layer_2"));
		ServerWorld world = layer2();
		Dimension dimension = world.field_73011_w;
		assertInstanceOf(Layer2Dimension.CustomDimension.class, dimension);
		// Three points far apart and at different heights; finding the same biome at each shows
		// the biome does not vary by position.
		for (BlockPos pos : new BlockPos[] { new BlockPos(0, 0, 0), new BlockPos(1000, 50, -3000), new BlockPos(-77, 200, 12345) })
			assertSame(layer2Biome, world.func_226691_t_(pos));
		assertFalse(dimension.canDoLightning(null));
		assertFalse(dimension.canDoRainSnowIce(null));
		// The callback throws, so the test fails if the dimension invokes it during its weather
		// update.
		dimension.updateWeather(() -> {
			throw new AssertionError("no weather");
		});
		assertEquals(0, dimension.func_76562_b(0, 0).field_72450_a + dimension.func_76562_b(0, 0).field_72448_b + dimension.func_76562_b(0, 0).field_72449_c);
		assertEquals(IForgeDimension.SleepResult.ALLOW, dimension.canSleepAt(null, null));
		ChunkGenerator<?> generator = dimension.func_186060_c();
		assertSame(VoidstoneBlock.block.func_176223_P(), ((NetherGenSettings) generator.func_201496_a_()).func_205532_l());
		// The generator must return the biome's own list object, not a copy.
		assertSame(layer2Biome.func_76747_a(EntityClassification.MONSTER), generator.func_177458_a(EntityClassification.MONSTER, new BlockPos(5, 60, 5)));
	}

	@Test
	void theCelestialAngleFollowsTheTimeOfDay() {
		Dimension dimension = layer2().field_73011_w;
		// The expected values fit this formula: take f = t/24000 - 0.25 wrapped into [0, 1), then
		// compute f + ((1 - (cos(pi f) + 1) / 2) - f) / 3. For t = 18000, f = 0.5 and the result
		// is 0.5.
		assertEquals(0.5F, dimension.func_76563_a(18000, 0), 1e-6);
		// For t = 24000, f wraps to 0.75. The cosine step gives 0.5 + sqrt(0.125), so the result
		// is (2 * 0.75 + 0.5 + sqrt(0.125)) / 3, about 0.7845.
		assertEquals((1.5 + 0.5 + Math.sqrt(0.125)) / 3, dimension.func_76563_a(24000, 0), 1e-6);
	}

	@Test
	void itsDimensionTypeIsRegisteredOnceOverTwoEvents() {
		DimensionType type = Layer2Dimension.type;
		assertSame(DimensionType.func_193417_a(new ResourceLocation("insanity_the_abyss:layer_2")), type);
		// Posting a second registration event must leave the same type object in place rather than
		// create another.
		MinecraftForge.EVENT_BUS.post(new RegisterDimensionsEvent());
		assertSame(type, Layer2Dimension.type);
	}
}
