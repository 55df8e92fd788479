// Plain stand-in of Minecraft's RenderPlayer, written for running this mod here.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;

public class RenderPlayer extends RenderLivingBase<AbstractClientPlayer> {
    public RenderPlayer(RenderManager renderManager) {
        this(renderManager, false);
    }

    public RenderPlayer(RenderManager renderManager, boolean useSmallArms) {
        super(renderManager, new ModelPlayer(0.0F, useSmallArms));
    }

    public ModelPlayer func_177087_b() {
        return (ModelPlayer) field_77045_g;
    }

    /**
     * Unlike Minecraft, only the arm's no-op render is called here, with no texture, pose or
     * sleeve.
     */
    public void func_177138_b(AbstractClientPlayer player) {
        func_177087_b().field_178723_h.func_78785_a(0.0625F);
    }

    public void func_177139_c(AbstractClientPlayer player) {
        func_177087_b().field_178724_i.func_78785_a(0.0625F);
    }
}
