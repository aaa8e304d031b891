// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package net.minecraft.entity.ai.controller;

import net.minecraft.entity.MobEntity;

public class MovementController {
	protected double field_75646_b, field_75647_c, field_75644_d, field_75645_e;
	protected MovementController.Action field_188491_h = Action.WAIT;

	public MovementController(MobEntity mob) {
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		field_75646_b = x;
		field_75647_c = y;
		field_75644_d = z;
		field_75645_e = speed;
		field_188491_h = Action.MOVE_TO;
	}

	public void func_75641_c() {
	}

	/** Turns from source toward target by at most max degrees, within 0..360. */
	protected float func_75639_a(float source, float target, float max) {
		float change = (target - source) % 360;
		if (change >= 180)
			change -= 360;
		if (change < -180)
			change += 360;
		float angle = source + Math.max(-max, Math.min(max, change));
		return angle < 0 ? angle + 360 : angle > 360 ? angle - 360 : angle;
	}

	public enum Action {
		WAIT, MOVE_TO
	}
}
