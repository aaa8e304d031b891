/*
 * Tests the cruptix, cruptix_2 and scarlet armor items. Each non-helmet piece must share the
 * helmet's material instance, and the material values must match fixed expectations. The texture
 * path must be chosen from the slot argument alone.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

import net.melvenor.item.Cruptix2Item;
import net.melvenor.item.CruptixItem;
import net.melvenor.item.ScarletArmorItem;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;

class ArmorTest extends LoadedMod {
	/**
	 * The order is FEET, LEGS, CHEST, HEAD, so reduction arguments are listed boots first:
	 * cruptix's 5, 8, 10, 6 gives the helmet 6.
	 */
	private static final EquipmentSlotType[] SLOTS = { EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST,
			EquipmentSlotType.HEAD };

	private static void assertMaterial(Item item, String name, int... reduction) {
		IArmorMaterial material = ((ArmorItem) item).func_200880_d();
		for (int i = 0; i < 4; i++) {
			// func_200896_a must return 0 for every slot, and func_200902_b must equal the listed
			// value.
			assertEquals(0, material.func_200896_a(SLOTS[i]));
			assertEquals(reduction[i], material.func_200902_b(SLOTS[i]));
		}
		assertEquals(25, material.func_200900_a());
		assertEquals(3.2F, material.func_200901_e());
		assertEquals(name, material.func_200897_d());
	}

	private static String texture(Item item, EquipmentSlotType slot) {
		// Stack, entity and type are all null, so the items' getArmorTexture may depend only on
		// the slot.
		return item.getArmorTexture(null, null, slot, null);
	}

	@Test
	void cruptixPiecesShareOneMaterialAndPickTheLayerBySlot() {
		assertMaterial(CruptixItem.helmet, "cruptix", 5, 8, 10, 6);
		for (Item piece : new Item[] { CruptixItem.body, CruptixItem.legs, CruptixItem.boots }) {
			assertSame(((ArmorItem) CruptixItem.helmet).func_200880_d(), ((ArmorItem) piece).func_200880_d());
			// The body and boots asked for LEGS still give layer 2, so the item's own slot plays
			// no part.
			assertEquals("insanity_the_abyss:textures/models/armor/cruptix_layer_2.png", texture(piece, EquipmentSlotType.LEGS));
			assertEquals("insanity_the_abyss:textures/models/armor/cruptix_layer_1.png", texture(piece, EquipmentSlotType.HEAD));
		}
	}

	@Test
	void cruptix2HelmetHasItsOwnMaterialAndTexture() {
		assertMaterial(Cruptix2Item.helmet, "cruptix_2", 5, 8, 10, 4);
		// The helmet asked for FEET gives layer 1; only LEGS switches to layer 2.
		assertEquals("insanity_the_abyss:textures/models/armor/cruptix2_layer_1.png", texture(Cruptix2Item.helmet, EquipmentSlotType.FEET));
		assertEquals("insanity_the_abyss:textures/models/armor/cruptix2_layer_2.png", texture(Cruptix2Item.helmet, EquipmentSlotType.LEGS));
	}

	@Test
	void scarletPiecesShareOneMaterialAndPickTheLayerBySlot() {
		for (Item piece : new Item[] { ScarletArmorItem.body, ScarletArmorItem.legs, ScarletArmorItem.boots })
			assertSame(((ArmorItem) ScarletArmorItem.helmet).func_200880_d(), ((ArmorItem) piece).func_200880_d());
		assertEquals("insanity_the_abyss:textures/models/armor/scarlet_armor_layer_2.png", texture(ScarletArmorItem.boots, EquipmentSlotType.LEGS));
		assertEquals("insanity_the_abyss:textures/models/armor/scarlet_armor_layer_1.png", texture(ScarletArmorItem.legs, EquipmentSlotType.CHEST));
	}
}
