// Plain stand-in of Minecraft's EntityLivingBase, written for running this mod here.
package net.minecraft.entity;

public abstract class EntityLivingBase extends Entity {
    public float field_70761_aq;
    public float field_70760_ar;
    public float field_70759_as;

    public EntityLivingBase(String name) {
        super(name);
    }
}
