/*
 * Adds a supplier for one plain item named cursed_pork; the static holder receives the registered
 * instance.
 */
package net.melvenor.item;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class CursedPorkItem extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:cursed_pork")
	public static final Item item = null;

	public CursedPorkItem(InsanityTheAbyssModElements instance) {
		// Sort id 279 adds this item before LumenylItem (300) adds its own.
		super(instance, 279);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("cursed_pork"));
	}
}
