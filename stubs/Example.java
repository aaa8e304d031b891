// Example run of the mod in the stand-in host (Minecraft 1.15.2 with Forge), not the real game.
import net.melvenor.InsanityTheAbyssMod;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.dimension.DimensionType;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;

public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(InsanityTheAbyssMod.class);
		ModLoader.REGISTRIES.forEach(registry -> registry.getValues().forEach(entry -> System.out.println("registered " + entry.getRegistryName())));
		ServerWorld world = new ServerWorld(new MinecraftServer(), DimensionType.func_193417_a(new ResourceLocation("insanity_the_abyss:layer_2")));
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(0, 100, 0);
		world.func_217435_c(player);
		world.func_72835_b(() -> true);
		System.out.println("effects after one tick: " + player.func_70651_bq());
	}
}
