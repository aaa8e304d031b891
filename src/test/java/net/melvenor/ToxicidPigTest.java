/*
 * Checks the toxicid pig: contact poisons the player, its type, egg, spawn entry and texture are
 * registered, its spawn rule needs grass and light, and it targets its own kind, hits for 5 and
 * drops cursed pork. Each test gets a fresh abyss world and pig.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.melvenor.entity.ToxicidPigEntity;
import net.melvenor.item.CursedPorkItem;
import net.melvenor.procedures.ToxicidPigPlayerCollidesWithThisEntityProcedure;
import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class ToxicidPigTest extends LoadedMod {
	private final ServerWorld world = world("insanity_the_abyss:abyss");
	private final ToxicidPigEntity.CustomEntity pig = (ToxicidPigEntity.CustomEntity) ToxicidPigEntity.entity.func_200721_a(world);

	@Test
	void aPlayerWhoTouchesThePigIsPoisoned() {
		PlayerEntity player = player(world, 64);
		// The stub Entity leaves this collision hook empty, so the poison shows the pig overrides
		// it.
		pig.func_70100_b_(player);
		assertEquals(1, amplifier(player, POISON));
		// A map without sourceentity makes the procedure report that key alone.
		assertEquals("Failed to load dependency sourceentity for procedure ToxicidPigPlayerCollidesWithThisEntity!",
				stderr(() -> ToxicidPigPlayerCollidesWithThisEntityProcedure.executeProcedure(new HashMap<>())).trim());
	}

	@Test
	void itsTypeEggSpawnsAndRendererAreRegistered() {
		assertSame(ToxicidPigEntity.entity, get(ForgeRegistries.ENTITIES, "insanity_the_abyss:toxicid_pig"));
		assertEquals(0.9F, ToxicidPigEntity.entity.func_220333_h());
		assertEquals(0.9F, ToxicidPigEntity.entity.func_220345_k());
		assertInstanceOf(SpawnEggItem.class, get(ForgeRegistries.ITEMS, "insanity_the_abyss:toxicid_pig"));
		// Index 0 is the first CREATURE entry of the abyss biome; the string below holds its
		// weight and its minimum and maximum group size.
		Biome.SpawnListEntry entry = ((Biome) get(ForgeRegistries.BIOMES, "insanity_the_abyss:abyss")).func_76747_a(EntityClassification.CREATURE).get(0);
		assertSame(ToxicidPigEntity.entity, entry.field_200702_b);
		assertEquals("25 3 9", entry.field_76292_a + " " + entry.field_76301_c + " " + entry.field_76299_d);
		assertEquals("insanity_the_abyss:textures/toxicid_pig.png", texture(pig));
	}

	@Test
	void spawnsOnlyOnGrassInLightOver8() {
		BlockPos pos = new BlockPos(0, 64, 0);
		// Grass goes one block below the spawn position.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_196658_i.func_176223_P());
		world.setLight(pos, 9);
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(ToxicidPigEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		// Light 9 passes and 8 fails, so the light must be above 8.
		world.setLight(pos, 8);
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(ToxicidPigEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
		world.setLight(pos, 15);
		// Full light 15 on dirt still fails, so the ground block decides this case.
		world.func_175656_a(pos.func_177977_b(), Blocks.field_150346_d.func_176223_P());
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(ToxicidPigEntity.entity, world, SpawnReason.NATURAL, pos, new Random()));
	}

	@Test
	void huntsOtherToxicidPigsAndDropsCursedPork() {
		assertEquals(5, pig.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		// Every nearest-attackable-target goal must aim at the pig class itself.
		pig.field_70715_bh.goals.forEach((goal, priority) -> {
			if (goal instanceof NearestAttackableTargetGoal)
				assertSame(ToxicidPigEntity.CustomEntity.class, ((NearestAttackableTargetGoal<?>) goal).field_75307_b);
		});
		assertEquals(15, pig.func_110143_aJ());
		// Damage equal to full health 15 kills it, and its first drop must be cursed pork.
		pig.func_70097_a(DamageSource.field_76377_j, 15);
		assertSame(CursedPorkItem.item, world.drops.get(0).func_77973_b());
	}
}
