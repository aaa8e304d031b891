/*
 * Runs DaedalusStationTakenSlotProcedure against a nine-slot array that a stub tile entity exposes
 * through its item capability, then reads the slot counts back. The constructor builds a plains
 * world, places the tile, fills the dependency map and stocks the slots. Each test changes the
 * slots or the dependencies and compares the counts as one space-separated string.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.melvenor.item.DaedalusPlatingItem;
import net.melvenor.item.DedalusBatteryItem;
import net.melvenor.item.LumenousCruptixIngotItem;
import net.melvenor.item.LumenylItem;
import net.melvenor.procedures.DaedalusStationTakenSlotProcedure;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

class DaedalusRecipeTest extends LoadedMod {
	private final ItemStack[] slots = new ItemStack[9];
	private final Map<String, Object> dependencies = new HashMap<>();

	DaedalusRecipeTest() {
		ServerWorld world = world("minecraft:plains");
		IItemHandlerModifiable handler = new IItemHandlerModifiable() {
			@Override
			public ItemStack getStackInSlot(int slot) {
				return slots[slot];
			}

			@Override
			public void setStackInSlot(int slot, ItemStack stack) {
				slots[slot] = stack;
			}
		};
		world.func_175690_a(new BlockPos(-3, 64, 2), new TileEntity() {
			@Override
			@SuppressWarnings("unchecked")
			public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
				// Every capability and side returns the same handler, so any capability the
				// procedure asks for leads to the slot array.
				return LazyOptional.of(() -> (T) handler);
			}
		});
		// The tile sits at (-3, 64, 2). Truncating -3.7 and 2.2 toward zero gives that block,
		// whereas flooring would give x = -4.
		dependencies.put("x", -3.7);
		dependencies.put("y", 64);
		dependencies.put("z", 2.2);
		dependencies.put("world", world);
		Item[] items = { DaedalusPlatingItem.item, DedalusBatteryItem.item, Items.field_151008_G, Items.field_151008_G, Items.field_151008_G,
				LumenousCruptixIngotItem.item, LumenylItem.item, LumenylItem.item, LumenylItem.item };
		// Slots 0, 1, 4, 5 and 6 hold the exact recipe: 4 plating, 2 batteries, 8 of the vanilla
		// item, 8 ingots and 8 lumenyl. Slots 2, 3, 7 and 8 are extra stock.
		int[] counts = { 4, 2, 3, 3, 8, 8, 8, 1, 1 };
		for (int i = 0; i < 9; i++)
			slots[i] = new ItemStack(items[i], counts[i]);
	}

	private String counts() {
		StringBuilder counts = new StringBuilder();
		for (ItemStack stack : slots)
			counts.append(stack.func_190916_E()).append(' ');
		// trim removes the trailing space the loop leaves.
		return counts.toString().trim();
	}

	@Test
	void anExactRecipeIsTakenOutOfItsSlots() {
		DaedalusStationTakenSlotProcedure.executeProcedure(dependencies);
		// The five recipe slots drop to 0, and the four extra slots keep their counts.
		assertEquals("0 0 3 3 0 0 0 1 1", counts());
	}

	@Test
	void aWrongCountOrItemLeavesEverySlot() {
		slots[0] = new ItemStack(DaedalusPlatingItem.item, 5);
		DaedalusStationTakenSlotProcedure.executeProcedure(dependencies);
		assertEquals("5 2 3 3 8 8 8 1 1", counts());
		slots[0] = new ItemStack(DaedalusPlatingItem.item, 4);
		// Slot 6 now holds the right count of the wrong item, which must also block the whole
		// take.
		slots[6] = new ItemStack(Items.field_151008_G, 8);
		DaedalusStationTakenSlotProcedure.executeProcedure(dependencies);
		assertEquals("4 2 3 3 8 8 8 1 1", counts());
	}

	@Test
	void eachMissingDependencyIsReportedAndNothingIsTaken() {
		for (String key : new String[] { "x", "y", "z", "world" }) {
			// Each key is removed on its own and restored afterwards, so all other dependencies
			// are present for that call.
			Object value = dependencies.remove(key);
			assertEquals("Failed to load dependency " + key + " for procedure DaedalusStationTakenSlot!",
					stderr(() -> DaedalusStationTakenSlotProcedure.executeProcedure(dependencies)).trim());
			dependencies.put(key, value);
		}
		// Across all four calls, nothing was taken.
		assertEquals("4 2 3 3 8 8 8 1 1", counts());
	}
}
