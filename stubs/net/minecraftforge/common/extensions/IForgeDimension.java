// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.common.extensions;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public interface IForgeDimension {
	default void calculateInitialWeather() {
	}

	default void updateWeather(Runnable defaultLogic) {
		defaultLogic.run();
	}

	default boolean canDoLightning(Chunk chunk) {
		return true;
	}

	default boolean canDoRainSnowIce(Chunk chunk) {
		return true;
	}

	/**
	 * Always DENY here, but Forge allows sleep where the dimension allows respawn and otherwise
	 * makes the bed explode.
	 */
	default SleepResult canSleepAt(PlayerEntity player, BlockPos pos) {
		return SleepResult.DENY;
	}

	enum SleepResult {
		ALLOW, DENY, BED_EXPLODES
	}
}
