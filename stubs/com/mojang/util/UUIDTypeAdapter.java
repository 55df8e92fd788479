// Plain stand-in of Mojang's UUIDTypeAdapter, written for running this mod here: a gson adapter
// for UUIDs written without dashes.
package com.mojang.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.UUID;

public class UUIDTypeAdapter extends TypeAdapter<UUID> {
    @Override
    public void write(JsonWriter out, UUID value) throws IOException {
        out.value(value.toString().replace("-", ""));
    }

    @Override
    public UUID read(JsonReader in) throws IOException {
        String hex = in.nextString();
        return UUID.fromString(hex.substring(0, 8) + "-" + hex.substring(8, 12) + "-" + hex.substring(12, 16)
                + "-" + hex.substring(16, 20) + "-" + hex.substring(20));
    }
}
