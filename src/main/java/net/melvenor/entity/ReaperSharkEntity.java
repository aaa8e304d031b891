/*
 * Defines a hostile swimming creature spawned in one abyss biome, together with its client
 * renderer and box model. initElements must run first, because it builds the static entity type
 * that the spawn egg, the spawn rules, the renderer and the packet constructor all read.
 * CustomEntity gives the creature its own steering controller, a swimmer path navigator, its
 * goals, its damage immunities and its attributes. The steering controller and the navigator work
 * as a pair: the navigator hands out targets, and the controller turns and pushes the body toward
 * them.
 */
package net.melvenor.entity;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.melvenor.InsanityTheAbyssModElements;
import net.melvenor.item.LumenylItem;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.SwimmerPathNavigator;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.shapes.VoxelShapes;
import net.minecraft.world.IWorldReader;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

@InsanityTheAbyssModElements.ModElement.Tag
public class ReaperSharkEntity extends InsanityTheAbyssModElements.ModElement {
	/**
	 * Stays null until initElements runs; every other member here reads it, so nothing may use it
	 * earlier.
	 */
	public static EntityType entity = null;
	public ReaperSharkEntity(InsanityTheAbyssModElements instance) {
		// The parent receives 303 unchanged; nothing in this file reads it.
		super(instance, 303);
		// Putting this instance on the mod event bus lets the @SubscribeEvent method
		// registerModels receive ModelRegistryEvent.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@Override
	public void initElements() {
		// The box is 0.8 wide and 1.4 tall, with a tracking range of 64 and updates every 3 ticks;
		// the client factory sends spawn packets to the packet-taking constructor.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220320_c().func_220321_a(0.8f, 1.4f).func_206830_a("reaper_shark")
				.setRegistryName("reaper_shark");
		// The lambda reads entity when it is called, not when it is added, so it picks up the type
		// assigned above.
		elements.entities.add(() -> entity);
		// The two negative ints are the egg's colour values, and the egg uses the same registry
		// name as the entity.
		elements.items.add(() -> new SpawnEggItem(entity, -12367791, -10630157,
				new Item.Properties().func_200916_a(ItemGroup.field_78026_f)).setRegistryName("reaper_shark"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Scans every registered biome, and only the one whose key equals abyss_layer_2 gets a
		// spawn entry.
		for (Biome biome : ForgeRegistries.BIOMES.getValues()) {
			boolean biomeCriteria = false;
			if (ForgeRegistries.BIOMES.getKey(biome).equals(new ResourceLocation("insanity_the_abyss:abyss_layer_2")))
				biomeCriteria = true;
			if (!biomeCriteria)
				continue;
			// Weight 20, with a group size of exactly 4 (both minimum and maximum are 4).
			biome.func_76747_a(EntityClassification.MONSTER).add(new Biome.SpawnListEntry(entity, 20, 4, 4));
		}
		// Registers ON_GROUND placement against the heightmap, using MonsterEntity's own predicate
		// as the spawn check.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND,
				Heightmap.Type.MOTION_BLOCKING_NO_LEAVES, MonsterEntity::func_223324_d);
	}

	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public void registerModels(ModelRegistryEvent event) {
		// The 0.5 argument is the shadow size; every instance gets the same fixed texture.
		RenderingRegistry.registerEntityRenderingHandler(entity,
				renderManager -> new MobRenderer(renderManager, new ModelReaperShark(), 0.5f) {
					@Override
					public ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("insanity_the_abyss:textures/reapershark.png");
					}
				});
	}

	public static class CustomEntity extends MonsterEntity {
		/**
		 * Ignores the packet contents and builds the entity from the static type, which is why
		 * entity must already be set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			// The constructor gives the entity one Lumenyl item in each of the six equipment
			// slots.
			field_70728_aV = 0;
			func_94061_f(false);
			this.func_184201_a(EquipmentSlotType.MAINHAND, new ItemStack(LumenylItem.item, 1));
			this.func_184201_a(EquipmentSlotType.OFFHAND, new ItemStack(LumenylItem.item, 1));
			this.func_184201_a(EquipmentSlotType.HEAD, new ItemStack(LumenylItem.item, 1));
			this.func_184201_a(EquipmentSlotType.CHEST, new ItemStack(LumenylItem.item, 1));
			this.func_184201_a(EquipmentSlotType.LEGS, new ItemStack(LumenylItem.item, 1));
			this.func_184201_a(EquipmentSlotType.FEET, new ItemStack(LumenylItem.item, 1));
			// Swims toward the navigation target, turning to face it and rising by the vertical offset
			this.field_70765_h = new MovementController(this) {
				@Override
				public void func_75641_c() {
					// Adds a fixed 0.005 upward push whenever the entity is in the tagged fluid,
					// even when it is not steering anywhere.
					if (CustomEntity.this.func_208600_a(FluidTags.field_206959_a)) {
						CustomEntity.this.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, 0.005, 0));
					}
					// Steers only while the controller is in MOVE_TO and the navigator check is
					// false; in every other case it falls to the else branch and stops.
					if (this.field_188491_h == MovementController.Action.MOVE_TO && !CustomEntity.this.func_70661_as().func_75500_f()) {
						double dx = this.field_75646_b - CustomEntity.this.func_226277_ct_();
						double dy = this.field_75647_c - CustomEntity.this.func_226278_cu_();
						double dz = this.field_75644_d - CustomEntity.this.func_226281_cx_();
						// Turns dy into the vertical share of the distance, for example offsets
						// (4, 3, 0) give a distance of 5 and dy = 0.6; a distance of zero would
						// divide by zero.
						dy = dy / MathHelper.func_76133_a(dx * dx + dy * dy + dz * dz);
						// Faces the target along atan2(dz, dx) in degrees minus 90, with the
						// change in each call capped by the limit of 90.
						CustomEntity.this.field_70177_z = this.func_75639_a(CustomEntity.this.field_70177_z,
								(float) (MathHelper.func_181159_b(dz, dx) * (180F / (float) Math.PI)) - 90, 90);
						// Keeps the body's rotation equal to the new yaw so the body turns
						// together with the head.
						CustomEntity.this.field_70761_aq = CustomEntity.this.field_70177_z;
						// Moves the current speed by a 0.125 step toward the controller's speed
						// times the attribute set to 0.3 below, so it builds up gradually, for
						// example 0.0375 after one step from 0 toward 0.3.
						CustomEntity.this.func_70659_e(MathHelper.func_219799_g(0.125f, CustomEntity.this.func_70689_ay(),
								(float) (this.field_75645_e
										* CustomEntity.this.func_110148_a(SharedMonsterAttributes.field_111263_d)
												.func_111126_e())));
						// Vertical push is speed × dy × 0.1, so at a speed of 0.3 with dy = 0.6
						// the entity gains 0.018 per call.
						CustomEntity.this
								.func_213317_d(CustomEntity.this.func_213322_ci().func_72441_c(0, CustomEntity.this.func_70689_ay() * dy * 0.1, 0));
					} else {
						// Zeroing the speed stops forward drive; the fluid push above still
						// applies.
						CustomEntity.this.func_70659_e(0);
					}
				}
			};
			// Replaces the default navigator with a swimmer navigator so that paths are planned
			// for the controller above.
			this.field_70699_by = new SwimmerPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Uses the Forge spawning packet so the client builds the entity through the custom
			// client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Goal slots: melee at 1.2 (1), random swimming at speed 1 every 40 (3) and random
			// walking at 0.8 (4); target slots: retaliate when hurt (2) and nearest player (5).
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new MeleeAttackGoal(this, 1.2, false));
			this.field_70715_bh.func_75776_a(2, new HurtByTargetGoal(this));
			this.field_70714_bg.func_75776_a(3, new RandomSwimmingGoal(this, 1, 40));
			this.field_70714_bg.func_75776_a(4, new RandomWalkingGoal(this, 0.8));
			this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			// After the parent drops, always adds one Lumenyl, whatever the looting level or
			// killer.
			super.func_213333_a(source, looting, recentlyHitIn);
			this.func_199701_a_(new ItemStack(LumenylItem.item, 1));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both sounds are looked up in the registry by id each time they are requested.
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS
					.getValue(new ResourceLocation("entity.generic.death"));
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Rejects damage outright when the immediate source is a thrown potion or one of four
			// fixed damage sources; everything else goes to the parent.
			Entity immediatesourceentity = source.func_76364_f();
			if (immediatesourceentity instanceof PotionEntity)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Movement 0.3, then 55 and 6 on two other attributes; each is set only if present.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(6);
			// The last attribute is registered when missing, because the set call after it has no
			// null guard and would fail.
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) == null)
				this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(14.0);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_205019_a(IWorldReader worldreader) {
			// Passes the world reader the entity and a shape built from its current bounding box,
			// and returns that result unchanged.
			return worldreader.func_195585_a(this,
					VoxelShapes.func_197881_a(this.func_174813_aQ()));
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelReaperShark extends EntityModel<Entity> {
		private final ModelRenderer body;
		private final ModelRenderer head;
		private final ModelRenderer tailfin;
		private final ModelRenderer arms;
		private final ModelRenderer arm1;
		private final ModelRenderer arm2;

		/**
		 * Each part is pivoted, then given boxes, each with a texture offset, an origin and a
		 * size; a size of 0 on one axis makes a flat fin.
		 */
		public ModelReaperShark() {
			field_78090_t = 64;
			field_78089_u = 64;

			body = new ModelRenderer(this);
			body.func_78793_a(0.0F, 24.0F, 0.0F);
			body.func_78784_a(0, 0).func_228303_a_(-3.0F, -7.0F, -2.0F, 6.0F, 6.0F, 12.0F, 0.0F, false);
			body.func_78784_a(0, 32).func_228303_a_(0.0F, -11.0F, 0.0F, 0.0F, 4.0F, 6.0F, 0.0F, false);

			head = new ModelRenderer(this);
			head.func_78793_a(0.0F, 22.0F, 0.0F);
			head.func_78784_a(24, 0).func_228303_a_(-3.0F, -5.0F, -8.0F, 6.0F, 6.0F, 6.0F, 0.0F, false);
			head.func_78784_a(0, 33).func_228303_a_(-3.0F, 0.0F, -12.0F, 6.0F, 1.0F, 4.0F, 0.0F, false);
			head.func_78784_a(30, 24).func_228303_a_(-3.0F, -3.0F, -12.0F, 6.0F, 1.0F, 4.0F, 0.0F, false);
			head.func_78784_a(30, 18).func_228303_a_(-3.0F, -2.0F, -12.0F, 6.0F, 2.0F, 4.0F, 0.0F, false);

			tailfin = new ModelRenderer(this);
			tailfin.func_78793_a(0.0F, 24.0F, 8.0F);
			tailfin.func_78784_a(0, -1).func_228303_a_(0.0F, -7.5F, 2.0F, 0.0F, 7.0F, 6.0F, 0.0F, false);

			// arms holds no boxes and only groups arm1 and arm2; with its pivot at x = 2, arm1's
			// box at 1..5 lands at 3..7 and arm2's at -9..-5 lands at -7..-3, mirrored around 0.
			arms = new ModelRenderer(this);
			arms.func_78793_a(2.0F, 24.0F, 0.0F);

			arm1 = new ModelRenderer(this);
			arm1.func_78793_a(0.0F, 0.0F, 0.0F);
			arms.func_78792_a(arm1);
			arm1.func_78784_a(35, 29).func_228303_a_(1.0F, -6.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			arm1.func_78784_a(15, 21).func_228303_a_(5.0F, -5.0F, -5.5F, 3.0F, 3.0F, 9.0F, 0.0F, false);
			arm1.func_78784_a(12, 36).func_228303_a_(6.5F, -7.0F, 3.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);

			arm2 = new ModelRenderer(this);
			arm2.func_78793_a(0.0F, 0.0F, 0.0F);
			arms.func_78792_a(arm2);
			arm2.func_78784_a(20, 33).func_228303_a_(-9.0F, -6.0F, 0.0F, 4.0F, 4.0F, 4.0F, 0.0F, false);
			arm2.func_78784_a(0, 18).func_228303_a_(-12.0F, -5.0F, -5.5F, 3.0F, 3.0F, 9.0F, 0.0F, false);
			arm2.func_78784_a(22, 36).func_228303_a_(-10.5F, -7.0F, 3.5F, 0.0F, 5.0F, 5.0F, 0.0F, false);
		}

		/**
		 * Left empty, so the parts never move from the pose built in the constructor.
		 */
		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
		}

		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay,
				float red, float green, float blue, float alpha) {
			// Draws only the four top-level parts, since drawing arms also draws its two children;
			// the colour arguments are not passed on.
			body.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			head.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			tailfin.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
			arms.func_228308_a_(matrixStack, buffer, packedLight, packedOverlay);
		}

		/**
		 * Writes the three rotation values straight onto the given part.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
