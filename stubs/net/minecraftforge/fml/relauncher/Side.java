// Plain stand-in of Forge's Side, written for running this mod here.
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
