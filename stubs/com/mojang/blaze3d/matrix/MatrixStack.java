// Stand-in of the host (Minecraft 1.15.2 with Forge), not the real class.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
