// Plain stand-in of Forge's ClientRegistry, written for running this mod here. In the game it
// lists the binding in the controls menu; a KeyBinding already counts its presses here.
package net.minecraftforge.fml.client.registry;

import net.minecraft.client.settings.KeyBinding;

public class ClientRegistry {
    public static void registerKeyBinding(KeyBinding key) {
    }
}
