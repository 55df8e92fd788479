package net.dorvomex.playersplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.network.RequestFeaturePacket;

import org.junit.Test;

public class FeatureRequestTest {
	private static String request(String username, String features) throws Exception {
		// Returns what the host printed while the packet was sent.
		return HostFixture.output(() -> PlayersPlusMod.sNetwork.sendToServer(new RequestFeaturePacket(username, features)));
	}

	@Test
	public void takesOnlyTheSendersOwnRegisteredListedSettings() throws Exception {
		// The client's own player is Steve; Alice logs in as a second player.
		ExampleHost host = HostFixture.start("client", "Steve", null, null);
		HostFixture.input(host, "login Alice");

		// Another player's features change nothing; nobody is sent anything.
		String refused = request("Alice", "head=dog");
		// The refusal is printed, and nothing goes to Alice.
		assertTrue(refused.contains("No update effected"));
		assertFalse(refused.contains("FC|PP -> Alice"));
		// A request without a target name is dropped without a word.
		assertEquals("FC|PP -> server: (username: 'null', features: 'head=dog')", request(null, "head=dog").trim());

		// Of the sender's own settings, an unknown feature and an unlisted option are left out.
		String printed = request("Steve", "head=dog|leg_l=wolf|wolf=dog");
		Map<String, String> stored = PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings;
		assertEquals("dog", stored.get("head"));
		assertFalse(stored.containsKey("leg_l") || stored.containsKey("wolf"));
		assertFalse(PlayerFeatureRegistry.getServerPlayerFeatures("Alice").mPublicSettings.containsKey("head"));
		// An accepted change goes to every client, the sender's own included, under the sender's
		// name.
		assertTrue(printed.contains("FC|PP -> Steve: (username: 'Steve'"));
		assertTrue(printed.contains("FC|PP -> Alice: (username: 'Steve'"));
	}
}
