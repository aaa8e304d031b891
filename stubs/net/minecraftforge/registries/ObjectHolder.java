// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraftforge.registries;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a static final field that the host fills from its registry after that registry's event. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ObjectHolder {
	String value();
}
