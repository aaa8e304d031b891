// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.util;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
