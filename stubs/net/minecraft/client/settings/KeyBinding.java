// Plain stand-in of Minecraft's KeyBinding, written for running this mod here: presses are
// counted by key code and consumed one at a time.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> KEYBINDS = new ArrayList<KeyBinding>();

    private final int keyCode;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.keyCode = keyCode;
        KEYBINDS.add(this);
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : KEYBINDS) {
            if (binding.keyCode == keyCode) {
                binding.pressTime++;
            }
        }
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }
}
