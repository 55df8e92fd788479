// Plain stand-in of Forge's FMLServerStartedEvent, written for running this mod here.
package net.minecraftforge.fml.common.event;

public class FMLServerStartedEvent {
}
