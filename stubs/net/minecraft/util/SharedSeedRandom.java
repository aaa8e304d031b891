// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.util;

import java.util.Random;

public class SharedSeedRandom extends Random {
	public SharedSeedRandom(long seed) {
		super(seed);
	}

	public void func_202423_a(int count) {
		for (int i = 0; i < count; i++)
			nextInt();
	}
}
