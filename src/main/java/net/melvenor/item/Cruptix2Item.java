/*
 * Builds an armour material and registers one helmet item made from it, under the name
 * cruptix_2_helmet. initElements creates the material and then adds a lambda to elements.items.
 * The lambda constructs the ArmorItem only when elements calls it. The four @ObjectHolder fields
 * are static handles that Forge fills by registry name.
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
public class Cruptix2Item extends InsanityTheAbyssModElements.ModElement {

	@ObjectHolder("insanity_the_abyss:cruptix_2_helmet")
	public static final Item helmet = null;
	@ObjectHolder("insanity_the_abyss:cruptix_2_chestplate")
	public static final Item body = null;
	@ObjectHolder("insanity_the_abyss:cruptix_2_leggings")
	public static final Item legs = null;
	@ObjectHolder("insanity_the_abyss:cruptix_2_boots")
	public static final Item boots = null;

	public Cruptix2Item(InsanityTheAbyssModElements instance) {

		super(instance, 319);

	}

	@Override

	public void initElements() {

		IArmorMaterial armormaterial = new IArmorMaterial() {

			@Override

			public int func_200896_a(EquipmentSlotType slot) {

				// The array lookup still runs, so slot.func_188454_b() must return a value from 0
				// to 3. Multiplying by 0 then makes the result 0 for every slot.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 0;

			}

			@Override

			public int func_200902_b(EquipmentSlotType slot) {

				return new int[] { 5, 8, 10, 4 }[slot.func_188454_b()];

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

				return "cruptix_2";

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

						// A LEGS slot gives cruptix2_layer_2.png, and any other slot, such as
						// HEAD, gives cruptix2_layer_1.png.
						return "insanity_the_abyss:textures/models/armor/cruptix2_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1")

								+ ".png";

					}

				}.setRegistryName("cruptix_2_helmet"));


	}

}
