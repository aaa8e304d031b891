// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.command;

import net.minecraft.entity.Entity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.server.ServerWorld;

public class CommandSource {
	final Vec3d pos;
	final ServerWorld world;

	/**
	 * Keeps only position and world; the real source stores every argument.
	 */
	public CommandSource(ICommandSource source, Vec3d pos, Vec2f rotation, ServerWorld world, int permissionLevel, String name,
			ITextComponent displayName, MinecraftServer server, Entity entity) {
		this.pos = pos;
		this.world = world;
	}

	public CommandSource func_197031_a() {
		return this;
	}
}
