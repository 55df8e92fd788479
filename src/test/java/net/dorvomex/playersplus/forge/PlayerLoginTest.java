/*
 * Starts a dedicated server whose skins file stores wings=bird for Alice, logs in Alice and then
 * Bob, and reduces the printed features messages to recipient and player pairs.
 */
package net.dorvomex.playersplus.forge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;

import org.junit.Test;

public class PlayerLoginTest {
	/** "recipient<-player" for each features message printed. */
	private static List<String> sent(String printed) {
		List<String> sent = new ArrayList<String>();
		// For example, "FC|PP -> Bob: (username: 'Alice'" gives "Bob<-Alice".
		Matcher message = Pattern.compile("FC\\|PP -> (\\w+): \\(username: '(\\w+)'").matcher(printed);
		while (message.find())
			sent.add(message.group(1) + "<-" + message.group(2));
		return sent;
	}

	@Test
	public void newcomerGetsStoredFeaturesOfOnlinePlayersAndTheyGetHis() throws Exception {
		ExampleHost host = HostFixture.start("server", null, "Alice:wings=bird\n", null);
		assertEquals(Arrays.asList("Alice<-Alice", "Alice<-Alice", "Alice<-Alice"), sent(HostFixture.input(host, "login Alice")));

		// Bob has nothing stored: everyone gets his defaults once, and he gets Alice's.
		String printed = HostFixture.input(host, "login Bob");
		assertEquals(Arrays.asList("Alice<-Bob", "Bob<-Bob", "Bob<-Alice"), sent(printed));
		// (?s) lets .* span lines; Bob's copy of Alice's features must carry her stored
		// wings=bird.
		assertTrue(printed.matches("(?s).*Bob: \\(username: 'Alice', features: '[^']*wings=bird.*"));
	}
}
