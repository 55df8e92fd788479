// Plain stand-in of authlib's Property, written for running this mod here.
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    /** The name is the key the property is kept under in its PropertyMap. */
    public Property(String name, String value) {
        // Unlike authlib, the name is dropped.
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
