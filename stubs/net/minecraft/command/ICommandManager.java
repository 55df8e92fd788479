// Plain stand-in of Minecraft's ICommandManager, written for running this mod here.
package net.minecraft.command;

public interface ICommandManager {
}
