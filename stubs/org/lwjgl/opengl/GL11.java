// Plain stand-in of LWJGL 2's GL11, written for running this mod here: the calls draw nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static final int GL_QUADS = 0x0007;
    public static final int GL_COLOR_MATERIAL = 0x0B57;
    public static final int GL_TEXTURE_2D = 0x0DE1;

    /**
     * Unlike LWJGL, which throws when the thread has no current OpenGL context, these calls need
     * none.
     */
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslatef(float x, float y, float z) {
    }

    public static void glRotatef(float angle, float x, float y, float z) {
    }

    public static void glScalef(float x, float y, float z) {
    }

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glEnable(int cap) {
    }

    public static void glDisable(int cap) {
    }

    public static void glBegin(int mode) {
    }

    public static void glEnd() {
    }

    public static void glTexCoord2f(float s, float t) {
    }

    public static void glVertex3f(float x, float y, float z) {
    }
}
