// Plain stand-in of Minecraft's ScorePlayerTeam, written for running this mod here.
package net.minecraft.scoreboard;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class ScorePlayerTeam {
    public String prefix = "";
    public final Set<String> members = new HashSet<String>();

    public String func_96668_e() {
        return prefix;
    }

    public Collection<String> func_96670_d() {
        return members;
    }
}
