// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

public class Event {
	/** The type argument that a generic listener must name to receive this event, or null. */
	public Type getGenericType() {
		return null;
	}
}
