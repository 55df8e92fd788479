/*
 * Loads a legacy 64 x 32 skin from a file through a SkinManager whose cache sits in a temporary
 * folder. It checks the texture has the mod buffer's form: 64 high, a limb copied mirrored, and
 * alpha kept. It also checks the cached file and the callback. A second load must reuse the
 * texture and call back again, and a cape must keep its own image.
 */
package net.dorvomex.playersplus.forge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.util.ResourceLocation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class SkinLoadingTest {
	@Rule
	public TemporaryFolder mFolder = new TemporaryFolder();

	private String legacySkin(String hash) throws Exception {
		// The red pixel sits in the right leg's front face; the half-transparent one checks that
		// alpha survives.
		BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB);
		image.setRGB(4, 20, 0xFFFF0000);
		image.setRGB(30, 5, 0x80123456);
		File file = new File(mFolder.getRoot(), hash);
		ImageIO.write(image, "png", file);
		return file.toURI().toString();
	}

	@Test
	public void skinsLoadThroughTheModsBufferOnceAndOtherTexturesKeepTheirImage() throws Exception {
		ExampleHost host = HostFixture.start("client", "Steve", null, null);
		TextureManager textures = host.mClient.func_110434_K();
		SkinManager skins = new SkinManager(new File(mFolder.getRoot(), "cache"));
		List<ResourceLocation> ready = new ArrayList<ResourceLocation>();
		SkinManager.SkinAvailableCallback callback = (type, location, texture) -> ready.add(location);

		MinecraftProfileTexture skin = new MinecraftProfileTexture(legacySkin("ab12cd"));
		skins.func_152789_a(skin, MinecraftProfileTexture.Type.SKIN, callback);
		ThreadDownloadImageData loaded = (ThreadDownloadImageData) textures.func_110581_b(new ResourceLocation("skins/ab12cd"));
		assertEquals(64, loaded.image.getHeight());
		// (4, 20) is the first column of the leg's front face, which is copied flipped to (16 + 4
		// + 4 - 1 - 0, 48 + 4) = (23, 52).
		assertEquals(0xFFFF0000, loaded.image.getRGB(23, 52));
		assertEquals(0x80123456, loaded.image.getRGB(30, 5));
		// The cache keeps the file under a folder named after the hash's first two characters.
		assertTrue(new File(mFolder.getRoot(), "cache/ab/ab12cd").isFile());
		assertEquals(Arrays.asList(new ResourceLocation("skins/ab12cd")), ready);

		skins.func_152789_a(skin, MinecraftProfileTexture.Type.SKIN, callback);
		assertSame(loaded, textures.func_110581_b(new ResourceLocation("skins/ab12cd")));
		// The texture is not loaded again, yet the callback runs again with the same location.
		assertEquals(Arrays.asList(ready.get(0), ready.get(0)), ready);

		skins.func_152789_a(new MinecraftProfileTexture(legacySkin("ef34")), MinecraftProfileTexture.Type.CAPE, callback);
		BufferedImage cape = ((ThreadDownloadImageData) textures.func_110581_b(new ResourceLocation("skins/ef34"))).image;
		// A cape skips the skin conversion: it stays 32 high and keeps its pixels.
		assertEquals(32, cape.getHeight());
		assertEquals(0x80123456, cape.getRGB(30, 5));
	}
}
