// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.network.IPacket;
import net.minecraft.world.World;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<Object> {
		private final EntityType<?> type;

		public SpawnEntity(Entity entity) {
			type = entity.func_200600_R();
		}

		/** What the client does with the packet: builds the entity through its type's client factory. */
		public Entity handle(World world) {
			return type.customClientSpawn(this, world);
		}
	}
}
