// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.command;

import java.util.Comparator;
import java.util.Optional;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;

/** Carries out "effect clear @p <effect id>": removes that effect from the player nearest the source. */
public class Commands {
	public int func_197059_a(CommandSource source, String command) {
		String[] words = command.split(" ");
		Effect effect = words.length == 4 && command.startsWith("effect clear @p ") ? Effects.REGISTRY.get(new ResourceLocation(words[3])) : null;
		Optional<PlayerEntity> nearest = source.world.players.stream().min(Comparator.comparingDouble(
				player -> new Vec3d(player.func_226277_ct_(), player.func_226278_cu_(), player.func_226281_cx_()).func_72436_e(source.pos)));
		return effect != null && nearest.isPresent() && nearest.get().func_195063_d(effect) ? 1 : 0;
	}
}
