package net.dorvomex.core.visuals;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * A primitive of a ModelRendererAdvanced: textured quads whose vertices can be moved before the
 * primitive is attached. Each vertex is {x, y, z, u, v}, with u and v in texture pixels; the
 * corners of a quad go clockwise as seen from its front.
 */
public class ModelBoxAdv {
	/**
	 * Each element is one quad of vertex arrays. The transforms below change these arrays in
	 * place.
	 */
	public final List<float[][]> mQuads = new ArrayList<float[][]>();

	void addQuad(float[]... corners) {
		mQuads.add(corners);
	}

	/**
	 * Only positions move. u and v, at indices 3 and 4, stay.
	 */
	public void applyTranslation(float dx, float dy, float dz) {
		for (float[][] quad : mQuads) {
			for (float[] vertex : quad) {
				vertex[0] += dx;
				vertex[1] += dy;
				vertex[2] += dz;
			}
		}
	}

	/** Scales about the origin. */
	public void applyScale(float sx, float sy, float sz) {
		for (float[][] quad : mQuads) {
			for (float[] vertex : quad) {
				vertex[0] *= sx;
				vertex[1] *= sy;
				vertex[2] *= sz;
			}
		}
	}

	/**
	 * Rotates about the origin by the angles in radians: about X first, then Y, then Z, the order
	 * in which ModelRenderer's angles act on its boxes.
	 */
	public void applyRotation(float rx, float ry, float rz) {
		// The order matters: rotations about different axes do not commute.
		rotate(1, 2, rx);
		rotate(2, 0, ry);
		rotate(0, 1, rz);
	}

	/** Turns every vertex by angle in the plane of coordinates a and b, from a towards b. */
	private void rotate(int a, int b, float angle) {
		// For rotate(1, 2, π/2), (y, z) becomes (-z, y), so (0, 1, 0) goes to (0, 0, 1).
		float cos = (float) Math.cos(angle);
		float sin = (float) Math.sin(angle);
		for (float[][] quad : mQuads) {
			for (float[] vertex : quad) {
				float va = vertex[a];
				float vb = vertex[b];
				vertex[a] = va * cos - vb * sin;
				vertex[b] = va * sin + vb * cos;
			}
		}
	}

	/** Reflects the primitive in the plane x = 0, keeping each quad facing outwards. */
	void mirrorX() {
		for (int i = 0; i < mQuads.size(); i++) {
			float[][] quad = mQuads.get(i);
			// Negating x flips the winding, so the corners are reversed to keep each quad
			// clockwise from its front.
			float[][] reversed = new float[quad.length][];
			for (int corner = 0; corner < quad.length; corner++) {
				reversed[quad.length - 1 - corner] = quad[corner];
				quad[corner][0] = -quad[corner][0];
			}
			mQuads.set(i, reversed);
		}
	}

	/**
	 * u and v are in pixels and are divided here: u 16 on a 64 wide texture gives 0.25.
	 */
	void render(float scale, float textureWidth, float textureHeight) {
		GL11.glBegin(GL11.GL_QUADS);
		for (float[][] quad : mQuads) {
			for (float[] vertex : quad) {
				GL11.glTexCoord2f(vertex[3] / textureWidth, vertex[4] / textureHeight);
				GL11.glVertex3f(vertex[0] * scale, vertex[1] * scale, vertex[2] * scale);
			}
		}
		GL11.glEnd();
	}
}
