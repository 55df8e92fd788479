/*
 * Starts a client host whose config gives head a default of dog and locks wings. Checks that a
 * joining player's record and sync carry the default, that a client request sets torso but not
 * wings, and that the /feature command still sets wings.
 */
package net.dorvomex.playersplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.network.RequestFeaturePacket;

import org.junit.Test;

public class ServerConfigTest {
	@Test
	public void defaultGoesToNewPlayersAndLockStopsOnlyClientRequests() throws Exception {
		ExampleHost host = HostFixture.start("client", "Steve", null,
				"feature_head {\n    S:default=dog\n}\nfeature_wings {\n    # no changes from the screen\n    S:locked=true\n}\n");
		// (?s) lets the dot cross line breaks and [^']* stays inside the quoted features, so
		// head=dog must be in the packet sent to Steve.
		assertTrue(HostFixture.input(host, "login Alice").matches("(?s).*FC\\|PP -> Steve: \\(username: 'Alice', features: '[^']*head=dog.*"));
		assertEquals("dog", PlayerFeatureRegistry.getPlayerFeatures("Steve").mPublicSettings.get("head"));

		PlayersPlusMod.sNetwork.sendToServer(new RequestFeaturePacket("Steve", "wings=bird|torso=skirt"));
		assertEquals("skirt", PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.get("torso"));
		assertFalse(PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.containsKey("wings"));

		HostFixture.input(host, "/feature wings bird");
		assertEquals("bird", PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.get("wings"));
	}
}
