/*
 * Checks the primitives of a renderer whose texture offset is (10, 20), vertex by vertex: box
 * corners and texture coordinates, mirroring, transform order, and the shapes each add method
 * builds.
 */
package net.dorvomex.core.visuals;

import static org.junit.Assert.*;

import net.minecraft.client.model.ModelBase;

import org.junit.Test;

public class ModelRendererAdvancedTest {
	/**
	 * As a height, NaN makes span take every vertex, since NaN is the one value not equal to
	 * itself.
	 */
	public static final float ALL = Float.NaN;
	private final ModelRendererAdvanced r = new ModelRendererAdvanced(new ModelBase() {}, 10, 20);

	private static void eq(float[] expected, float[] actual) {
		assertArrayEquals(expected, actual, 1e-5F);
	}

	/** {minX, maxX, minY, maxY, minZ, maxZ} at height y, or of ALL. */
	public static float[] span(ModelBoxAdv box, float y) {
		float[] s = {99, -99, 99, -99, 99, -99};
		for (float[][] quad : box.mQuads)
			for (float[] p : quad)
				for (int i = 0; i < 6 && (y != y || p[1] == y); i++)
					s[i] = i % 2 == 0 ? Math.min(s[i], p[i / 2]) : Math.max(s[i], p[i / 2]);
		return s;
	}

	@Test
	public void genBoxLaysOutAndMirrorsTexture() {
		ModelBoxAdv box = r.genBox(1, 2, 3, 4, 5, 6, 0.5F, 2, 1);
		eq(new float[] {0.5F, 5.5F, 1.5F, 7.5F, 2.5F, 9.5F}, span(box, ALL));
		// Top face: u = 2 + 10 + d 6 = 18 and v = 1 + 20 = 21, at the corner (x0, y0, z1) = (0.5,
		// 1.5, 9.5).
		eq(new float[] {0.5F, 1.5F, 9.5F, 18, 21}, box.mQuads.get(4)[0]); // top face
		eq(new float[] {0.5F, 1.5F, 2.5F, 18, 27}, box.mQuads.get(1)[0]); // front face
		r.field_78809_i = true;
		ModelBoxAdv mirrored = r.genBox(1, 2, 3, 4, 5, 6, 0.5F, 2, 1);
		eq(span(box, ALL), span(mirrored, ALL));
		// This is the corner the unmirrored front face starts at, now third and with u 22 instead
		// of 18: the texture flips left to right while the box stays put.
		eq(new float[] {0.5F, 1.5F, 2.5F, 22, 27}, mirrored.mQuads.get(1)[2]);
		assertTrue(r.mPrimitives.isEmpty());
	}

	@Test
	public void transformsActInOrder() {
		ModelBoxAdv box = r.genBox(1, 2, 3, 1, 1, 1, 0, 0, 0);
		float q = (float) (Math.PI / 2);
		box.applyRotation(q, q, q); // (x, y, z) -> (z, y, -x)
		box.applyScale(2, 1, 1);
		box.applyTranslation(1, 0, 0);
		// Corner (1, 2, 3) turns to (1, -3, 2) about X, (2, -3, -1) about Y and (3, 2, -1) about
		// Z, then x = 3 * 2 + 1 = 7.
		eq(new float[] {7, 2, -1, 11, 21}, box.mQuads.get(1)[0]);
	}

	@Test
	public void shapedPrimitives() {
		r.addSheet(1, 2, 3, 4, 2, 1, 0, 0, 0, 0, 1, 5, 6);
		ModelBoxAdv sheet = r.mPrimitives.get(0);
		float[][] front = sheet.mQuads.get(0);
		assertArrayEquals(new float[][] {{1, 2, 3, 15, 26}, {5, 2, 3, 19, 26}, {5, 2, 5, 19, 28}, {1, 2, 5, 15, 28}}, front);
		assertArrayEquals(new float[][][] {front, {front[1], front[0], front[3], front[2]}}, sheet.mQuads.toArray());
		r.addTrapezoid(-8, 8, -6, 16, 4, 12, 0, 4, 8, 8);
		// At y = 8, a taper of 4 insets x from -8..8 to -4..4 and z from -6..6 to -2..2.
		eq(new float[] {-4, 4, 8, 8, -2, 2}, span(r.mPrimitives.get(1), 8));
		eq(new float[] {-8, 8, 12, 12, -6, 6}, span(r.mPrimitives.get(1), 12));
		r.addBox(-2, 6, -2, 4, 6, 4, -1.5F, 0, -1.5F, 6);
		eq(new float[] {-0.5F, 0.5F, 6, 12, -0.5F, 0.5F}, span(r.mPrimitives.get(2), ALL));
		r.func_78790_a(0, 0, 0, 2, 2, 2, 1);
		assertSame(r, r.func_78789_a(0, 0, 0, 2, 2, 2));
		eq(new float[] {-1, 3, -1, 3, -1, 3}, span(r.mPrimitives.get(3), ALL));
		assertEquals(5, r.mPrimitives.size());
		r.func_78785_a(0.0625F);
	}
}
