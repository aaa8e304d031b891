// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.entity;

import net.minecraft.entity.ai.attributes.IAttribute;

public class SharedMonsterAttributes {
	public static final IAttribute field_111267_a = () -> 20; // max health
	public static final IAttribute field_111263_d = () -> 0.7; // movement speed
	public static final IAttribute field_188791_g = () -> 0; // armor
	public static final IAttribute field_111264_e = () -> 2; // attack damage
}
