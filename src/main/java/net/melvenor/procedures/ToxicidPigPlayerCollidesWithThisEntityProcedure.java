/*
 * A tagged element with no registry entries. Its static executeProcedure reads the source entity
 * from a dependency map and applies the effect to it.
 */
package net.melvenor.procedures;

import java.util.Map;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

/**
 * Poisons the player who collides with a toxicid pig.
 */
@InsanityTheAbyssModElements.ModElement.Tag
public class ToxicidPigPlayerCollidesWithThisEntityProcedure extends InsanityTheAbyssModElements.ModElement {
	public ToxicidPigPlayerCollidesWithThisEntityProcedure(InsanityTheAbyssModElements instance) {
		super(instance, 280);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end here; only an error line is printed.
		if (dependencies.get("sourceentity") == null) {
			System.err.println("Failed to load dependency sourceentity for procedure ToxicidPigPlayerCollidesWithThisEntity!");
			return;
		}
		Entity sourceentity = (Entity) dependencies.get("sourceentity");
		// Non-living entities are skipped. The effect lasts 60 ticks with amplifier 1, which is
		// level II. It is not ambient and its particles are shown.
		if (sourceentity instanceof LivingEntity) {
			((LivingEntity) sourceentity).func_195064_c(new EffectInstance(Effects.field_76436_u, 60, 1, false, true));
		}
	}
}
