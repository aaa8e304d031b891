// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.item;

public class Items {
	public static final Item field_151008_G = new Item(new Item.Properties()); // feather
}
