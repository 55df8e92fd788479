// Plain stand-in of Minecraft's EntityPlayer, written for running this mod here.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public abstract class EntityPlayer extends EntityLivingBase {
    public float field_71082_cx;

    public EntityPlayer(String name) {
        super(name);
    }
}
