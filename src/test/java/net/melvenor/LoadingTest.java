/*
 * Tests the loaded mod as a whole. It checks the element count and order, and which of this mod's
 * ids each registry holds. It also checks that every object holder field points at an entry with
 * its own name, and that the abyss biome is first in the warm biome list.
 */
package net.melvenor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.melvenor.item.Cruptix2Item;
import net.melvenor.world.biome.AbyssBiome;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.ObjectHolder;

class LoadingTest extends LoadedMod {
	@Test
	void createsSortsAndRegistersEveryElementAndFillsItsHolders() throws Exception {
		List<Integer> sortIds = MOD.elements.modElements.stream().map(element -> element.sortid).collect(Collectors.toList());
		assertEquals(19, sortIds.size());
		// Comparing against a sorted copy proves ascending order; equal ids would still pass.
		assertEquals(sortIds.stream().sorted().collect(Collectors.toList()), sortIds);
		// Row i lists the ids expected in ModLoader.REGISTRIES at index i; an empty row means that
		// registry holds none of this mod's entries.
		String[][] ids = { { "voidstone" },
				{ "lumenyl", "cursed_pork", "daedalus_plating", "dedalus_battery", "lumenous_cruptix_ingot", "voidstone", "reaper_shark",
						"toxicid_pig", "cruptix_helmet", "cruptix_chestplate", "cruptix_leggings", "cruptix_boots", "cruptix_2_helmet",
						"scarlet_armor_helmet", "scarlet_armor_chestplate", "scarlet_armor_leggings", "scarlet_armor_boots" },
				{ "abyss", "abyss_layer_2" }, { "reaper_shark", "toxicid_pig" }, { "abyss_breathing" }, {}, { "layer_2" } };
		for (int i = 0; i < ids.length; i++) {
			// Counting the entries in this mod's namespace, rather than only looking ids up, also
			// catches extra registrations.
			assertEquals(ids[i].length, ModLoader.REGISTRIES.get(i).getValues().stream()
					.filter(entry -> entry.getRegistryName().toString().startsWith("insanity_the_abyss:")).count());
			for (String id : ids[i])
				assertNotNull(get(ModLoader.REGISTRIES.get(i), "insanity_the_abyss:" + id), id);
		}
		for (InsanityTheAbyssModElements.ModElement element : MOD.elements.modElements)
			for (Field field : element.getClass().getFields()) {
				String holder = field.isAnnotationPresent(ObjectHolder.class) ? field.getAnnotation(ObjectHolder.class).value() : null;
				// Cruptix2Item registers only its helmet.
				if (holder != null && (element.getClass() != Cruptix2Item.class || field.getName().equals("helmet")))
					assertEquals(new ResourceLocation(holder), ((ForgeRegistryEntry<?>) field.get(null)).getRegistryName());
			}
		// Index 0 of the warm list must be the abyss entry that AbyssBiome.init adds.
		assertEquals(AbyssBiome.biome, BiomeManager.getBiomes(BiomeManager.BiomeType.WARM).get(0).biome);
	}
}
