// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

/** Entries by key and by int id, in the order they were registered. */
public class ForgeRegistry<V extends ForgeRegistryEntry<V>> {
	public final Class<?> type;
	private final Map<ResourceLocation, V> byName = new LinkedHashMap<>();
	private final List<V> byId = new ArrayList<>();

	public ForgeRegistry(Class<?> type) {
		this.type = type;
	}

	public void register(V value) {
		if (byName.putIfAbsent(value.getRegistryName(), value) != null)
			throw new IllegalArgumentException("Duplicate registration " + value.getRegistryName());
		byId.add(value);
	}

	public V getValue(ResourceLocation key) {
		return byName.get(key);
	}

	public ResourceLocation getKey(V value) {
		return byName.get(value.getRegistryName()) == value ? value.getRegistryName() : null;
	}

	public Collection<V> getValues() {
		return byName.values();
	}

	public int func_148757_b(V value) {
		return byId.indexOf(value);
	}

	public V func_148745_a(int id) {
		return byId.get(id);
	}
}
