// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.tags;

import java.util.function.Predicate;

import net.minecraft.block.BlockState;

public class Tag<T> {
	private final Predicate<BlockState> members;

	public Tag(Predicate<BlockState> members) {
		this.members = members;
	}

	/** Whether the fluid at this block state is in the tag. */
	public boolean contains(BlockState state) {
		return members.test(state);
	}
}
