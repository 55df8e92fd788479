// Plain stand-in of Minecraft's MinecraftServer, written for running this mod here: the console
// command sender, its commands, its players and world 0.
package net.minecraft.server;

import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer implements ICommandSender {
    private final CommandHandler commandManager = new CommandHandler(this);
    private final PlayerList playerList = new PlayerList();
    private final World world = new World();

    @Override
    public String func_70005_c_() {
        return "Server";
    }

    public ICommandManager func_71187_D() {
        return commandManager;
    }

    public PlayerList func_184103_al() {
        return playerList;
    }

    public String[] func_71213_z() {
        List<EntityPlayerMP> players = playerList.func_181057_v();
        String[] names = new String[players.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = players.get(i).func_70005_c_();
        }
        return names;
    }

    /** There is one world, dimension 0. */
    public World func_71218_a(int dimension) {
        // Any dimension number gives this world; Minecraft gives the world of that dimension.
        return world;
    }
}
