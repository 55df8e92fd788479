// Plain stand-in of Minecraft's ModelPlayer, written for running this mod here: the seven biped
// parts and the ear box, each a ModelRenderer.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPlayer extends ModelBase {
    public ModelRenderer field_78116_c;
    public ModelRenderer field_178720_f;
    public ModelRenderer field_78115_e;
    public ModelRenderer field_178723_h;
    public ModelRenderer field_178724_i;
    public ModelRenderer field_178721_j;
    public ModelRenderer field_178722_k;
    private final ModelRenderer ears;

    public ModelPlayer(float modelSize, boolean smallArms) {
        int armWidth = smallArms ? 3 : 4;
        field_78116_c = part(0, 0, -4, -8, -4, 8, 8, 8, modelSize, 0, 0);
        field_178720_f = part(32, 0, -4, -8, -4, 8, 8, 8, modelSize + 0.5F, 0, 0);
        field_78115_e = part(16, 16, -4, 0, -2, 8, 12, 4, modelSize, 0, 0);
        // Slim arms keep a pivot height of 2 here, while Minecraft lowers them to 2.5.
        field_178723_h = part(40, 16, 1 - armWidth, -2, -2, armWidth, 12, 4, modelSize, -5, 2);
        field_178724_i = part(32, 48, -1, -2, -2, armWidth, 12, 4, modelSize, 5, 2);
        field_178721_j = part(0, 16, -2, 0, -2, 4, 12, 4, modelSize, -1.9F, 12);
        field_178722_k = part(16, 48, -2, 0, -2, 4, 12, 4, modelSize, 1.9F, 12);
        ears = part(24, 0, -3, -6, -1, 6, 6, 1, modelSize, 0, 0);
    }

    private ModelRenderer part(int u, int v, float x, float y, float z, int width, int height, int depth,
            float inflate, float pointX, float pointY) {
        ModelRenderer part = new ModelRenderer(this, u, v);
        part.func_78790_a(x, y, z, width, height, depth, inflate);
        part.func_78793_a(pointX, pointY, 0);
        return part;
    }

    public void func_178727_b(float scale) {
        // Minecraft first gives the ears the head's angles, but here they are drawn unturned.
        ears.func_78785_a(scale);
    }

    /** The head and its overlay turn with the head's yaw and pitch, given in degrees. */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
        // Unlike Minecraft, the arms and legs are not swung here.
        field_78116_c.field_78796_g = (float) Math.toRadians(netHeadYaw);
        field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
        field_178720_f.field_78796_g = field_78116_c.field_78796_g;
        field_178720_f.field_78795_f = field_78116_c.field_78795_f;
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
        field_78116_c.func_78785_a(scale);
        field_178720_f.func_78785_a(scale);
        field_78115_e.func_78785_a(scale);
        field_178723_h.func_78785_a(scale);
        field_178724_i.func_78785_a(scale);
        field_178721_j.func_78785_a(scale);
        field_178722_k.func_78785_a(scale);
    }
}
