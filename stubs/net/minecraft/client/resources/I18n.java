// Plain stand-in of Minecraft's client I18n, written for running this mod here: it formats from
// the one translation table.
package net.minecraft.client.resources;

import net.minecraft.util.text.translation.LanguageMap;

public class I18n {
    public static String func_135052_a(String key, Object... parameters) {
        return LanguageMap.format(key, parameters);
    }
}
