// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
