// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

import java.util.Random;
import java.util.function.IntBinaryOperator;

import net.minecraft.world.gen.area.LazyArea;

public class LazyAreaLayerContext implements IExtendedNoiseRandom<LazyArea> {
	private final Random random;

	public LazyAreaLayerContext(int maxCacheSize, long seed, long seedModifier) {
		// Draws numbers in call order, unlike the game's per-position seeding.
		random = new Random(seed * 31 + seedModifier);
	}

	@Override
	public int func_202696_a(int bound) {
		return random.nextInt(bound);
	}

	@Override
	public LazyArea func_212861_a_(IntBinaryOperator valueAt) {
		return new LazyArea(valueAt);
	}
}
