// Plain stand-in of Minecraft's BlockPos, written for running this mod here: no command of the
// mod reads the position.
package net.minecraft.util.math;

public class BlockPos {
}
