// Plain stand-in of Minecraft's ModelRenderer, written for running this mod here: it keeps its
// boxes, rotation point, angles, texture offset and mirror flag, and draws nothing.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public final ModelBase baseModel;
    /** Each box as {x, y, z, width, height, depth, inflate}. */
    public final List<float[]> boxes = new ArrayList<float[]>();
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    public int textureOffsetX;
    public int textureOffsetY;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;

    public ModelRenderer(ModelBase model) {
        this(model, 0, 0);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        baseModel = model;
        func_78784_a(textureOffsetX, textureOffsetY);
    }

    public ModelRenderer func_78784_a(int x, int y) {
        textureOffsetX = x;
        textureOffsetY = y;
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
        rotationPointX = x;
        rotationPointY = y;
        rotationPointZ = z;
    }

    public void func_78785_a(float scale) {
    }
}
