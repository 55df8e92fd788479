// Plain stand-in of Forge's EventPriority, written for running this mod here: every listener is
// called in the order it was registered.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    /**
     * Only NORMAL exists here; Forge also has HIGHEST, HIGH, LOW and LOWEST.
     */
    NORMAL
}
