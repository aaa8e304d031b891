// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.tags;

import net.minecraft.block.Blocks;
import net.minecraft.fluid.Fluid;

public class FluidTags {
	public static final Tag<Fluid> field_206959_a = new Tag<>(state -> state.func_177230_c() == Blocks.field_150355_j
			|| state.func_177230_c() == Blocks.field_203203_C);
}
