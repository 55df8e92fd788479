// Plain stand-in of LWJGL 2's GL12, written for running this mod here.
package org.lwjgl.opengl;

public class GL12 {
    public static final int GL_RESCALE_NORMAL = 0x803A;
}
