// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.items;

import net.minecraft.item.ItemStack;

public interface IItemHandler {
	ItemStack getStackInSlot(int slot);
}
