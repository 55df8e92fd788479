// Plain stand-in of Minecraft's IImageBuffer, written for running this mod here.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public interface IImageBuffer {
    BufferedImage func_78432_a(BufferedImage image);

    void func_152634_a();
}
