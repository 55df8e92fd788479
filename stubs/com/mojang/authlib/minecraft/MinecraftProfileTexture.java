// Plain stand-in of authlib's MinecraftProfileTexture, written for running this mod here.
package com.mojang.authlib.minecraft;

public class MinecraftProfileTexture {
    public enum Type {
        SKIN,
        CAPE,
        ELYTRA
    }

    private final String url;

    public MinecraftProfileTexture(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /** The URL's last path segment. */
    public String getHash() {
        // Authlib's getHash also drops a file extension.
        return url.substring(url.lastIndexOf('/') + 1);
    }
}
