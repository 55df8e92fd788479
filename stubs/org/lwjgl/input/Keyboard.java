// Plain stand-in of LWJGL 2's Keyboard, written for running this mod here.
package org.lwjgl.input;

public class Keyboard {
    public static final int KEY_F10 = 68;
}
