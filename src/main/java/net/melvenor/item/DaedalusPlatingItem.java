/*
 * Adds a supplier for one plain item named daedalus_plating; the static holder receives it once it
 * is registered.
 */
package net.melvenor.item;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class DaedalusPlatingItem extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:daedalus_plating")
	public static final Item item = null;

	public DaedalusPlatingItem(InsanityTheAbyssModElements instance) {
		// Sort id 321 adds this item just before DedalusBatteryItem (322) adds its own.
		super(instance, 321);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("daedalus_plating"));
	}
}
