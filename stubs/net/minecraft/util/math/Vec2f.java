// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.util.math;

public class Vec2f {
	public static final Vec2f field_189974_a = new Vec2f();
}
