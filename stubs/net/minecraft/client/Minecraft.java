// Plain stand-in of Minecraft's client class, written for running this mod here: the one client,
// with its local player, open screen, render manager and texture manager. Nothing is drawn.
package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;

public class Minecraft {
    private static Minecraft instance;

    public EntityPlayerSP field_71439_g;
    public GuiScreen field_71462_r;
    public final TextureManager field_71446_o = new TextureManager();
    private final RenderManager renderManager = new RenderManager();

    /** The host creates the one client. */
    public Minecraft() {
        instance = this;
    }

    public static Minecraft func_71410_x() {
        return instance;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public void func_147108_a(GuiScreen screen) {
        field_71462_r = screen;
        if (screen != null) {
            // Minecraft's default window at GUI scale 2.
            screen.func_146280_a(this, 427, 240);
        }
    }
}
