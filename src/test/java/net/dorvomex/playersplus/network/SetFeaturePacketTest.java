/*
 * Has the server send a SetFeaturePacket to the local client and checks that the player's public
 * settings are replaced. After one render of the local player, the stored piecemodel must be a new
 * object.
 */
package net.dorvomex.playersplus.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.minecraft.server.management.PlayerList;

import org.junit.Test;

public class SetFeaturePacketTest {
	@Test
	public void replacesTheClientsRecordSoTheModelIsRebuilt() throws Exception {
		ExampleHost host = HostFixture.start("client", "Steve", null, null);
		HostFixture.input(host, "login Alice");
		// The model exists once Alice has logged in, and is kept here to compare identity after
		// the packet.
		Object model = PlayerFeatureRegistry.getPlayerFeatures("Steve").mClientSettings.get("piecemodel");
		assertNotNull(model);

		PlayerList players = host.mServer.func_184103_al();
		PlayersPlusMod.sNetwork.sendTo(new SetFeaturePacket("Steve", "head=cat"), players.func_152612_a("Steve"));
		assertEquals("cat", PlayerFeatureRegistry.getPlayerFeatures("Steve").mPublicSettings.get("head"));
		// The models are only compared after this render call of the local player.
		host.mClient.func_175598_ae().func_188391_a(host.mClient.field_71439_g, 0, 0, 0, 0, 1, false);
		assertNotSame(model, PlayerFeatureRegistry.getPlayerFeatures("Steve").mClientSettings.get("piecemodel"));

		// Sent to another player's client, it does not reach this one.
		PlayersPlusMod.sNetwork.sendTo(new SetFeaturePacket("Alice", "head=cat"), players.func_152612_a("Alice"));
		// Alice's record on this client stays without a head.
		assertFalse(PlayerFeatureRegistry.getPlayerFeatures("Alice").mPublicSettings.containsKey("head"));
	}
}
