// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.gen;

import net.minecraft.block.BlockState;

public abstract class NetherGenSettings {
	public abstract BlockState func_205532_l();

	public abstract BlockState func_205533_m();
}
