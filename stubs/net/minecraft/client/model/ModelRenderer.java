// Plain stand-in of Minecraft's ModelRenderer, written for running this mod here: it keeps its
// boxes, rotation point, angles, texture offset and size and mirror flag, and draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    /** Each box as {x, y, z, width, height, depth, inflate}. */
    public final List<float[]> boxes = new ArrayList<float[]>();
    /** Rotation point x, y, z. */
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    /** Texture offset x, y. */
    public int field_78803_o;
    public int field_78813_p;
    /** Texture width and height, taken from the model. */
    public float field_78801_a;
    public float field_78799_b;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;

    public ModelRenderer(ModelBase model) {
        this(model, 0, 0);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        // The part is not added to the model's box list here, unlike Minecraft, whose constructor
        // adds it.
        field_78801_a = model.textureWidth;
        field_78799_b = model.textureHeight;
        func_78784_a(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        field_78803_o = x;
        field_78813_p = y;
        return this;
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float inflate) {
        boxes.add(new float[] {x, y, z, width, height, depth, inflate});
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        func_78790_a(x, y, z, width, height, depth, 0.0F);
        return this;
    }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78785_a(float scale) {
    }
}
