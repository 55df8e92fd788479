/*
 * Starts a dedicated-server host from a skin file with two good records, one malformed line and a
 * blank line, and runs the /feature command. After stopping the host, it reads back the skin file
 * and the settings config.
 */
package net.dorvomex.playersplus.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;

import org.junit.Test;

public class FeatureStorageTest {
	@Test
	public void storedFeaturesComeBackAndTheCommandKeepsTheOtherSettings() throws Exception {
		// A one-slot array lets the lambda hand the started host out.
		ExampleHost[] host = new ExampleHost[1];
		String start = HostFixture.output(() -> host[0] = HostFixture.start("server", null, "Alice:head=dog\ngarbage\n\nBob:wings=bird\n", null));
		assertTrue(start.contains("[ERROR] Syntax error in the skinfile: 'garbage'"));
		assertEquals("dog", PlayerFeatureRegistry.getServerPlayerFeatures("Alice").mPublicSettings.get("head"));

		// On a dedicated server the command starts from the stored record, not the client's.
		HostFixture.input(host[0], "/feature Alice torso skirt");
		host[0].stop();

		Map<String, Set<String>> stored = new HashMap<String, Set<String>>();
		for (String line : Files.readAllLines(new File("dorvomex.skins").toPath()))
			stored.put(line.split(":")[0], new HashSet<String>(Arrays.asList(line.split(":", 2)[1].split("\\|"))));
		assertEquals(2, stored.size());
		// Besides the stored head and the commanded torso, the record also holds renderer and
		// skinfile entries, which neither the file nor the command gave.
		assertEquals(new HashSet<String>(Arrays.asList("head=dog", "torso=skirt", "renderer=piecemodel", "skinfile=playersplus:skins/rin.png")),
				stored.get("Alice"));
		assertTrue(stored.get("Bob").contains("wings=bird"));
		assertTrue(new String(Files.readAllBytes(new File("config/playersplus_settings.cfg").toPath()), "UTF-8").contains("feature_head {"));
	}
}
