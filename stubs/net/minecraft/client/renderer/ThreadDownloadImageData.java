// Plain stand-in of Minecraft's ThreadDownloadImageData, written for running this mod here: it
// loads at once instead of on a thread, from the cache file where it exists, else from the URL,
// whose image it then writes to the cache file.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.util.ResourceLocation;

public class ThreadDownloadImageData implements ITextureObject {
    private final File cacheFile;
    private final String imageUrl;
    private final IImageBuffer imageBuffer;
    /** The image the texture holds once loaded. */
    public BufferedImage image;

    /** The location is the texture shown until the download is done; nothing is shown here. */
    public ThreadDownloadImageData(File cacheFile, String imageUrl, ResourceLocation textureResourceLocation,
            IImageBuffer imageBuffer) {
        this.cacheFile = cacheFile;
        this.imageUrl = imageUrl;
        this.imageBuffer = imageBuffer;
    }

    @Override
    public void loadTexture() {
        try {
            BufferedImage loaded;
            // A null cache file or image buffer throws in this stub, while Minecraft's class
            // checks for both.
            if (cacheFile.isFile()) {
                loaded = ImageIO.read(cacheFile);
            } else {
                loaded = ImageIO.read(new URL(imageUrl));
                if (loaded == null) {
                    throw new IOException("no image at " + imageUrl);
                }
                cacheFile.getParentFile().mkdirs();
                ImageIO.write(loaded, "png", cacheFile);
            }
            image = imageBuffer.func_78432_a(loaded);
            imageBuffer.func_152634_a();
        } catch (IOException e) {
            System.out.println("Couldn't download texture " + imageUrl + ": " + e.getMessage());
        }
    }
}
