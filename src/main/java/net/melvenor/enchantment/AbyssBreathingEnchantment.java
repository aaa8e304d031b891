/*
 * Adds a supplier that builds a rare enchantment for head armor, usable in the head slot only; the
 * static holder receives the registered instance.
 */
package net.melvenor.enchantment;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.registries.ObjectHolder;

/**
 * A helmet enchantment up to level 2. NoBreathAbyssProcedure reads its level on the worn helmet.
 */
@InsanityTheAbyssModElements.ModElement.Tag
public class AbyssBreathingEnchantment extends InsanityTheAbyssModElements.ModElement {
	/**
	 * Stays null until Forge fills it after the abyss_breathing entry is registered.
	 */
	@ObjectHolder("insanity_the_abyss:abyss_breathing")
	public static final Enchantment enchantment = null;

	public AbyssBreathingEnchantment(InsanityTheAbyssModElements instance) {
		super(instance, 241);
	}

	@Override
	public void initElements() {
		elements.enchantments.add(() -> new Enchantment(Enchantment.Rarity.RARE, EnchantmentType.ARMOR_HEAD,
				new EquipmentSlotType[] { EquipmentSlotType.HEAD }) {
			@Override
			public int func_77325_b() {
				return 2;
			}
		}.setRegistryName("abyss_breathing"));
	}
}
