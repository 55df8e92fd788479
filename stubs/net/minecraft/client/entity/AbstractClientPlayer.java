// Plain stand-in of Minecraft's AbstractClientPlayer, written for running this mod here.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

public abstract class AbstractClientPlayer extends EntityPlayer {
    /** "default" or "slim", as the player's skin says. */
    public String skinType = "default";

    public AbstractClientPlayer(String name) {
        super(name);
    }

    public String func_175154_l() {
        return skinType;
    }
}
