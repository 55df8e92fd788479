// Plain stand-in of Minecraft's SkinManager, written for running this mod here. In the game the
// core's class patch hooks loadSkin; here it hands the call to ClientHookManager's listeners.
package net.minecraft.client.resources;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.io.File;

import net.dorvomex.core.asm.ClientHookManager;
import net.minecraft.util.ResourceLocation;

public class SkinManager {
    public final File field_152796_d;

    public SkinManager(File skinCacheDir) {
        field_152796_d = skinCacheDir;
    }

    public void func_152789_a(MinecraftProfileTexture texture, MinecraftProfileTexture.Type type,
            SkinAvailableCallback callback) {
        ClientHookManager.getInstance().onLoadSkin(this, texture, type, callback);
    }

    public interface SkinAvailableCallback {
        void func_180521_a(MinecraftProfileTexture.Type type, ResourceLocation location, MinecraftProfileTexture texture);
    }
}
