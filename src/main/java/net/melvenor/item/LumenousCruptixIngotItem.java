/*
 * Adds a supplier for one plain item named lumenous_cruptix_ingot; the static holder receives it
 * once it is registered.
 */
package net.melvenor.item;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class LumenousCruptixIngotItem extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:lumenous_cruptix_ingot")
	public static final Item item = null;

	public LumenousCruptixIngotItem(InsanityTheAbyssModElements instance) {
		// Sort id 323 adds this item after the plating (321) and the battery (322).
		super(instance, 323);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("lumenous_cruptix_ingot"));
	}
}
