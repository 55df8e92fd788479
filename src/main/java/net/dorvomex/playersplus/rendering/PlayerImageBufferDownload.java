package net.dorvomex.playersplus.rendering;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.IImageBuffer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Brings a player skin to the 64 x 64 layout. Unlike the stock skin buffer it keeps the image's
 * alpha everywhere, since the mod's parts are drawn from areas that may be transparent (ears at
 * 24,0; sheets at 0,0 and 56,16).
 */
@SideOnly(Side.CLIENT)
public class PlayerImageBufferDownload implements IImageBuffer {

	/**
	 * A 64 x 64 skin keeps its pixels. A legacy 64 x 32 skin is laid into the top half, and its
	 * right leg and right arm are copied into the left leg and left arm places, mirrored.
	 */
	@Override
	public BufferedImage func_78432_a(BufferedImage image) {
		// A null image gives null.
		if (image == null)
			return null;
		// The result is always a new 64 x 64 ARGB image. Areas the source does not cover stay
		// fully transparent.
		BufferedImage skin = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
		// Larger images are cut to their top left 64 x 64.
		int width = Math.min(image.getWidth(), 64);
		int height = Math.min(image.getHeight(), 64);
		skin.setRGB(0, 0, width, height, image.getRGB(0, 0, width, height, null, 0, width), 0, width);
		// Only a height of exactly 32 counts as legacy. A 64 x 48 image is copied as it is.
		if (image.getHeight() == 32) {
			// Right leg (0, 16) to (16, 48); right arm (40, 16) to (32, 48).
			copyLimbMirrored(skin, 0, 16, 16, 48);
			copyLimbMirrored(skin, 40, 16, 32, 48);
		}
		return skin;
	}

	/**
	 * Copies the 4 x 12 x 4 limb whose texture starts at (fromU, fromV) to (toU, toV) as the limb
	 * of the other side: each face flipped left to right, and the outer and inner sides swapped.
	 */
	private static void copyLimbMirrored(BufferedImage skin, int fromU, int fromV, int toU, int toV) {
		// Top and bottom faces, 4 x 4 each.
		copyFlipped(skin, fromU + 4, fromV, toU + 4, toV, 4, 4);
		copyFlipped(skin, fromU + 8, fromV, toU + 8, toV, 4, 4);
		// The sides, 4 x 12 each: outer side, front, inner side, back.
		copyFlipped(skin, fromU + 8, fromV + 4, toU, toV + 4, 4, 12);
		copyFlipped(skin, fromU + 4, fromV + 4, toU + 4, toV + 4, 4, 12);
		copyFlipped(skin, fromU, fromV + 4, toU + 8, toV + 4, 4, 12);
		copyFlipped(skin, fromU + 12, fromV + 4, toU + 12, toV + 4, 4, 12);
	}

	private static void copyFlipped(BufferedImage skin, int fromX, int fromY, int toX, int toY, int width, int height) {
		// Source and destination are in the same image. In the calls above, rows 16 to 31 are
		// copied to rows 48 to 63, so a copied pixel is never read again. Column x lands at toX +
		// width - 1 - x, so with width 4, x 0 goes to toX + 3.
		for (int y = 0; y < height; y++)
			for (int x = 0; x < width; x++)
				skin.setRGB(toX + width - 1 - x, toY + y, skin.getRGB(fromX + x, fromY + y));
	}

	/** Nothing is left to do once the skin is ready. */
	@Override
	public void func_152634_a() {
	}
}
