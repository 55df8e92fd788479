// Plain stand-in of Minecraft's World, written for running this mod here: only its scoreboard.
package net.minecraft.world;

import net.minecraft.scoreboard.Scoreboard;

public class World {
    private final Scoreboard scoreboard = new Scoreboard();

    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
