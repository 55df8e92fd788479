/*
 * Adds a client key binding, F10 by default, and subscribes an instance of this handler to key
 * input events. When the key has been pressed and the client's field_71462_r is null, the shared
 * proxy is asked to open the avatar screen. onInit must run before any key event arrives, because
 * the handler reads sGuiKey.
 */
package net.dorvomex.playersplus.forge;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.input.Keyboard;

@SideOnly(Side.CLIENT)
public class PlayersPlusKeyHandler {
    /**
     * Static so that onInit, which creates the binding, and the event instance, which polls it,
     * use the same object.
     */
    public static KeyBinding sGuiKey;

    public PlayersPlusKeyHandler() {}

    public static void onInit()
    {
        sGuiKey = new KeyBinding("gui.playersplus.keybinding.name", Keyboard.KEY_F10, "gui.playersplus.keybinding.category");
        ClientRegistry.registerKeyBinding(sGuiKey);
        FMLCommonHandler.instance().bus().register(new PlayersPlusKeyHandler());
    }

    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onEvent(InputEvent.KeyInputEvent event) {
        // The screen opens only when field_71462_r is null. A press while that field is set does
        // nothing.
        if (sGuiKey.func_151468_f() &&
                FMLClientHandler.instance().getClient().field_71462_r == null) {
            PlayersPlusMod.mProxy.onRequestAvatarScreen();
        }
    }
}
