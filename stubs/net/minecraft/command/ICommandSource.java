// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.command;

public interface ICommandSource {
	ICommandSource field_213139_a_ = new ICommandSource() {
	};
}
