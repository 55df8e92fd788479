// Plain stand-in of Minecraft's CommandBase, written for running this mod here.
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos) {
        return Collections.emptyList();
    }

    /**
     * Minecraft throws PlayerNotFoundException here; this stub throws a plain CommandException
     * with the same key.
     */
    public static EntityPlayerMP func_71521_c(ICommandSender sender) throws CommandException {
        if (sender instanceof EntityPlayerMP) {
            return (EntityPlayerMP) sender;
        }
        throw new CommandException("commands.generic.player.unspecified");
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        return func_175762_a(args, Arrays.asList(possibilities));
    }

    /** The possibilities that start with the last argument, ignoring case. */
    public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
        // Unlike Minecraft, there is no second pass that matches ResourceLocation paths when
        // nothing else matches.
        String last = args[args.length - 1];
        List<String> matches = new ArrayList<String>();
        for (Object possibility : possibilities) {
            String text = possibility.toString();
            if (text.regionMatches(true, 0, last, 0, last.length())) {
                matches.add(text);
            }
        }
        return matches;
    }
}
