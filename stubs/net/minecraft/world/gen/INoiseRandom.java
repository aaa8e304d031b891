// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

public interface INoiseRandom {
	int func_202696_a(int bound);
}
