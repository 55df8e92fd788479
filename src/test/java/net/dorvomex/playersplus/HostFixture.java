package net.dorvomex.playersplus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.dorvomex.playersplus.example.ExampleHost;

/**
 * Starts the example host from given run files and captures what it prints. Each test class runs
 * in a JVM of its own, so each starts one host before anything loads the mod's singletons.
 */
public final class HostFixture {
	public interface Step {
		void run() throws Exception;
	}

	/** Starts from the given dorvomex.skins and config texts; null for no file. */
	public static ExampleHost start(String mode, String name, String skins, String config) throws Exception {
		// Deleting first means a null text leaves no file from an earlier start.
		write(new File("dorvomex.skins"), skins);
		write(new File("config/playersplus_settings.cfg"), config);
		return new ExampleHost(mode, name);
	}

	private static void write(File file, String text) throws IOException {
		file.delete();
		if (text != null) {
			// getAbsoluteFile is needed: a bare name like "dorvomex.skins" has a null parent.
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		}
	}

	public static String output(Step step) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			step.run();
		} finally {
			// Restored in finally, so a failing step does not leave the output captured.
			System.setOut(out);
		}
		// Echoed so the test log still shows it, but only when the step succeeds.
		out.print(printed.toString("UTF-8"));
		return printed.toString("UTF-8");
	}

	/** What the host prints for these input lines. */
	public static String input(ExampleHost host, String... lines) throws Exception {
		return output(() -> {
			for (String line : lines)
				host.handle(line);
		});
	}
}
