/*
 * Presses F10 on a client host to open GuiScreenAvatar, then clicks its controls and checks the
 * server's record of Steve after each click. The controls tested are a head slider, one control
 * setting every random part to default, the Random button, and one that closes the screen.
 */
package net.dorvomex.playersplus.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.gui.GuiScreen;

import org.junit.Test;

public class GuiScreenAvatarTest {
	@Test
	public void f10OpensTheScreenWhoseControlsChangeAndSendTheFeatures() throws Exception {
		ExampleHost host = HostFixture.start("client", "Steve", null, null);
		String printed = HostFixture.input(host, "key F10");
		GuiScreen screen = host.mClient.field_71462_r;
		assertTrue(screen instanceof GuiScreenAvatar);
		assertEquals(11, screen.field_146292_n.size());
		assertTrue(printed.contains("button 101 at 277,20 120x20: Head: Default"));
		assertTrue(printed.contains("button 203 at 277,194 120x20: Random"));
		HostFixture.input(host, "key F10");
		// A second F10 leaves the same screen open rather than opening another.
		assertSame(screen, host.mClient.field_71462_r);

		// The head slider: near its left end the second option, at its right end the last.
		printed = HostFixture.input(host, "click 300 30");
		assertTrue(printed.contains("FC|PP -> server: (username: 'Steve'"));
		assertTrue(printed.contains("Head: Dog"));
		// Button 101 spans x 277 to 396 and y 20 to 39, since a hit needs x below 277 + 120, so x
		// 300 lies near the slider's left end and x 396 on its last column.
		HostFixture.input(host, "click 396 30");
		assertEquals("cat", PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.get("head"));

		// Random spans y 194 to 213, and this row also holds the controls at x 160 and x 40.
		HostFixture.input(host, "click 160 204");
		for (String part : PlayerPartsRegistry.getInstance().mRandomParts)
			assertEquals("default", PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.get(part));
		HostFixture.input(host, "click 300 204");
		for (String part : PlayerPartsRegistry.getInstance().mRandomParts)
			assertTrue(PlayerFeatureRegistry.getInstance().getEnumOptions(part).contains(
					PlayerFeatureRegistry.getServerPlayerFeatures("Steve").mPublicSettings.get(part)));

		HostFixture.input(host, "click 40 204");
		assertNull(host.mClient.field_71462_r);
	}
}
