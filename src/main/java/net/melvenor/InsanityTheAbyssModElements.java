/*
 * Looks for every class that carries ModElement.Tag in the loaded mod files' scan data and builds
 * each one reflectively, passing this collector in. It sorts the elements by sort id and only then
 * lets each one append its suppliers. The public lists are shared state: the mod class reads them
 * during registry events, and it walks modElements again at common setup.
 */
package net.melvenor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Supplier;

import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Creates every @ModElement.Tag class of the mod, sorted by sort id, and collects what their
 * initElements add for the registry events.
 */
public class InsanityTheAbyssModElements {
	public final List<ModElement> modElements = new ArrayList<>();
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();
	public final List<Supplier<Biome>> biomes = new ArrayList<>();
	public final List<Supplier<Enchantment>> enchantments = new ArrayList<>();

	public InsanityTheAbyssModElements() {
		try {
			// The scan covers all loaded mod files. Each tagged class needs a public constructor
			// that takes exactly this type; otherwise the reflective failure is rethrown unchecked
			// and construction stops.
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().equals(Type.getType(ModElement.Tag.class)))
						modElements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(InsanityTheAbyssModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		// List.sort is stable, so elements with equal ids keep the order in which they were
		// scanned.
		modElements.sort(Comparator.comparingInt(element -> element.sortid));
		// This runs only after sorting, so suppliers are appended in sort id order: CursedPorkItem
		// (279) adds its item before LumenylItem (300).
		modElements.forEach(ModElement::initElements);
	}

	/**
	 * Base class for tagged elements; both hooks do nothing unless a subclass overrides them.
	 */
	public static class ModElement {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final InsanityTheAbyssModElements elements;
		protected final int sortid;

		public ModElement(InsanityTheAbyssModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}
	}
}
