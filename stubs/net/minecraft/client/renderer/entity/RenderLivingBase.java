// Plain stand-in of Minecraft's RenderLivingBase, written for running this mod here: a model and
// its layers.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
    protected ModelBase field_77045_g;
    protected final List<LayerRenderer<T>> layerRenderers = new ArrayList<LayerRenderer<T>>();

    public RenderLivingBase(RenderManager renderManager, ModelBase model) {
        super(renderManager);
        field_77045_g = model;
    }

    public boolean func_177094_a(LayerRenderer<T> layer) {
        return layerRenderers.add(layer);
    }

    /** Sets the model's angles from the entity's head, renders it, then each layer. */
    @Override
    public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
        float scale = 0.0625F;
        // The yaws are not blended by partialTicks here, unlike Minecraft, and limb swing and age
        // are passed as 0.
        float netHeadYaw = entity.field_70759_as - entity.field_70761_aq;
        float headPitch = entity.field_70125_A;
        field_77045_g.func_78087_a(0, 0, 0, netHeadYaw, headPitch, scale, entity);
        field_77045_g.func_78088_a(entity, 0, 0, 0, netHeadYaw, headPitch, scale);
        for (LayerRenderer<T> layer : layerRenderers) {
            layer.func_177141_a(entity, 0, 0, partialTicks, 0, netHeadYaw, headPitch, scale);
        }
    }
}
