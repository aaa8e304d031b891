/*
 * Checks the item handler of the tile entity at the position given by the x, y and z dependencies
 * against a fixed set of slot contents. When every condition holds, it takes the required amounts
 * out of slots 0, 1, 4, 5 and 6. executeProcedure first requires four map entries, then evaluates
 * one long && chain. Each operand in the chain is an anonymous object with a one-shot helper that
 * reads a slot's item or count. Only after the whole chain is true do five separate blocks, one
 * per slot, write the reduced stacks back. Each helper and each block looks up the tile entity
 * again rather than sharing one reference.
 */
package net.melvenor.procedures;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.item.DaedalusPlatingItem;
import net.melvenor.item.DedalusBatteryItem;
import net.melvenor.item.LumenousCruptixIngotItem;
import net.melvenor.item.LumenylItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;

@InsanityTheAbyssModElements.ModElement.Tag
public class DaedalusStationTakenSlotProcedure extends InsanityTheAbyssModElements.ModElement {

	public DaedalusStationTakenSlotProcedure(InsanityTheAbyssModElements instance) {

		super(instance, 320);

	}

	/**
	 * Expects the map to hold x, y and z as Integer or Double, and world as an IWorld. A missing
	 * key logs to stderr and returns without touching the world.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {

		// The checks stop at the first missing key, so with x and world both absent only the x
		// message is printed.
		if (dependencies.get("x") == null) {

			System.err.println("Failed to load dependency x for procedure DaedalusStationTakenSlot!");

			return;

		}

		if (dependencies.get("y") == null) {

			System.err.println("Failed to load dependency y for procedure DaedalusStationTakenSlot!");

			return;

		}

		if (dependencies.get("z") == null) {

			System.err.println("Failed to load dependency z for procedure DaedalusStationTakenSlot!");

			return;

		}

		if (dependencies.get("world") == null) {

			System.err.println("Failed to load dependency world for procedure DaedalusStationTakenSlot!");

			return;

		}

		// A boxed Integer is unboxed and widened to double. Any other type is cast to Double, so a
		// Long or Float here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");

		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");

		// Each coordinate is later narrowed with (int), which truncates toward zero: z = -2.7
		// becomes -2 and z = 2.7 becomes 2.
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");

		// The world is cast without a type check and is used only to fetch tile entities by
		// position.
		IWorld world = (IWorld) dependencies.get("world");

		// Every count must match exactly, not as a minimum. Slot 0 needs 4
		// DaedalusPlatingItem.item and slot 1 needs 2 DedalusBatteryItem.item. Slots 4, 5 and 6
		// need 8 each of Items.field_151008_G, LumenousCruptixIngotItem.item and
		// LumenylItem.item. A slot holding 5 plating fails. && stops at the first failed check,
		// so later slots are not read.
		if (((new Object() {

			// The result is held in an AtomicReference because the ifPresent lambda cannot assign
			// to a local. With no tile entity or no item-handler capability, the
			// ItemStack.field_190927_a default is returned.
			public ItemStack getItemStack(BlockPos pos, int slot) {

				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);

				TileEntity tileEntity = world.func_175625_s(pos);

				if (tileEntity != null)

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

							.ifPresent(capability -> retval.set(capability.getStackInSlot(slot).func_77946_l()));

				// The caller compares this stack's func_77973_b() with that of a new one-item
				// stack using ==, which is a reference comparison. The stack's count plays no part
				// in this check.
				return retval.get();

			}

		}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 0).func_77973_b() == new ItemStack(DaedalusPlatingItem.item, 1)

				.func_77973_b())

				&& ((new Object() {

					// Slot 1 is read with a fresh helper object, and it repeats the tile-entity
					// and capability lookup instead of reusing the earlier result.
					public ItemStack getItemStack(BlockPos pos, int slot) {

						AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);

						TileEntity tileEntity = world.func_175625_s(pos);

						if (tileEntity != null)

							tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

									.ifPresent(capability -> retval.set(capability.getStackInSlot(slot).func_77946_l()));

						return retval.get();

					}

				}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 1).func_77973_b() == new ItemStack(DedalusBatteryItem.item,

						1).func_77973_b())

				&& ((new Object() {

					// Does the same lookup as getItemStack but returns the slot's func_190916_E()
					// through an AtomicInteger. A missing tile entity or capability yields 0,
					// which fails every == 4, == 2 and == 8 test.
					public int getAmount(BlockPos pos, int slot) {

						AtomicInteger retval = new AtomicInteger(0);

						TileEntity tileEntity = world.func_175625_s(pos);

						if (tileEntity != null)

							tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

									.ifPresent(capability -> retval.set(capability.getStackInSlot(slot).func_190916_E()));

						return retval.get();

					}

				}.getAmount(new BlockPos((int) x, (int) y, (int) z), 0) == 4)

						&& ((new Object() {

							public int getAmount(BlockPos pos, int slot) {

								AtomicInteger retval = new AtomicInteger(0);

								TileEntity tileEntity = world.func_175625_s(pos);

								if (tileEntity != null)

									tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

											.ifPresent(capability -> retval.set(capability.getStackInSlot(slot).func_190916_E()));

								return retval.get();

							}

						}.getAmount(new BlockPos((int) x, (int) y, (int) z), 1) == 2)

								&& ((new Object() {

									// Slot 5 is checked ahead of slot 4, whereas the consuming
									// blocks below go in slot order 0, 1, 4, 5, 6.
									public ItemStack getItemStack(BlockPos pos, int slot) {

										AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);

										TileEntity tileEntity = world.func_175625_s(pos);

										if (tileEntity != null)

											tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

													.ifPresent(capability -> retval.set(capability.getStackInSlot(slot).func_77946_l()));

										return retval.get();

									}

								}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 5).func_77973_b() == new ItemStack(

										LumenousCruptixIngotItem.item, 1).func_77973_b())

										&& ((new Object() {

											public int getAmount(BlockPos pos, int slot) {

												AtomicInteger retval = new AtomicInteger(0);

												TileEntity tileEntity = world.func_175625_s(pos);

												if (tileEntity != null)

													tileEntity

															.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

															.ifPresent(capability -> retval

																	.set(capability.getStackInSlot(slot).func_190916_E()));

												return retval.get();

											}

										}.getAmount(new BlockPos((int) x, (int) y, (int) z), 5) == 8)

												&& ((new Object() {

													// Slot 4 is matched against Items.field_151008_G, a
													// constant of net.minecraft.item.Items, by the same
													// reference comparison.
													public ItemStack getItemStack(BlockPos pos, int slot) {

														AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);

														TileEntity tileEntity = world.func_175625_s(pos);

														if (tileEntity != null)

															tileEntity

																	.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

																	.ifPresent(capability -> retval

																			.set(capability.getStackInSlot(slot).func_77946_l()));

														return retval.get();

													}

												}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 4).func_77973_b() == new ItemStack(

														Items.field_151008_G, 1).func_77973_b())

														&& ((new Object() {

															public int getAmount(BlockPos pos, int slot) {

																AtomicInteger retval = new AtomicInteger(0);

																TileEntity tileEntity = world.func_175625_s(pos);

																if (tileEntity != null)

																	tileEntity

																			.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

																			.ifPresent(capability -> retval

																					.set(capability.getStackInSlot(slot).func_190916_E()));

																return retval.get();

															}

														}.getAmount(new BlockPos((int) x, (int) y, (int) z), 4) == 8)

																&& ((new Object() {

																	// Slot 6 is the last slot tested. Once its count
																	// check passes, every condition has held and the
																	// consuming blocks run.
																	public ItemStack getItemStack(BlockPos pos, int slot) {

																		AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.field_190927_a);

																		TileEntity tileEntity = world.func_175625_s(pos);

																		if (tileEntity != null)

																			tileEntity

																					.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null)

																					.ifPresent(capability -> retval

																							.set(capability

																									.getStackInSlot(slot).func_77946_l()));

																		return retval.get();

																	}

																}.getItemStack(new BlockPos((int) x, (int) y, (int) z), 6).func_77973_b() == new ItemStack(

																		LumenylItem.item, 1).func_77973_b())

																		&& (new Object() {

																			public int getAmount(BlockPos pos, int slot) {

																				AtomicInteger retval = new AtomicInteger(0);

																				TileEntity tileEntity = world.func_175625_s(pos);

																				if (tileEntity != null)

																					tileEntity.getCapability(

																							CapabilityItemHandler.ITEM_HANDLER_CAPABILITY,

																							null)

																							.ifPresent(capability -> retval

																									.set(capability

																											.getStackInSlot(slot)

																											.func_190916_E()));

																				return retval.get();

																			}

																		}.getAmount(new BlockPos((int) x, (int) y, (int) z), 6) == 8)))))))))))

		{

			// Consume the ingredients from each input slot

			{

				// Each block sits in its own braces so tileEntity, slot and amount can be
				// redeclared. slot and amount must stay effectively final because the ifPresent
				// lambda captures them.
				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));

				if (tileEntity != null) {

					// Amount 4 equals the exact count slot 0 was required to hold, so
					// func_190918_g receives that same number.
					int slot = 0;

					int amount = 4;

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {

						// Only an IItemHandlerModifiable can have its slot replaced. Any other
						// handler passes the checks above yet is left unchanged here.
						if (capability instanceof IItemHandlerModifiable) {

							// Works on the stack obtained through func_77946_l, then stores it
							// back with setStackInSlot. The handler sees the change only through
							// that write.
							ItemStack stack = capability.getStackInSlot(slot).func_77946_l();

							stack.func_190918_g(amount);

							((IItemHandlerModifiable) capability).setStackInSlot(slot, stack);

						}

					});

				}

			}

			{

				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));

				if (tileEntity != null) {

					// Slot 1 receives amount 2, matching the exact count the chain required.
					int slot = 1;

					int amount = 2;

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {

						if (capability instanceof IItemHandlerModifiable) {

							ItemStack stack = capability.getStackInSlot(slot).func_77946_l();

							stack.func_190918_g(amount);

							((IItemHandlerModifiable) capability).setStackInSlot(slot, stack);

						}

					});

				}

			}

			{

				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));

				if (tileEntity != null) {

					// This block and the next two each use amount 8, the count all three slots
					// were required to hold.
					int slot = 4;

					int amount = 8;

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {

						if (capability instanceof IItemHandlerModifiable) {

							ItemStack stack = capability.getStackInSlot(slot).func_77946_l();

							stack.func_190918_g(amount);

							((IItemHandlerModifiable) capability).setStackInSlot(slot, stack);

						}

					});

				}

			}

			{

				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));

				if (tileEntity != null) {

					int slot = 5;

					int amount = 8;

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {

						if (capability instanceof IItemHandlerModifiable) {

							ItemStack stack = capability.getStackInSlot(slot).func_77946_l();

							stack.func_190918_g(amount);

							((IItemHandlerModifiable) capability).setStackInSlot(slot, stack);

						}

					});

				}

			}

			{

				TileEntity tileEntity = world.func_175625_s(new BlockPos((int) x, (int) y, (int) z));

				if (tileEntity != null) {

					// Slot 6 is the final write. Each block runs its own lookup, so a missing tile
					// entity in one block does not stop the later ones.
					int slot = 6;

					int amount = 8;

					tileEntity.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).ifPresent(capability -> {

						if (capability instanceof IItemHandlerModifiable) {

							ItemStack stack = capability.getStackInSlot(slot).func_77946_l();

							stack.func_190918_g(amount);

							((IItemHandlerModifiable) capability).setStackInSlot(slot, stack);

						}

					});

				}

			}

		}

	}

}
