// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world;

public interface IWorld extends IWorldReader {
	World func_201672_e();
}
