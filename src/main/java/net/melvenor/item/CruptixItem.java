/*
 * Builds one armour material and registers four ArmorItems from it, one each for HEAD, CHEST, LEGS
 * and FEET, named cruptix_helmet, cruptix_chestplate, cruptix_leggings and cruptix_boots. All four
 * lambdas capture the same armormaterial instance, so a change to it affects every piece. Each
 * lambda is added to elements.items and builds its item only when called. The @ObjectHolder fields
 * receive those items by matching registry names.
 */
package net.melvenor.item;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@InsanityTheAbyssModElements.ModElement.Tag
public class CruptixItem extends InsanityTheAbyssModElements.ModElement {

	/**
	 * Each holder string must equal insanity_the_abyss: plus an id passed to setRegistryName below
	 * for Forge to inject that item.
	 */
	@ObjectHolder("insanity_the_abyss:cruptix_helmet")
	public static final Item helmet = null;
	@ObjectHolder("insanity_the_abyss:cruptix_chestplate")
	public static final Item body = null;
	@ObjectHolder("insanity_the_abyss:cruptix_leggings")
	public static final Item legs = null;
	@ObjectHolder("insanity_the_abyss:cruptix_boots")
	public static final Item boots = null;

	public CruptixItem(InsanityTheAbyssModElements instance) {

		super(instance, 318);

	}

	@Override

	public void initElements() {

		IArmorMaterial armormaterial = new IArmorMaterial() {

			@Override

			public int func_200896_a(EquipmentSlotType slot) {

				// Indexes the four-entry table by slot.func_188454_b(), which must fall in 0 to 3,
				// then multiplies by 0, so each slot yields 0.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 0;

			}

			@Override

			public int func_200902_b(EquipmentSlotType slot) {

				// Returns the entry at slot.func_188454_b(): index 0 gives 5, 1 gives 8, 2 gives
				// 10 and 3 gives 6.
				return new int[] { 5, 8, 10, 6 }[slot.func_188454_b()];

			}

			@Override

			public int func_200900_a() {

				return 25;

			}

			@Override

			public SoundEvent func_200899_b() {

				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));

			}

			@Override

			public Ingredient func_200898_c() {

				return Ingredient.field_193370_a;

			}

			@OnlyIn(Dist.CLIENT)

			@Override

			public String func_200897_d() {

				// getArmorTexture below does not call this method, because it builds its path from
				// a hard-coded prefix. Changing this string therefore leaves the texture paths
				// unchanged.
				return "cruptix";

			}

			@Override

			public float func_200901_e() {

				return 3.2F;

			}

		};

		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

					@Override

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

						return "insanity_the_abyss:textures/models/armor/cruptix_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")

								+ ".png";

					}

				}.setRegistryName("cruptix_helmet"));

		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

					@Override

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

						return "insanity_the_abyss:textures/models/armor/cruptix_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")

								+ ".png";

					}

				}.setRegistryName("cruptix_chestplate"));

		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

					@Override

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

						// Layer 2 is chosen only when the slot argument is LEGS, as for these
						// leggings in their own slot. Every other slot value gives
						// cruptix_layer_1.png.
						return "insanity_the_abyss:textures/models/armor/cruptix_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")

								+ ".png";

					}

				}.setRegistryName("cruptix_leggings"));

		elements.items.add(
				() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {

					@Override

					public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {

						return "insanity_the_abyss:textures/models/armor/cruptix_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")

								+ ".png";

					}

				}.setRegistryName("cruptix_boots"));

	}

}
