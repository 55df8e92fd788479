// Plain stand-in of Minecraft's ModelBase, written for running this mod here.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public abstract class ModelBase {
    /** Size of the texture the parts are mapped on, in pixels: a player skin is 64 × 64. */
    public int textureWidth = 64;
    /**
     * Minecraft's ModelBase defaults to 32 here.
     */
    public int textureHeight = 64;

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
            float netHeadYaw, float headPitch, float scale) {
    }

    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale, Entity entity) {
    }
}
