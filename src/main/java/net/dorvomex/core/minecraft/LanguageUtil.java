package net.dorvomex.core.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.util.text.translation.LanguageMap;

/**
 * Puts a mod's translations into the game's translation table.
 */
public class LanguageUtil {
	/**
	 * Reads assets/<modid>/lang/en_us.lang through the given class's resources; each "key=value"
	 * line becomes a translation, and lines starting with '#' are comments.
	 */
	public static void installLanguages(Class<?> owner, String modid) {
		InputStream stream = owner.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang");
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
			String line;
			while ((line = reader.readLine()) != null) {
				int split = line.indexOf('=');
				if (split > 0 && !line.startsWith("#"))
					LanguageMap.TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
}
