// Plain stand-in of Minecraft's ResourceLocation, written for running this mod here: a domain
// ("minecraft" where none is given) and a path.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    public ResourceLocation(String domain, String path) {
        // The domain is kept as given, unlike Minecraft's, which lowercases it.
        this.domain = domain;
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ResourceLocation && toString().equals(other.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
