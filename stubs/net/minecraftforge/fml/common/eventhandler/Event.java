// Plain stand-in of Forge's Event, written for running this mod here.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
}
