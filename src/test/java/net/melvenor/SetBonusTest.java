/*
 * Checks the armor set bonuses granted on player ticks in a plains world: which helmet and set
 * combinations give which effects, and that a START tick or a missing entity does nothing. An
 * amplifier of -1 is what the tests expect for an effect the player lacks.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

import net.melvenor.item.Cruptix2Item;
import net.melvenor.item.CruptixItem;
import net.melvenor.item.ScarletArmorItem;
import net.melvenor.procedures.PlayerSetBonusProcedure;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effects;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class SetBonusTest extends LoadedMod {
	private final ServerWorld world = world("minecraft:plains");

	@Test
	void cruptixSetWithItsHelmetGivesWaterBreathingAndResistanceOnEachTick() {
		PlayerEntity player = player(world, 64, CruptixItem.helmet, CruptixItem.body, CruptixItem.legs, CruptixItem.boots);
		tick(world);
		assertEquals(4, amplifier(player, WATER_BREATHING));
		assertEquals(1, amplifier(player, Effects.field_76429_m));
		// field_76429_m is resistance and field_76428_l regeneration; full Cruptix with its own
		// helmet gets only the former.
		assertEquals(-1, amplifier(player, Effects.field_76428_l));
	}

	@Test
	void otherHelmetsAndSets() {
		// A Cruptix2 helmet on Cruptix pieces swaps resistance for regeneration, Scarlet gives
		// only water breathing, and a mismatched helmet gives nothing.
		PlayerEntity cruptix2 = player(world, 64, Cruptix2Item.helmet, CruptixItem.body, CruptixItem.legs, CruptixItem.boots);
		PlayerEntity scarlet = player(world, 64, ScarletArmorItem.helmet, ScarletArmorItem.body, ScarletArmorItem.legs, ScarletArmorItem.boots);
		PlayerEntity other = player(world, 64, ScarletArmorItem.helmet, CruptixItem.body, CruptixItem.legs, CruptixItem.boots);
		tick(world);
		assertEquals(4, amplifier(cruptix2, WATER_BREATHING));
		assertEquals(1, amplifier(cruptix2, Effects.field_76428_l));
		assertEquals(-1, amplifier(cruptix2, Effects.field_76429_m));
		assertEquals(4, amplifier(scarlet, WATER_BREATHING));
		assertEquals(1, scarlet.func_70651_bq().size());
		assertTrue(other.func_70651_bq().isEmpty());
	}

	@Test
	void startPhaseAndMissingEntityDoNothing() {
		PlayerEntity player = player(world, 64, CruptixItem.helmet, CruptixItem.body, CruptixItem.legs, CruptixItem.boots);
		// Posted straight to the Forge bus rather than through a world tick, with START as the
		// phase.
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
		assertTrue(player.func_70651_bq().isEmpty());
		// An empty map lacks the entity key, so the procedure only reports it.
		assertEquals("Failed to load dependency entity for procedure PlayerSetBonus!",
				stderr(() -> PlayerSetBonusProcedure.executeProcedure(new HashMap<>())).trim());
	}
}
