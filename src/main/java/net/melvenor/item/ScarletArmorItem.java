/*
 * Builds one armor material inside initElements and captures it in four item suppliers, one per
 * slot, so every registered piece refers to the same material instance. The static helper wraps
 * each piece in an ArmorItem whose texture path depends on the slot passed when the texture is
 * requested. The holders receive the pieces after registration.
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

/**
 * Defines the scarlet armor material and registers a helmet, chestplate, leggings and boots that
 * all share it.
 */
@InsanityTheAbyssModElements.ModElement.Tag
public class ScarletArmorItem extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:scarlet_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("insanity_the_abyss:scarlet_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("insanity_the_abyss:scarlet_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("insanity_the_abyss:scarlet_armor_boots")
	public static final Item boots = null;

	public ScarletArmorItem(InsanityTheAbyssModElements instance) {
		super(instance, 240);
	}

	@Override
	public void initElements() {
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot's index picks a base value, which is then multiplied by 25; index 2,
				// for example, gives 16 * 25 = 400.
				return new int[] { 13, 15, 16, 11 }[slot.func_188454_b()] * 25;
			}

			@Override
			public int func_200902_b(EquipmentSlotType slot) {
				// Indexed the same way but not scaled: index 2 gives 8.
				return new int[] { 3, 6, 8, 3 }[slot.func_188454_b()];
			}

			@Override
			public int func_200900_a() {
				return 15;
			}

			@Override
			public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}

			@Override
			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// OnlyIn(CLIENT) removes this method from dedicated-server builds, so server-side code
			// must not call it.
			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				return "scarlet_armor";
			}

			@Override
			public float func_200901_e() {
				return 1F;
			}
		};
		// Each lambda captures the single armormaterial created above, which is why all four
		// pieces share it.
		elements.items.add(() -> armor(armormaterial, EquipmentSlotType.HEAD).setRegistryName("scarlet_armor_helmet"));
		elements.items.add(() -> armor(armormaterial, EquipmentSlotType.CHEST).setRegistryName("scarlet_armor_chestplate"));
		elements.items.add(() -> armor(armormaterial, EquipmentSlotType.LEGS).setRegistryName("scarlet_armor_leggings"));
		elements.items.add(() -> armor(armormaterial, EquipmentSlotType.FEET).setRegistryName("scarlet_armor_boots"));
	}

	private static Item armor(IArmorMaterial armormaterial, EquipmentSlotType slot) {
		return new ArmorItem(armormaterial, slot, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// This slot parameter shadows the one passed to armor(), so the result depends on
				// the slot being asked for. LEGS gives layer 2 and every other slot gives layer 1,
				// even for the boots item.
				return "insanity_the_abyss:textures/models/armor/scarlet_armor_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		};
	}
}
