// Plain stand-in of Forge's FMLServerStoppingEvent, written for running this mod here.
package net.minecraftforge.fml.common.event;

public class FMLServerStoppingEvent {
}
