/*
 * Drives the /feature command on a dedicated server host where Alice and Bob are logged in,
 * covering setting a feature, refusing bad arguments and tab completion. The tests share one host
 * and run in no fixed order, so the refusal test compares Alice's wings before and after instead
 * of expecting a fixed value.
 */
package net.dorvomex.playersplus.commands;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;

import org.junit.BeforeClass;
import org.junit.Test;

public class FeatureCommandTest {
	private static ExampleHost sHost;

	@BeforeClass
	public static void startServer() throws Exception {
		sHost = HostFixture.start("server", null, null, null);
		HostFixture.input(sHost, "login Alice", "login Bob");
	}

	private static String wings() {
		return PlayerFeatureRegistry.getServerPlayerFeatures("Alice").mPublicSettings.get("wings");
	}

	@Test
	public void setsTheStoredFeatureAndSendsItToEveryClient() throws Exception {
		String printed = HostFixture.input(sHost, "/feature Alice wings butterfly");
		assertEquals("butterfly", wings());
		// Each printed message names its recipient after the arrow, so both online players must
		// get Alice's new features.
		assertTrue(printed.contains("FC|PP -> Alice: (username: 'Alice'"));
		assertTrue(printed.contains("FC|PP -> Bob: (username: 'Alice'"));
	}

	@Test
	public void refusesBadArgumentsWithTheirMessage() throws Exception {
		String before = wings();
		assertEquals("Usage: /feature [player] <feature> <value>", HostFixture.input(sHost, "/feature wings").trim());
		assertEquals("No such feature or option: wolf", HostFixture.input(sHost, "/feature Alice wolf bird").trim());
		assertEquals("No such feature or option: x", HostFixture.input(sHost, "/feature Alice wings x").trim());
		// On a dedicated server the sender is the console, which cannot stand for a player.
		String console = HostFixture.input(sHost, "/feature wings bird");
		assertEquals("A player must be named to run this from the console", console.trim());
		assertEquals(before, wings());
	}

	@Test
	public void completesPlayersThenFeaturesThenOptions() throws Exception {
		// A lower-case prefix still completes to Alice, and not to Bob.
		assertEquals("[Alice]", HostFixture.input(sHost, "tab /feature al").trim());
		assertEquals("[wings]", HostFixture.input(sHost, "tab /feature Alice wi").trim());
		assertEquals("[butterfly, bird]", HostFixture.input(sHost, "tab /feature Alice wings b").trim());
		// A word after the value gets no completions.
		assertEquals("[]", HostFixture.input(sHost, "tab /feature Alice wings bird x").trim());
	}
}
