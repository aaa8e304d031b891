// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen.surfacebuilders;

import net.minecraft.block.Blocks;

public class SurfaceBuilder {
	public static final SurfaceBuilder field_215396_G = new SurfaceBuilder();
	public static final SurfaceBuilderConfig field_215425_v = new SurfaceBuilderConfig(Blocks.field_196658_i.func_176223_P(),
			Blocks.field_150346_d.func_176223_P(), Blocks.field_150351_n.func_176223_P());
}
