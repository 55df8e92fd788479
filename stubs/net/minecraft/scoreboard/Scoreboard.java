// Plain stand-in of Minecraft's Scoreboard, written for running this mod here: teams by name, a
// player's team being the first one added that lists them.
package net.minecraft.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {
    public final Map<String, ScorePlayerTeam> teams = new LinkedHashMap<String, ScorePlayerTeam>();

    public ScorePlayerTeam func_96508_e(String name) {
        return teams.get(name);
    }

    public ScorePlayerTeam func_96509_i(String playerName) {
        for (ScorePlayerTeam team : teams.values()) {
            if (team.members.contains(playerName)) {
                return team;
            }
        }
        return null;
    }
}
