// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen.layer;

import net.minecraft.world.gen.IExtendedNoiseRandom;
import net.minecraft.world.gen.area.IAreaFactory;
import net.minecraft.world.gen.area.LazyArea;

/** Land (1) at the origin and at one cell in ten, ocean (0) elsewhere. */
public enum IslandLayer {
	INSTANCE;

	public IAreaFactory<LazyArea> func_202823_a(IExtendedNoiseRandom<LazyArea> context) {
		return () -> context.func_212861_a_((x, z) -> x == 0 && z == 0 || context.func_202696_a(10) == 0 ? 1 : 0);
	}
}
