// Plain stand-in of Minecraft's WrongUsageException, written for running this mod here.
package net.minecraft.command;

public class WrongUsageException extends CommandException {
    public WrongUsageException(String message, Object... replacements) {
        super(message, replacements);
    }
}
