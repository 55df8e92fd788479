// Plain stand-in of Minecraft's TextureManager, written for running this mod here: the loaded
// textures by location.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();

    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }

    public void func_110579_a(ResourceLocation location, ITextureObject texture) {
        textures.put(location, texture);
        texture.loadTexture();
    }
}
