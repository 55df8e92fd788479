// Plain stand-in of Minecraft's ICommandSender, written for running this mod here.
package net.minecraft.command;

public interface ICommandSender {
    String func_70005_c_();
}
