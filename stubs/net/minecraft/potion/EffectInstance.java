// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.potion;

public class EffectInstance {
	private final Effect effect;
	private final int duration;
	private final int amplifier;

	/**
	 * The ambient and showParticles arguments are dropped here; the game stores both.
	 */
	public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public Effect func_188419_a() {
		return effect;
	}

	public int func_76458_c() {
		return amplifier;
	}

	@Override
	public String toString() {
		return effect.name + " x " + (amplifier + 1) + ", Duration: " + duration;
	}
}
