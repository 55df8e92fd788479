// Plain stand-in of authlib's GameProfile, written for running this mod here.
package com.mojang.authlib;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
    private final String name;
    private final PropertyMap properties = new PropertyMap();

    public GameProfile(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PropertyMap getProperties() {
        return properties;
    }
}
