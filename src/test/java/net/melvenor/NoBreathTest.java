/*
 * Checks the abyss breathing procedure across worlds, heights, blocks, armor and helmet
 * enchantment levels. Most cases go through penalise, which runs the procedure once on a prepared
 * player, and compare the effects left as a sorted string. One case goes through a world tick
 * instead, and one strips each dependency in turn.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.melvenor.enchantment.AbyssBreathingEnchantment;
import net.melvenor.item.CruptixItem;
import net.melvenor.item.ScarletArmorItem;
import net.melvenor.procedures.NoBreathAbyssProcedure;
import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.potion.EffectInstance;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;

class NoBreathTest extends LoadedMod {
	private static final String ABYSS = "insanity_the_abyss:abyss";
	/**
	 * Both starting effects are kept and nothing is added; names sort alphabetically, each
	 * followed by its amplifier.
	 */
	private static final String UNCHANGED = "night_vision 0, water_breathing 4";
	private static final Item[] SCARLET = { ScarletArmorItem.helmet, ScarletArmorItem.body, ScarletArmorItem.legs, ScarletArmorItem.boots };

	/**
	 * Keys match what the procedure reads; the missing-dependency test deletes them one at a time.
	 */
	private static Map<String, Object> dependencies(PlayerEntity player) {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", player.func_226277_ct_());
		dependencies.put("y", player.func_226278_cu_());
		dependencies.put("z", player.func_226281_cx_());
		dependencies.put("world", player.field_70170_p);
		dependencies.put("entity", player);
		return dependencies;
	}

	/** A player with water breathing and night vision, standing in block, after the procedure ran on them. */
	private static PlayerEntity penalise(ServerWorld world, Block block, double y, int level, Item... armor) {
		// The double height is truncated, so y 40.0 puts the block at 0, 40, 0; air serves the
		// height-only cases, water and bubble column the poison ones.
		world.func_175656_a(new BlockPos(0, (int) y, 0), block.func_176223_P());
		PlayerEntity player = player(world, y, armor);
		// Level 0 adds no entry, so the stack reads as unenchanted; the test names slot 3 as the
		// helmet.
		if (level > 0)
			player.field_71071_by.field_70460_b.get(3).enchantments.put(AbyssBreathingEnchantment.enchantment, level);
		// Duration 20 ticks with amplifier 4, not ambient, particles shown; the amplifiers are
		// what later appear in the effect strings.
		player.func_195064_c(new EffectInstance(WATER_BREATHING, 20, 4, false, true));
		player.func_195064_c(new EffectInstance(NIGHT_VISION, 20, 0, false, true));
		NoBreathAbyssProcedure.executeProcedure(dependencies(player));
		return player;
	}

	/**
	 * Sorting makes the result independent of the order effects were added; a player with no
	 * effects gives an empty string.
	 */
	private static String effects(PlayerEntity player) {
		return player.func_70651_bq().stream().map(effect -> effect.func_188419_a().name + " " + effect.func_76458_c()).sorted()
				.collect(Collectors.joining(", "));
	}

	@Test
	void deepInTheAbyssWithoutGearThePlayerLosesBreathingAndSightOnEachTick() {
		ServerWorld world = world(ABYSS);
		PlayerEntity player = player(world, 40);
		player.func_195064_c(new EffectInstance(WATER_BREATHING, 20, 4, false, true));
		player.func_195064_c(new EffectInstance(NIGHT_VISION, 20, 0, false, true));
		// Goes through a world tick rather than a direct call, so this also covers the procedure
		// being run from ticks.
		tick(world);
		assertEquals("blindness 4", effects(player));
	}

	@Test
	void abyssSparesTheScarletSetAndAnEnchantedHelmetAndTheShallows() {
		assertEquals(UNCHANGED, effects(penalise(world(ABYSS), Blocks.field_150350_a, 40, 1, SCARLET)));
		assertEquals("night_vision 0", effects(penalise(world(ABYSS), Blocks.field_150350_a, 40, 1, CruptixItem.helmet)));
		assertEquals(UNCHANGED, effects(penalise(world(ABYSS), Blocks.field_150350_a, 60, 0)));
	}

	@Test
	void belowY28InTheAbyssAndY64InLayer2AnEnchantedHelmetBringsTheDeepPenalty() {
		assertEquals("blindness 5, wither 5", effects(penalise(world(ABYSS), Blocks.field_150350_a, 20, 1, SCARLET)));
		assertEquals("blindness 5, wither 5", effects(penalise(layer2(), Blocks.field_150350_a, 50, 1, CruptixItem.helmet)));
		// Level 2 spares the player at the same height where level 1 was punished.
		assertEquals(UNCHANGED, effects(penalise(layer2(), Blocks.field_150350_a, 50, 2, CruptixItem.helmet)));
	}

	@Test
	void layer2SparesOnlyLevel2AndAboveY128() {
		assertEquals("blindness 4", effects(penalise(layer2(), Blocks.field_150350_a, 100, 1, CruptixItem.helmet)));
		assertEquals(UNCHANGED, effects(penalise(layer2(), Blocks.field_150350_a, 100, 2, CruptixItem.helmet)));
		assertEquals(UNCHANGED, effects(penalise(layer2(), Blocks.field_150350_a, 130, 0)));
	}

	@Test
	void waterAndBubbleColumnsPoisonOnlyInTheAbyssBiomes() {
		assertEquals("night_vision 0, poison 5, water_breathing 4", effects(penalise(world(ABYSS), Blocks.field_150355_j, 60, 0)));
		assertEquals("night_vision 0, poison 5, water_breathing 4", effects(penalise(layer2(), Blocks.field_203203_C, 130, 0)));
		// Water at y 10 in plains changes nothing, so depth alone does not poison outside the
		// abyss biomes.
		assertEquals(UNCHANGED, effects(penalise(world("minecraft:plains"), Blocks.field_150355_j, 10, 0)));
	}

	@Test
	void eachMissingDependencyIsReportedAndNothingHappens() {
		for (String key : new String[] { "entity", "x", "y", "z", "world" }) {
			PlayerEntity player = player(world(ABYSS), 40);
			Map<String, Object> dependencies = dependencies(player);
			dependencies.remove(key);
			assertEquals("Failed to load dependency " + key + " for procedure NoBreathAbyss!",
					stderr(() -> NoBreathAbyssProcedure.executeProcedure(dependencies)).trim());
			// The player was given no effects, so an empty string shows the procedure added none
			// after reporting the key.
			assertEquals("", effects(player));
		}
	}
}
