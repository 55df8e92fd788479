// Plain stand-in of Minecraft's EntityPlayerMP, a player on the server, written for running this
// mod here.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {
    public EntityPlayerMP(String name) {
        super(name);
    }
}
