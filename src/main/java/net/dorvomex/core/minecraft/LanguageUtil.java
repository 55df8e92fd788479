package net.dorvomex.core.minecraft;

import java.io.IOException;
import java.io.InputStream;

import net.minecraft.util.text.translation.LanguageMap;

/**
 * Puts a mod's translations into the game's translation table.
 */
public class LanguageUtil {
	/**
	 * Hands assets/<modid>/lang/en_us.lang, read through the given class's resources, to Forge's
	 * LanguageMap.inject, which takes its "key=value" lines as translations.
	 */
	public static void installLanguages(Class<?> owner, String modid) {
		// The leading "/" resolves the path from the classpath root, not owner's package. Only
		// en_us is read.
		try (InputStream stream = owner.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang")) {
			LanguageMap.inject(stream);
		} catch (IOException e) {
			// IOException, which can come from close, is rethrown unchecked.
			throw new RuntimeException(e);
		}
	}
}
