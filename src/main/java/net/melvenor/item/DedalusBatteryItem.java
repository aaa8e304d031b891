/*
 * Adds a supplier for one plain item named dedalus_battery; the static holder receives it once it
 * is registered.
 */
package net.melvenor.item;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class DedalusBatteryItem extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:dedalus_battery")
	public static final Item item = null;

	public DedalusBatteryItem(InsanityTheAbyssModElements instance) {
		// Sort id 322 puts this element between DaedalusPlatingItem (321) and
		// LumenousCruptixIngotItem (323).
		super(instance, 322);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("dedalus_battery"));
	}
}
