// Plain stand-in of Minecraft's LanguageMap, written for running this mod here: the one
// translation table, filled by the core's LanguageUtil.
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    public static final Map<String, String> TRANSLATIONS = new HashMap<String, String>();

    static {
        // The game's own messages for the errors that the stand-in's command classes raise.
        TRANSLATIONS.put("commands.generic.notFound", "Unknown command");
        TRANSLATIONS.put("commands.generic.player.unspecified", "A player must be named to run this from the console");
    }

    /** The translation of the key formatted with the arguments; the key itself where there is none. */
    public static String format(String key, Object... args) {
        String text = TRANSLATIONS.get(key);
        return text == null ? key : String.format(text, args);
    }
}
