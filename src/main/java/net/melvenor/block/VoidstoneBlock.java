package net.melvenor.block;

import net.melvenor.InsanityTheAbyssModElements;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

/**
 * The stone of the abyss layers, with its block item.
 */
@InsanityTheAbyssModElements.ModElement.Tag
public class VoidstoneBlock extends InsanityTheAbyssModElements.ModElement {
	@ObjectHolder("insanity_the_abyss:voidstone")
	public static final Block block = null;

	public VoidstoneBlock(InsanityTheAbyssModElements instance) {
		super(instance, 293);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6F)).setRegistryName("voidstone"));
		// Items are registered after blocks, so block is filled by then.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(ItemGroup.field_78030_b)).setRegistryName("voidstone"));
	}
}
