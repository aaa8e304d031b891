/*
 * Grants armor set bonuses each tick by comparing the items in a player's four armor slots against
 * the Scarlet and Cruptix sets. onPlayerTick builds the same dependency map as
 * NoBreathAbyssProcedure, but executeProcedure reads only the entity from it. Each bonus is a
 * 20-tick effect refreshed on every tick, so it lasts only while the set stays equipped and ends
 * within 20 ticks after a piece is removed.
 */
package net.melvenor.procedures;

import java.util.HashMap;
import java.util.Map;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.item.Cruptix2Item;
import net.melvenor.item.CruptixItem;
import net.melvenor.item.ScarletArmorItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@InsanityTheAbyssModElements.ModElement.Tag
public class PlayerSetBonusProcedure extends InsanityTheAbyssModElements.ModElement {
	/**
	 * Registers on the Forge event bus so that onPlayerTick is called for player tick events.
	 */
	public PlayerSetBonusProcedure(InsanityTheAbyssModElements instance) {
		super(instance, 238);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase runs, which gives one call per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// x, y, z, world and event are stored, but executeProcedure only reads entity, so a
			// direct caller needs to supply only that key.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Only entity is required; if it is null the procedure logs to stderr and returns. Non-player
	 * entities are compared using ItemStack.field_190927_a in place of each slot.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PlayerSetBonus!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The full Scarlet set is slot 3 helmet, 2 body, 1 legs and 0 boots. Only the
		// func_77973_b() results are compared, so other stack data plays no part. The bonus is
		// Effects.field_76427_o at amplifier 4 with the ambient flag false, unlike the abyss
		// effects.
		if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ScarletArmorItem.helmet, 1).func_77973_b())
				&& ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ScarletArmorItem.body, 1).func_77973_b())
						&& ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ScarletArmorItem.legs, 1).func_77973_b())
								&& (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(ScarletArmorItem.boots, 1).func_77973_b()))))) {
			if (entity instanceof LivingEntity) {
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 4, false, true));
			}
		}
		// Body, legs and boots must all be CruptixItem pieces before the helmet is looked at, so a
		// Cruptix2Item helmet only counts when worn with these three.
		if (((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(CruptixItem.body, 1).func_77973_b())
				&& ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(CruptixItem.legs, 1).func_77973_b())
						&& (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(CruptixItem.boots, 1).func_77973_b())))) {
			// The helmet worn with the Cruptix set decides the extra bonus
			if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(CruptixItem.helmet, 1).func_77973_b()) {
				// A CruptixItem helmet adds field_76427_o at amplifier 4 plus field_76429_m at
				// amplifier 1.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 4, false, true));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 1, false, true));
				}
			} else if (((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b() == new ItemStack(Cruptix2Item.helmet, 1).func_77973_b()) {
				// A Cruptix2Item helmet adds the same field_76427_o at amplifier 4, but
				// field_76428_l at amplifier 1 instead of field_76429_m. Any other helmet gives no
				// Cruptix bonus at all.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76427_o, 20, 4, false, true));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76428_l, 20, 1, false, true));
				}
			}
		}
	}
}
