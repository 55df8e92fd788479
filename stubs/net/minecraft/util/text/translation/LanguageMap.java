// Plain stand-in of Minecraft's LanguageMap, written for running this mod here: the one
// translation table, filled through Forge's inject.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class LanguageMap {
    private static final Map<String, String> TABLE = new HashMap<String, String>();

    static {
        // The game's own messages for the errors that the stand-in's command classes raise.
        TABLE.put("commands.generic.notFound", "Unknown command");
        TABLE.put("commands.generic.player.unspecified", "A player must be named to run this from the console");
    }

    /** Forge's: each "key=value" line of the stream becomes a translation; '#' lines are comments. */
    public static void inject(InputStream stream) {
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                int split = line.indexOf('=');
                if (split > 0 && !line.startsWith("#")) {
                    TABLE.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The translation of the key formatted with the arguments; the key itself where there is none. */
    public static String format(String key, Object... args) {
        String text = TABLE.get(key);
        // A bad format throws here; Minecraft's map returns "Format error: " and the text instead.
        return text == null ? key : String.format(text, args);
    }
}
