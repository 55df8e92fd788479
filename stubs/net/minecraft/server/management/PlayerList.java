// Plain stand-in of Minecraft's PlayerList, written for running this mod here: the players on
// the server.
package net.minecraft.server.management;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerList {
    private final List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();

    public List<EntityPlayerMP> func_181057_v() {
        return players;
    }

    public EntityPlayerMP func_152612_a(String name) {
        for (EntityPlayerMP player : players) {
            if (player.func_70005_c_().equalsIgnoreCase(name)) {
                return player;
            }
        }
        return null;
    }
}
