// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.event.world;

import net.minecraftforge.eventbus.api.Event;

public class RegisterDimensionsEvent extends Event {
}
