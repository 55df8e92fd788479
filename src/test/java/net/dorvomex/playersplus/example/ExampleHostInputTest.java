package net.dorvomex.playersplus.example;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import net.dorvomex.playersplus.HostFixture;

/** The host's input loop: a tab line's trailing space asks for the next word; a command's does not. */
public class ExampleHostInputTest {
	@Test
	public void tabLineKeepsTrailingSpace() throws Exception {
		new File("dorvomex.skins").delete();
		new File("config/playersplus_settings.cfg").delete();
		InputStream in = System.in;
		System.setIn(new ByteArrayInputStream("tab /feature Steve head \ntab /feature \n/feature head dog \n".getBytes(StandardCharsets.UTF_8)));
		try {
			String printed = HostFixture.output(() -> ExampleHost.main(new String[] {"client", "Steve"}));
			assertTrue(printed, printed.contains("[default, dog, elephant, mouse, bigmouse, cat]"));
			assertTrue(printed, printed.contains("[Steve]"));
			assertTrue(printed, printed.contains("head=dog"));
		} finally {
			System.setIn(in);
		}
	}
}
