package net.dorvomex.playersplus.forge;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Server-side only proxy.
 */
@SideOnly(Side.SERVER)
public class PlayersPlusServerProxy extends PlayersPlusBaseProxy {
}
