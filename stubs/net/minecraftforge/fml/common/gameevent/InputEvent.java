// Plain stand-in of Forge's InputEvent, written for running this mod here.
package net.minecraftforge.fml.common.gameevent;

import net.minecraftforge.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    /** A key was pressed or released. */
    public static class KeyInputEvent extends InputEvent {
    }
}
