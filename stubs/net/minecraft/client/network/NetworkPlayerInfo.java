// Plain stand-in of Minecraft's NetworkPlayerInfo, written for running this mod here.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile profile) {
        gameProfile = profile;
    }

    public GameProfile func_178845_a() {
        return gameProfile;
    }
}
