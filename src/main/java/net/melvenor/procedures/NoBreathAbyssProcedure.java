/*
 * Runs per-tick depth checks for each player in two mod biomes, and applies or clears effects
 * according to the gear the player wears. onPlayerTick packs the player, its world and its
 * coordinates into a dependency map and passes it to executeProcedure. executeProcedure validates
 * the map, resolves the biome at the truncated position, then works through fixed depth
 * thresholds. Effects are added directly on the entity, while clearing goes through server
 * commands aimed at @p from the player's own position. Nothing is kept between ticks; each call
 * recomputes everything from the map.
 */
package net.melvenor.procedures;

import java.util.HashMap;
import java.util.Map;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.enchantment.AbyssBreathingEnchantment;
import net.melvenor.item.ScarletArmorItem;
import net.minecraft.block.Blocks;
import net.minecraft.command.CommandSource;
import net.minecraft.command.ICommandSource;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec2f;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

@InsanityTheAbyssModElements.ModElement.Tag
public class NoBreathAbyssProcedure extends InsanityTheAbyssModElements.ModElement {
	/**
	 * Registering on the Forge event bus lets onPlayerTick below receive player tick events;
	 * without it, executeProcedure could only be reached by direct calls.
	 */
	public NoBreathAbyssProcedure(InsanityTheAbyssModElements instance) {
		super(instance, 239);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Player tick events fire in both a START and an END phase, so filtering to END runs the
		// procedure once per player per tick.
		if (event.phase == TickEvent.Phase.END) {
			Entity entity = event.player;
			World world = entity.field_70170_p;
			double x = entity.func_226277_ct_();
			double y = entity.func_226278_cu_();
			double z = entity.func_226281_cx_();
			// executeProcedure reads entity, x, y, z and world from this map; the event entry is
			// stored alongside them.
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", world);
			dependencies.put("entity", entity);
			dependencies.put("event", event);
			executeProcedure(dependencies);
		}
	}

	/**
	 * Takes the map built by onPlayerTick, or by any caller that supplies the same keys. Each of
	 * the five required keys is checked for null before any cast, and a missing one logs to stderr
	 * and returns with no effects applied.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NoBreathAbyss!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure NoBreathAbyss!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure NoBreathAbyss!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure NoBreathAbyss!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure NoBreathAbyss!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// Coordinates may arrive as Integer or Double: an Integer is unboxed and widened, and
		// anything else is cast to double, so callers must supply one of these two types.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		IWorld world = (IWorld) dependencies.get("world");

		// The position is truncated toward zero, so x = -0.7 becomes block 0, not -1. Biome
		// matching uses equality of registry keys, so only the exact abyss key enters this block.
		if ((ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
				.equals(new ResourceLocation("insanity_the_abyss:abyss")))) {
			// The gear checks start below 56; the value compared is the same one onPlayerTick
			// stored as y, read again from the entity.
			if ((entity.func_226278_cu_() < 56)) {
				// Slots 3 down to 0 are compared against the Scarlet helmet, body, legs and boots,
				// and a mismatch in any one slot clears water_breathing. A non-player entity is
				// tested with the stack ItemStack.field_190927_a in place of every slot.
				if ((((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a).func_77973_b() != new ItemStack(
						ScarletArmorItem.helmet, 1).func_77973_b()
						|| ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(2) : ItemStack.field_190927_a)
								.func_77973_b() != new ItemStack(ScarletArmorItem.body, 1).func_77973_b()
						|| ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(1) : ItemStack.field_190927_a)
								.func_77973_b() != new ItemStack(ScarletArmorItem.legs, 1).func_77973_b()
						|| ((entity instanceof PlayerEntity) ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(0) : ItemStack.field_190927_a)
								.func_77973_b() != new ItemStack(ScarletArmorItem.boots, 1).func_77973_b())) {
					// Commands go through the server's command manager with permission level 4 at
					// the player's position, so @p resolves to the nearest player there. The guard
					// skips them when field_72995_K is set or func_73046_m() gives null.
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("effect clear @p minecraft:water_breathing"));
					}
				}
				// When the AbyssBreathingEnchantment value on slot 3 is 0, being below 56 clears
				// water_breathing and night_vision and adds Effects.field_76440_q at amplifier 4.
				if (EnchantmentHelper.func_77506_a(
						AbyssBreathingEnchantment.enchantment,
						entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a) == 0) {
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("effect clear @p minecraft:water_breathing"));
					}
					// Effects last 20 ticks and are reapplied on every tick while the condition
					// holds, so they lapse within 20 ticks after the condition stops being true.
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 4, true, true));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("effect clear @p minecraft:night_vision"));
					}
				}
			}
			// This branch needs an enchantment value above 0, the opposite of the block above, so
			// the two never run in the same call. For example, at y = 20 with value 1 only this
			// block runs, at y = 40 with value 1 neither runs, and at y = 20 with value 0 only the
			// block above runs.
			if ((entity.func_226278_cu_() < 28) && (EnchantmentHelper.func_77506_a(
					AbyssBreathingEnchantment.enchantment,
					entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a) > 0)) {
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("effect clear @p minecraft:water_breathing"));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 5, true, true));
				}
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("effect clear @p minecraft:night_vision"));
				}
				// Effects.field_82731_v at amplifier 5 is applied only in this deeper branch,
				// after night_vision has been cleared.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 20, 5, true, true));
				}
			}
			// Standing in water or a bubble column applies an extra effect
			if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
					.func_177230_c() == (Blocks.field_150355_j.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_150355_j.func_176223_P())
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_203203_C.func_176223_P())
							.func_177230_c())) {
				// The test reads the block at the truncated position and compares func_177230_c()
				// results, so any state of a listed block matches. It applies
				// Effects.field_76436_u at amplifier 5 regardless of depth or gear.
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 20, 5, true, true));
				}
			}
		}
		// This is a separate if rather than an else, so the biome lookup is repeated; since a
		// position has one biome key, at most one of the two biome blocks runs per call.
		if ((ForgeRegistries.BIOMES.getKey(world.func_226691_t_(new BlockPos((int) x, (int) y, (int) z)))
				.equals(new ResourceLocation("insanity_the_abyss:abyss_layer_2")))) {
			// In layer 2 the thresholds rise to 128 and 64 and the gear test becomes a value below
			// 2, so an enchantment value of 0 or 1 triggers both blocks once deep enough.
			if ((entity.func_226278_cu_() < 128)) {
				if (EnchantmentHelper.func_77506_a(
						AbyssBreathingEnchantment.enchantment,
						entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a) < 2) {
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("effect clear @p minecraft:water_breathing"));
					}
					if (entity instanceof LivingEntity) {
						((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 4, true, true));
					}
					if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
						world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
								new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
										new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
								("effect clear @p minecraft:night_vision"));
					}
				}
			}
			// Below 64 the block above also runs in the same call. A player at y = 50 with value 1
			// therefore gets field_76440_q at amplifier 4 and then at 5, plus field_82731_v at 5.
			if ((entity.func_226278_cu_() < 64) && (EnchantmentHelper.func_77506_a(
					AbyssBreathingEnchantment.enchantment,
					entity instanceof PlayerEntity ? ((PlayerEntity) entity).field_71071_by.field_70460_b.get(3) : ItemStack.field_190927_a) < 2)) {
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("effect clear @p minecraft:water_breathing"));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 20, 5, true, true));
				}
				if (!world.func_201672_e().field_72995_K && world.func_201672_e().func_73046_m() != null) {
					world.func_201672_e().func_73046_m().func_195571_aL().func_197059_a(
							new CommandSource(ICommandSource.field_213139_a_, new Vec3d(x, y, z), Vec2f.field_189974_a, (ServerWorld) world, 4, "",
									new StringTextComponent(""), world.func_201672_e().func_73046_m(), null).func_197031_a(),
							("effect clear @p minecraft:night_vision"));
				}
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_82731_v, 20, 5, true, true));
				}
			}
			// This is the same block test as in the abyss branch, applying field_76436_u at
			// amplifier 5 anywhere in layer 2 regardless of depth.
			if (((world.func_180495_p(new BlockPos((int) x, (int) y, (int) z)))
					.func_177230_c() == (Blocks.field_150355_j.func_176223_P()).func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_150355_j.func_176223_P())
							.func_177230_c()
					|| (world.func_180495_p(new BlockPos((int) x, (int) y, (int) z))).func_177230_c() == (Blocks.field_203203_C.func_176223_P())
							.func_177230_c())) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76436_u, 20, 5, true, true));
				}
			}
		}
	}
}
