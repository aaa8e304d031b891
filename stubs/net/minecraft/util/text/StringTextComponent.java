// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	public StringTextComponent(String text) {
	}
}
