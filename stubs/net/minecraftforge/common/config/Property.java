// Plain stand-in of Forge's config Property, written for running this mod here: one value of a
// Configuration, kept as text.
package net.minecraftforge.common.config;

public class Property {
    private final String value;
    public String comment;

    public Property(String value) {
        this.value = value;
    }

    public String getString() {
        return value;
    }

    /** The value where it is "true" or "false" (any case), else the default. */
    public boolean getBoolean(boolean defaultValue) {
        if (value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false")) {
            return Boolean.parseBoolean(value);
        }
        return defaultValue;
    }
}
