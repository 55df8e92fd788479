// Plain stand-in of Minecraft's GuiScreen, written for running this mod here. Nothing is drawn.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public final List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    private GuiButton selectedButton;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : field_146292_n) {
            button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
        }
    }

    public void func_146276_q_() {
    }

    public boolean func_73868_f() {
        return true;
    }

    protected void func_146284_a(GuiButton button) {
    }

    /**
     * Any mouse button counts here, while Minecraft's screen reacts only to the left one (0);
     * likewise a release below acts whatever its state, not only on 0.
     */
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) {
        for (GuiButton button : field_146292_n) {
            if (button.func_146116_c(field_146297_k, mouseX, mouseY)) {
                selectedButton = button;
                func_146284_a(button);
                return;
            }
        }
    }

    public void func_146286_b(int mouseX, int mouseY, int state) {
        if (selectedButton != null) {
            selectedButton.func_146118_a(mouseX, mouseY);
            selectedButton = null;
        }
    }
}
