package net.dorvomex.playersplus.manager;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

/**
 * Server-side singleton that remembers name colour prefixes before scoreboard commands run and
 * reports which players changed afterwards.
 */
public class ScoreboardMonitor {
    private ScoreboardMonitor() {}
    public static final ScoreboardMonitor INSTANCE = new ScoreboardMonitor();

    private final Map<String, String> teamColours = new HashMap<String, String>();
    private final Map<String, String> playerColours = new HashMap<String, String>();

    /**
     * Called when a command is detected that might change the players on the scoreboard
     * Can be either a team command or a playerName command
     * Will update the internal list of player name colours to be monitored
     */
    public void onScoreboardCommand(String[] arguments, MinecraftServer server) {
        // Scoreboard from the world at index 0 is the one used for every lookup here.
        final Scoreboard scoreboard = server.func_71218_a(0).func_96441_U();
        // Every argument is checked both as a team name and as a player name, since a command can
        // name either and one string can be both.
        for ( String item : arguments ) {
            // check as team
            ScorePlayerTeam team = scoreboard.func_96508_e(item);
            if ( team != null ) {
                System.out.println("team: " + item + " = " + team.func_96668_e());
                teamColours.put(item, team.func_96668_e());
                // Members are remembered too, so they are reported if the team is removed.
                for ( String member : team.func_96670_d() ) {
                    playerColours.put(member, getPlayerColourPrefix(member, server));
                }
            } else {
                System.out.println("not a team: " + item);
            }

            // player name
            String playerColour = getPlayerColourPrefix(item, server);
            if ( playerColour != null ) {
                System.out.println("player: " + item + " = " + playerColour);
                playerColours.put(item, playerColour);
            } else {
                System.out.println("not a player: " + item);
            }
        }
    }

    /**
     * Checks if any of the tracked playerName colours have changed
     * @return  set of playerNames that changed, and what their new colour prefix is
     */
    public Map<String,String> onFlushTeamColourChanges(MinecraftServer server) {
        Scoreboard scoreboard = server.func_71218_a(0).func_96441_U();
        Map<String,String> changedPlayers = new HashMap<>();

        // look for changed teams
        for ( String teamName : teamColours.keySet() ) {
            String oldColour = teamColours.get(teamName);

            ScorePlayerTeam team = scoreboard.func_96508_e(teamName);
            if ( team == null ) {
                // the team has been removed
                continue;
            }

            // Teams whose prefix is unchanged are skipped without looking at their members.
            if ( oldColour.equals(team.func_96668_e()) ) {
                // the team has not changed colour
                continue;
            }
            // A member keeps its old value if it now shows the old colour through another team;
            // otherwise it is reported with this team's prefix.
            for ( String playerName : team.func_96670_d() ) {
                ScorePlayerTeam player = scoreboard.func_96509_i(playerName);
                if ( player == null ) {
                    System.out.println("Player vanished from team");
                    continue;
                }

                if ( oldColour.equals(player.func_96668_e()) ) {
                    // player still displays old colour
                    continue;
                }

                // player has changed since old colour
                changedPlayers.put(playerName, team.func_96668_e());
            }
        }

        // clear out team colour list
        teamColours.clear();

        // look for changed players
        for ( String playerName : playerColours.keySet() ) {
            String oldColour = playerColours.get(playerName);
            String newColour = getPlayerColourPrefix(playerName, server);

            // Names that can no longer be resolved are dropped rather than reported.
            if ( newColour == null ) {
                System.out.println("Player vanished");
                continue;
            }

            if ( oldColour.equals(newColour) ) {
                // player unchanged
                continue;
            }

            // player has changed colours
            changedPlayers.put(playerName, newColour);
        }
        // clear out player colours list
        playerColours.clear();

        if ( !changedPlayers.isEmpty() ) {
            System.out.println(changedPlayers.toString());
        }

        return changedPlayers;
    }

    /**
     * Looks up the playerName prefix colour from the server
     * @return null if the playerName does not exist, otherwise prefix colour value string (may be empty)
     */
    @Nullable
    private String getPlayerColourPrefix(String playerName, MinecraftServer server) {
        Scoreboard scoreboard = server.func_71218_a(0).func_96441_U();

        // first check scoreboard
        ScorePlayerTeam playerListing = scoreboard.func_96509_i(playerName);
        // A team prefix wins over the online player list; a null prefix becomes "" so that team
        // members and teamless online players compare equal.
        if ( playerListing != null ) {
            String prefix = playerListing.func_96668_e();
            return (prefix == null) ? "" : prefix;
        }

        EntityPlayerMP playerEntity = server.func_184103_al().func_152612_a(playerName);
        if ( playerEntity != null ) {
            return "";
        }

        // cannot find playerName
        return null;
    }

}
