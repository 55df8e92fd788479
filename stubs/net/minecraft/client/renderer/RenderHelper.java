// Plain stand-in of Minecraft's RenderHelper, written for running this mod here: the calls do
// nothing.
package net.minecraft.client.renderer;

public class RenderHelper {
    public static void func_74519_b() {
    }

    public static void func_74518_a() {
    }
}
