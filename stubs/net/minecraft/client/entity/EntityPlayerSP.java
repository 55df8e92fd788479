// Plain stand-in of Minecraft's EntityPlayerSP, the client's local player, written for running
// this mod here.
package net.minecraft.client.entity;

public class EntityPlayerSP extends AbstractClientPlayer {
    public EntityPlayerSP(String name) {
        super(name);
    }
}
