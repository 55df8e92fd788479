package net.dorvomex.playersplus.rendering;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class PlayerImageBufferDownloadTest {
	private final PlayerImageBufferDownload buffer = new PlayerImageBufferDownload();

	/** A skin whose pixels all differ, with alphas from 0 (at 0,0) up. */
	private static BufferedImage skin(int height) {
		BufferedImage image = new BufferedImage(64, height, BufferedImage.TYPE_INT_ARGB);
		for (int y = 0; y < height; y++)
			for (int x = 0; x < 64; x++)
				image.setRGB(x, y, pixel(x, y));
		return image;
	}

	private static int pixel(int x, int y) {
		// "+" binds tighter than "&", so alpha is (4x + y) mod 256, red x, green y, blue 0x55:
		// pixel(1, 2) is 0x06010255.
		return (x * 4 + y & 0xFF) << 24 | x << 16 | y << 8 | 0x55;
	}

	@Test
	public void keepsEveryPixelOfModernSkinAndPassesNull() {
		// Null in gives null out.
		assertNull(buffer.func_78432_a(null));
		BufferedImage result = buffer.func_78432_a(skin(64));
		// A 64-high skin comes back pixel for pixel, transparent ones too.
		for (int y = 0; y < 64; y++)
			for (int x = 0; x < 64; x++)
				assertEquals(pixel(x, y), result.getRGB(x, y));
	}

	@Test
	public void legacySkinGetsMirroredLeftLimbs() {
		// A 32-high skin grows to 64 rows; the old rows are kept, and the new ones stay empty
		// where nothing is copied.
		BufferedImage result = buffer.func_78432_a(skin(32));
		assertEquals(64, result.getHeight());
		for (int y = 0; y < 32; y++)
			for (int x = 0; x < 64; x++)
				assertEquals(pixel(x, y), result.getRGB(x, y));
		assertEquals(0, result.getRGB(0, 48));
		// {from x, from y, to x, to y}: leg faces top, bottom, outer side, front, inner side, back;
		// then the arm's front and outer side.
		int[][] moves = {{4, 16, 23, 48}, {11, 19, 24, 51}, {8, 20, 19, 52}, {4, 20, 23, 52},
				{0, 20, 27, 52}, {15, 31, 28, 63}, {44, 20, 39, 52}, {40, 31, 43, 63}};
		for (int[] m : moves)
			assertEquals(pixel(m[0], m[1]), result.getRGB(m[2], m[3]));
	}
}
