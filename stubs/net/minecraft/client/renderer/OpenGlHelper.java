// Plain stand-in of Minecraft's OpenGlHelper, written for running this mod here: the calls do
// nothing.
package net.minecraft.client.renderer;

public class OpenGlHelper {
    public static int field_77478_a = 0x84C0;
    public static int field_77476_b = 0x84C1;

    public static void func_77473_a(int texture) {
    }
}
