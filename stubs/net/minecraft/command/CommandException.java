// Plain stand-in of Minecraft's CommandException, written for running this mod here: a
// translation key and its arguments.
package net.minecraft.command;

public class CommandException extends Exception {
    private final Object[] errorObjects;

    public CommandException(String message, Object... objects) {
        super(message);
        errorObjects = objects;
    }

    public Object[] getErrorObjects() {
        return errorObjects;
    }
}
