// Plain stand-in of Minecraft's ITextureObject, written for running this mod here.
package net.minecraft.client.renderer.texture;

public interface ITextureObject {
    void loadTexture();
}
