// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

import java.util.function.IntBinaryOperator;

public interface IExtendedNoiseRandom<R> extends INoiseRandom {
	/** An area whose value at (x, z) is the given function's. */
	R func_212861_a_(IntBinaryOperator valueAt);
}
