// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.potion;

public class Effect {
	public final String name;

	public Effect(String name) {
		this.name = name;
	}
}
