// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen.area;

import java.util.function.IntBinaryOperator;

public class LazyArea {
	private final IntBinaryOperator valueAt;

	public LazyArea(IntBinaryOperator valueAt) {
		this.valueAt = valueAt;
	}

	public int func_202678_a(int x, int z) {
		return valueAt.applyAsInt(x, z);
	}
}
