// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.entity;

public class CreatureAttribute {
	public static final CreatureAttribute field_223222_a_ = new CreatureAttribute();
}
