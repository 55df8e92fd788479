// Plain stand-in of Forge's FMLCommonHandler, written for running this mod here: the event bus
// and the running server.
package net.minecraftforge.fml.common;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler {
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();

    private final EventBus eventBus = new EventBus();
    /** Set by the host when it starts the server. */
    public MinecraftServer server;

    public static FMLCommonHandler instance() {
        return INSTANCE;
    }

    public EventBus bus() {
        return eventBus;
    }

    public MinecraftServer getMinecraftServerInstance() {
        return server;
    }
}
