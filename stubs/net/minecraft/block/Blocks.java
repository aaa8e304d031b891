// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class Blocks {
	public static final Block field_150350_a = block(Material.field_151579_a); // air
	public static final Block field_150355_j = block(Material.field_151586_h); // water
	public static final Block field_203203_C = block(Material.field_151586_h); // bubble column
	public static final Block field_196658_i = block(Material.field_151577_b); // grass block
	public static final Block field_150346_d = block(Material.field_151578_c); // dirt
	public static final Block field_150351_n = block(Material.field_151595_p); // gravel

	private static Block block(Material material) {
		return new Block(Block.Properties.func_200945_a(material));
	}
}
