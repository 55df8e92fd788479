// Plain stand-in of Forge's FMLInitializationEvent, written for running this mod here.
package net.minecraftforge.fml.common.event;

public class FMLInitializationEvent {
}
