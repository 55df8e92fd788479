package net.dorvomex.core.visuals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;

import org.lwjgl.opengl.GL11;

/**
 * A ModelRenderer built from primitives: boxes, trapezoids and sheets, which can be moved,
 * turned and scaled before they are attached.
 */
public class ModelRendererAdvanced extends ModelRenderer {
	/**
	 * Drawn in the order added.
	 */
	public final List<ModelBoxAdv> mPrimitives = new ArrayList<ModelBoxAdv>();

	public ModelRendererAdvanced(ModelBase base) {
		super(base);
	}

	public ModelRendererAdvanced(ModelBase base, int texU, int texV) {
		super(base, texU, texV);
	}

	/** A box added the usual way becomes a primitive, textured from the texture offset. */
	@Override
	public void func_78790_a(float x, float y, float z, int w, int h, int d, float inflate) {
		// Unlike genBox, this attaches the box at once, textured from the offset alone.
		addPrimitive(genBox(x, y, z, w, h, d, inflate, 0, 0));
	}

	@Override
	public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d) {
		// Adds with no inflate and returns this, so calls can be chained.
		func_78790_a(x, y, z, w, h, d, 0F);
		return this;
	}

	public void addPrimitive(ModelBoxAdv primitive) {
		mPrimitives.add(primitive);
	}

	/**
	 * A box from (x, y, z), w x h x d, grown by inflate on every side, textured from the texture
	 * offset plus (u, v). It is not drawn until it is attached with addPrimitive.
	 */
	public ModelBoxAdv genBox(float x, float y, float z, int w, int h, int d, float inflate, int u, int v) {
		// inflate grows the geometry but not the texture area, since w, h and d pass unchanged.
		// genBox(1, 2, 3, 4, 5, 6, 0.5, ...) spans x 0.5 to 5.5.
		return solid(x - inflate, y - inflate, z - inflate, x + w + inflate, y + h + inflate, z + d + inflate, 0F, w, h, d, u, v);
	}

	/**
	 * A box whose top face (at y) is inset by taper on its x and z sides while its bottom face is
	 * whole; a negative taper widens the top.
	 */
	public void addTrapezoid(float x, float y, float z, int w, int h, int d, float inflate, float taper, int u, int v) {
		// With x -8, w 16, d 12 and taper 4, the top spans x -4 to 4 and z -2 to 2, while the
		// bottom spans -8 to 8 and -6 to 6.
		addPrimitive(solid(x - inflate, y - inflate, z - inflate, x + w + inflate, y + h + inflate, z + d + inflate, taper, w, h, d, u, v));
	}

	/** A box grown by growX on its x sides and growZ on its z sides; its height is unchanged. */
	public void addBox(float x, float y, float z, int w, int h, int d, float growX, int u, float growZ, int v) {
		// Parameters interleave: growX, u, growZ, v. A negative grow shrinks: x -2, w 4, growX
		// -1.5 spans -0.5 to 0.5.
		addPrimitive(solid(x - growX, y, z - growZ, x + w + growX, y + h, z + d + growZ, 0F, w, h, d, u, v));
	}

	/**
	 * One flat rectangle from the corner (x, y, z), w units along (ax, ay, az) and h units along
	 * (bx, by, bz), textured from the w x h area at the texture offset plus (u, v), seen from both
	 * sides.
	 */
	public void addSheet(float x, float y, float z, int w, int h, float ax, float ay, float az, float bx, float by, float bz, int u, int v) {
		u += field_78803_o;
		v += field_78813_p;
		float[] corner = {x, y, z};
		float[] alongW = {x + w * ax, y + w * ay, z + w * az};
		float[] opposite = {alongW[0] + h * bx, alongW[1] + h * by, alongW[2] + h * bz};
		float[] alongH = {x + h * bx, y + h * by, z + h * bz};
		ModelBoxAdv sheet = new ModelBoxAdv();
		face(sheet, corner, alongW, opposite, alongH, u, v, w, h);
		// The back face has the corners reversed so it faces the other way. It starts at u + w
		// with width -w, so the texture reads the same from behind.
		face(sheet, alongW, corner, alongH, opposite, u + w, v, -w, h);
		addPrimitive(sheet);
	}

	/**
	 * The six faces between the corners (x0, y0, z0) and (x1, y1, z1), the top one inset by taper,
	 * textured in ModelRenderer's box layout for a w x h x d box from the texture offset plus
	 * (u, v), and mirrored where the mirror flag is set.
	 */
	private ModelBoxAdv solid(float x0, float y0, float z0, float x1, float y1, float z1, float taper, int w, int h, int d, int u, int v) {
		// The flag is read at build time. Setting it later leaves built boxes as they are.
		boolean mirror = field_78809_i;
		if (mirror) {
			// Built at the reflected place, then reflected back: same box, mirrored texture.
			float left = x0;
			// x 0.5 to 5.5 is built at -5.5 to -0.5, and mirrorX brings it back to 0.5 to 5.5.
			x0 = -x1;
			x1 = -left;
		}
		u += field_78803_o;
		v += field_78813_p;
		// Corners in the order (x0, z0), (x1, z0), (x1, z1), (x0, z1).
		float[][] top = rectangle(x0 + taper, x1 - taper, y0, z0 + taper, z1 - taper);
		float[][] bottom = rectangle(x0, x1, y1, z0, z1);
		ModelBoxAdv box = new ModelBoxAdv();
		// Quads in order: x0 side, z0 side (front), x1 side, z1 side, top, bottom. The tests index
		// by this. On the texture, row v holds top then bottom, and row v + d holds the four
		// sides.
		face(box, top[3], top[0], bottom[0], bottom[3], u, v + d, d, h);
		face(box, top[0], top[1], bottom[1], bottom[0], u + d, v + d, w, h);
		face(box, top[1], top[2], bottom[2], bottom[1], u + d + w, v + d, d, h);
		face(box, top[2], top[3], bottom[3], bottom[2], u + d + w + d, v + d, w, h);
		face(box, top[3], top[2], top[1], top[0], u + d, v, w, d);
		face(box, bottom[0], bottom[1], bottom[2], bottom[3], u + d + w, v, w, d);
		if (mirror)
			box.mirrorX();
		return box;
	}

	private static float[][] rectangle(float x0, float x1, float y, float z0, float z1) {
		return new float[][] {{x0, y, z0}, {x1, y, z0}, {x1, y, z1}, {x0, y, z1}};
	}

	/** A quad whose corners take the texture rectangle's corners, clockwise from its top left. */
	private static void face(ModelBoxAdv primitive, float[] topLeft, float[] topRight, float[] bottomRight, float[] bottomLeft, float u, float v, float w, float h) {
		primitive.addQuad(vertex(topLeft, u, v), vertex(topRight, u + w, v), vertex(bottomRight, u + w, v + h), vertex(bottomLeft, u, v + h));
	}

	private static float[] vertex(float[] position, float u, float v) {
		return new float[] {position[0], position[1], position[2], u, v};
	}

	/** Draws the primitives at the rotation point, turned by the angles as ModelRenderer does. */
	@Override
	public void func_78785_a(float scale) {
		GL11.glPushMatrix();
		// In GL the last rotation acts first, so X turns first, then Y, then Z, as in
		// applyRotation. The angles are in radians.
		GL11.glTranslatef(field_78800_c * scale, field_78797_d * scale, field_78798_e * scale);
		GL11.glRotatef((float) Math.toDegrees(field_78808_h), 0F, 0F, 1F);
		GL11.glRotatef((float) Math.toDegrees(field_78796_g), 0F, 1F, 0F);
		GL11.glRotatef((float) Math.toDegrees(field_78795_f), 1F, 0F, 0F);
		for (ModelBoxAdv primitive : mPrimitives)
			primitive.render(scale, field_78801_a, field_78799_b);
		// Restores the matrix, so the next renderer starts from the caller's.
		GL11.glPopMatrix();
	}
}
