package net.melvenor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.melvenor.world.dimension.Layer2Dimension;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

/** Loads the mod once per test run, the way the host does, and builds worlds and players in it. */
public abstract class LoadedMod {
	protected static final InsanityTheAbyssMod MOD;
	protected static final Effect WATER_BREATHING = Effects.field_76427_o, BLINDNESS = Effects.field_76440_q,
			NIGHT_VISION = Effects.field_76439_r, POISON = Effects.field_76436_u;

	static {
		try {
			MOD = (InsanityTheAbyssMod) ModLoader.load(InsanityTheAbyssMod.class);
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
		ForgeRegistries.BIOMES.register(new Biome(new Biome.Builder()) {
		}.setRegistryName("minecraft:plains"));
	}

	protected static <T> T get(net.minecraftforge.registries.ForgeRegistry<?> registry, String id) {
		@SuppressWarnings("unchecked")
		T value = (T) registry.getValue(new ResourceLocation(id));
		return value;
	}

	/** An overworld with the one biome given. */
	protected static ServerWorld world(String biome) {
		return new ServerWorld(new MinecraftServer(), (Biome) get(ForgeRegistries.BIOMES, biome));
	}

	protected static ServerWorld layer2() {
		return new ServerWorld(new MinecraftServer(), Layer2Dimension.type);
	}

	/** A player at (0.5, y, 0.5) wearing the given armour from head down. */
	protected static PlayerEntity player(ServerWorld world, double y, Item... armor) {
		PlayerEntity player = new PlayerEntity(world);
		player.func_70107_b(0.5, y, 0.5);
		world.func_217435_c(player);
		for (int i = 0; i < armor.length; i++)
			player.field_71071_by.field_70460_b.set(3 - i, new ItemStack(armor[i], 1));
		return player;
	}

	/** The active effect's amplifier, or -1 when it is not active. */
	protected static int amplifier(LivingEntity entity, Effect effect) {
		EffectInstance instance = entity.func_70660_b(effect);
		return instance == null ? -1 : instance.func_76458_c();
	}

	/** The texture that the renderer registered for the entity's type draws it with. */
	@SuppressWarnings("unchecked")
	protected static String texture(Entity entity) {
		EntityType<?> type = entity.func_200600_R();
		return ((EntityRenderer<Entity>) RenderingRegistry.FACTORIES.get(type).createRenderFor(new EntityRendererManager())).func_110775_a(entity)
				.toString();
	}

	protected static void tick(ServerWorld world) {
		world.func_72835_b(() -> true);
	}

	/** What the action printed to stderr. */
	protected static String stderr(Runnable action) {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			action.run();
		} finally {
			System.setErr(err);
		}
		return out.toString();
	}
}
