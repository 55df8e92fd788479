// Plain stand-in of Minecraft's CommandHandler, written for running this mod here: commands by
// name; a failed command's translated message is printed.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.LanguageMap;

public class CommandHandler implements ICommandManager {
    private final MinecraftServer server;
    private final Map<String, ICommand> commandMap = new HashMap<String, ICommand>();

    public CommandHandler(MinecraftServer server) {
        this.server = server;
    }

    public Map<String, ICommand> func_71555_a() {
        return commandMap;
    }

    public ICommand func_71560_a(ICommand command) {
        commandMap.put(command.func_71517_b(), command);
        return command;
    }

    /** Runs a command line such as "/feature head dog"; returns 1 where it ran, else 0. */
    public int func_71556_a(ICommandSender sender, String rawCommand) {
        // The line is not trimmed first, unlike Minecraft's handler.
        String[] words = (rawCommand.startsWith("/") ? rawCommand.substring(1) : rawCommand).split(" ");
        ICommand command = commandMap.get(words[0]);
        try {
            if (command == null) {
                throw new CommandException("commands.generic.notFound");
            }
            // There is no permission check here; Minecraft runs a command only where its
            // checkPermission allows the sender.
            command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
            return 1;
        } catch (CommandException e) {
            System.out.println(LanguageMap.format(e.getMessage(), e.getErrorObjects()));
            return 0;
        }
    }

    /** The completions of the last word of a command line that has its command name. */
    public List<String> func_180524_a(ICommandSender sender, String input, BlockPos pos) {
        String[] words = (input.startsWith("/") ? input.substring(1) : input).split(" ", -1);
        ICommand command = commandMap.get(words[0]);
        if (command == null || words.length == 1) {
            return Collections.emptyList();
        }
        return command.func_184883_a(server, sender, Arrays.copyOfRange(words, 1, words.length), pos);
    }
}
