// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.potion;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class Effects {
	/**
	 * The game has no such map; its effects are kept in the shared effect registry.
	 */
	public static final Map<ResourceLocation, Effect> REGISTRY = new HashMap<>();
	public static final Effect field_76428_l = register("regeneration");
	public static final Effect field_76429_m = register("resistance");
	public static final Effect field_76427_o = register("water_breathing");
	public static final Effect field_76440_q = register("blindness");
	public static final Effect field_76439_r = register("night_vision");
	public static final Effect field_76436_u = register("poison");
	public static final Effect field_82731_v = register("wither");

	private static Effect register(String name) {
		Effect effect = new Effect(name);
		REGISTRY.put(new ResourceLocation(name), effect);
		return effect;
	}
}
