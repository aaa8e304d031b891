// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.provider.BiomeProvider;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerWorld extends World {
	private final MinecraftServer server;

	/** A world of a mod dimension: its Dimension from the type's factory, and that dimension's chunk generator. */
	public ServerWorld(MinecraftServer server, DimensionType type) {
		this.server = server;
		field_73011_w = type.func_218270_a(this);
		generator = field_73011_w.func_186060_c();
	}

	/** The overworld, with the one biome given everywhere. */
	public ServerWorld(MinecraftServer server, Biome biome) {
		this.server = server;
		generator = new ChunkGenerator<>(this, new BiomeProvider(Collections.singleton(biome)) {
			@Override
			public Biome func_225526_b_(int x, int y, int z) {
				return biome;
			}
		}, null);
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public void func_217435_c(PlayerEntity player) {
		players.add(player);
	}

	/** Posts a START and an END player tick for each player. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		for (PlayerEntity player : new ArrayList<>(players)) {
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
		}
	}
}
