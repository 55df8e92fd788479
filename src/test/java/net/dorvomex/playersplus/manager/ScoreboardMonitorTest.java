/*
 * Checks that ScoreboardMonitor notes how the players named by a scoreboard command's arguments
 * (team or player names) look. A later flush then reports each online player whose shown prefix
 * changed, mapped to the new prefix or "" for none. JUnit builds a new instance per test, so each
 * test gets its own server, board and online list, while MONITOR is shared.
 */
package net.dorvomex.playersplus.manager;

import static org.junit.Assert.*;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class ScoreboardMonitorTest {
	private static final ScoreboardMonitor MONITOR = ScoreboardMonitor.INSTANCE;
	private final MinecraftServer server = new MinecraftServer();
	private final Scoreboard board = server.func_71218_a(0).func_96441_U();
	private final List<EntityPlayerMP> online = server.func_184103_al().func_181057_v();

	private ScorePlayerTeam team(String name, String prefix, String... members) {
		ScorePlayerTeam team = new ScorePlayerTeam();
		team.prefix = prefix;
		Collections.addAll(team.members, members);
		board.teams.put(name, team);
		return team;
	}

	@Test
	public void teamPrefixChangeReportsMembersNotShowingTheOldColour() {
		// Carl still shows §9 through aqua after blue turns §1, so he is not reported.
		team("aqua", "§9", "Carl"); // Carl's team: it still shows §9
		ScorePlayerTeam blue = team("blue", "§9", "Alice", "Carl");
		team("green", "§a", "Dan", "Gus");
		online.add(new EntityPlayerMP("Dan"));
		MONITOR.onScoreboardCommand(new String[] {"blue", "green"}, server);
		blue.prefix = "§1";
		// Dan is online and loses §a, so he maps to ""; Gus is offline and is left out.
		board.teams.remove("green"); // online Dan loses §a; offline Gus vanished
		Map<String, String> changed = new HashMap<String, String>();
		changed.put("Alice", "§1");
		changed.put("Dan", "");
		assertEquals(changed, MONITOR.onFlushTeamColourChanges(server));
		// A flush clears what was noted, so a second flush is empty.
		assertTrue(MONITOR.onFlushTeamColourChanges(server).isEmpty());
	}

	@Test
	public void playerChangeIsReportedUnlessUnchangedOrVanished() {
		ScorePlayerTeam red = team("red", "§c", "Alice");
		ScorePlayerTeam plain = team("plain", null);
		for (String name : new String[] {"Bob", "Eve", "Fay"})
			online.add(new EntityPlayerMP(name));
		MONITOR.onScoreboardCommand(new String[] {"Bob", "Eve", "Fay", "Alice", "Ghost"}, server);
		red.members.add("Bob");
		// Index 1 is Eve, the second of the three names added.
		online.remove(1); // Eve leaves
		plain.members.add("Fay"); // no prefix looks like no team
		online.add(new EntityPlayerMP("Ghost"));
		// Only Bob is reported. Fay's null prefix counts as no team, Eve has left, Ghost was
		// offline when noted, and Alice stayed in red.
		assertEquals(Collections.singletonMap("Bob", "§c"), MONITOR.onFlushTeamColourChanges(server));
		assertTrue(MONITOR.onFlushTeamColourChanges(server).isEmpty());
	}
}
