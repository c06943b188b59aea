// Stand-in for Blaze3D's VertexConsumer.
package com.mojang.blaze3d.vertex;

/**
 * Cubes are reported whole here; Blaze3D's consumer takes vertices.
 */
public interface VertexConsumer {
	/** box: x, y, z, width, height, depth. */
	void addCube(float[] box);
}
