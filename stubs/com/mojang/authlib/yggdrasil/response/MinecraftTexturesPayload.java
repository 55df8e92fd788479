// Plain stand-in of authlib's MinecraftTexturesPayload, written for running this mod here: gson
// fills it from the JSON of a profile's "textures" property.
package com.mojang.authlib.yggdrasil.response;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.util.Map;
import java.util.UUID;

public class MinecraftTexturesPayload {
    private long timestamp;
    private UUID profileId;
    private String profileName;
    private Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> textures;

    public Map<MinecraftProfileTexture.Type, MinecraftProfileTexture> getTextures() {
        return textures;
    }
}
