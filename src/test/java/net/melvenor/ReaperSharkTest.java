/*
 * Checks the reaper shark entity: its starting gear, attributes and AI goals, its registrations
 * and spawn rule, which damage it refuses and what it drops, its swimming movement, and its client
 * spawn and texture. JUnit builds a new test instance per method, so each test gets a fresh layer
 * 2 world and shark.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

import net.melvenor.entity.ReaperSharkEntity;
import net.melvenor.item.LumenylItem;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.goal.Goal;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

class ReaperSharkTest extends LoadedMod {
	private final ServerWorld world = layer2();
	private final ReaperSharkEntity.CustomEntity shark = (ReaperSharkEntity.CustomEntity) ReaperSharkEntity.entity.func_200721_a(world);

	/**
	 * Maps each goal's class name to its priority in a TreeMap so the string is sorted and stable;
	 * two goals of one class would collapse to one entry.
	 */
	private static String goals(GoalSelector selector) {
		Map<String, Integer> goals = new TreeMap<>();
		for (Map.Entry<Goal, Integer> goal : selector.goals.entrySet())
			goals.put(goal.getKey().getClass().getSimpleName(), goal.getValue());
		return goals.toString();
	}

	@Test
	void aNewSharkIsArmedWithLumenylAndStrongAndBreathesUnderWater() {
		for (EquipmentSlotType slot : EquipmentSlotType.values())
			assertSame(LumenylItem.item, shark.func_184582_a(slot).func_77973_b());
		assertEquals(0.3, shark.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		assertEquals(55, shark.func_110143_aJ());
		assertEquals(6, shark.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		assertEquals(14, shark.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
		assertTrue(shark.func_70648_aU());
		// The stub Entity returns true here, so false proves the shark overrides it.
		assertFalse(shark.func_96092_aw());
		// Target goals and movement goals sit in separate selectors, each with its own priority
		// numbers.
		assertEquals("{HurtByTargetGoal=2, NearestAttackableTargetGoal=5}", goals(shark.field_70715_bh));
		assertEquals("{MeleeAttackGoal=1, RandomSwimmingGoal=3, RandomWalkingGoal=4}", goals(shark.field_70714_bg));
		for (Goal goal : shark.field_70715_bh.goals.keySet())
			if (goal instanceof NearestAttackableTargetGoal)
				assertSame(PlayerEntity.class, ((NearestAttackableTargetGoal<?>) goal).field_75307_b);
	}

	@Test
	void itsTypeEggAndSpawnsAreRegistered() {
		assertSame(ReaperSharkEntity.entity, get(ForgeRegistries.ENTITIES, "insanity_the_abyss:reaper_shark"));
		assertEquals(0.8F, ReaperSharkEntity.entity.func_220333_h());
		assertEquals(1.4F, ReaperSharkEntity.entity.func_220345_k());
		assertTrue(ReaperSharkEntity.entity.func_220338_c());
		assertEquals(EntityClassification.MONSTER, ReaperSharkEntity.entity.func_220339_d());
		assertInstanceOf(SpawnEggItem.class, get(ForgeRegistries.ITEMS, "insanity_the_abyss:reaper_shark"));
		// Index 1 is the second MONSTER entry of the layer 2 biome.
		Biome.SpawnListEntry entry = ((Biome) get(ForgeRegistries.BIOMES, "insanity_the_abyss:abyss_layer_2")).func_76747_a(EntityClassification.MONSTER).get(1);
		// substring(19) drops the 19-character namespace prefix; the other numbers are the entry's
		// weight and its minimum and maximum group size, here 20, 4 and 4.
		assertEquals("reaper_shark 20 4 4", entry.field_200702_b.getRegistryName().toString().substring(19) + " " + entry.field_76292_a + " "
				+ entry.field_76301_c + " " + entry.field_76299_d);
		world.setLight(new BlockPos(0, 40, 0), 0);
		// The rule passes at y 40, where light was set to 0, and fails one block up, where no
		// light was set.
		assertTrue(EntitySpawnPlacementRegistry.func_223515_a(ReaperSharkEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 40, 0), new Random()));
		assertFalse(EntitySpawnPlacementRegistry.func_223515_a(ReaperSharkEntity.entity, world, SpawnReason.NATURAL, new BlockPos(0, 41, 0), new Random()));
	}

	@Test
	void refusesPotionFallCactusDrownAndLightningButDiesOfOtherDamageDroppingLumenyl() {
		// Indirect magic from a thrown potion with no thrower, then fall, cactus, drowning and
		// lightning.
		for (DamageSource source : new DamageSource[] { DamageSource.func_76354_b(new PotionEntity(world), null), DamageSource.field_76379_h,
				DamageSource.field_76367_g, DamageSource.field_76369_e, DamageSource.field_180137_b })
			assertFalse(shark.func_70097_a(source, 100));
		assertEquals(55, shark.func_110143_aJ());
		assertTrue(shark.func_70097_a(DamageSource.field_76377_j, 55));
		assertEquals(1, world.drops.size());
		assertSame(LumenylItem.item, world.drops.get(0).func_77973_b());
	}

	@Test
	void swimsTowardItsTargetOnlyWhileItHasAPath() {
		// The shark stays at the origin, and the stub checks fluid at eye height 1.4 times 0.85,
		// about 1.19, so eye-in-water checks see this block at y 1.
		world.func_175656_a(new BlockPos(0, 1, 0), Blocks.field_150355_j.func_176223_P());
		shark.func_70659_e(1);
		shark.func_70605_aq().func_75642_a(10, 10, 0, 1.2);
		shark.func_70605_aq().func_75641_c();
		// With a move target but no path, the controller leaves the speed at 0.
		assertEquals(0, shark.func_70689_ay());
		shark.func_70661_as().func_75492_a(10, 10, 0, 1.2);
		// Speed is reset to 0 so the 0.045 checked below must come from this tick.
		shark.func_70659_e(0);
		shark.func_70605_aq().func_75641_c();
		// The target lies along +x with no z offset, which gives yaw 270, and body yaw is set to
		// the same value.
		assertEquals(270, shark.field_70177_z);
		assertEquals(270, shark.field_70761_aq);
		assertEquals(0.045, shark.func_70689_ay(), 1e-6);
		// 0.005 for each of the two ticks in water, and speed 0.045 times the slope 10 / sqrt(200) times 0.1
		assertEquals(0.01 + 0.045 * Math.sqrt(0.5) * 0.1, shark.func_213322_ci().field_72448_b, 1e-6);
	}

	@Test
	void itsSpawnPacketBuildsItOnTheClientAndItsRendererDrawsItsTexture() {
		// The server entity's spawn packet is handled as if received, which must build a separate
		// entity of the same class.
		Entity client = ((FMLPlayMessages.SpawnEntity) shark.func_213297_N()).handle(world);
		assertInstanceOf(ReaperSharkEntity.CustomEntity.class, client);
		assertNotSame(shark, client);
		assertEquals("insanity_the_abyss:textures/reapershark.png", texture(shark));
	}
}
