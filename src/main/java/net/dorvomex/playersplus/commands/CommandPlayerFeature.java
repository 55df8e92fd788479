/*
 * Runs the server command that sets one named feature for a player. It takes either three
 * arguments (player, feature, value) or two (feature, value) aimed at the sender. It checks the
 * name and the value against the options registered in PlayerFeatureRegistry, writes the value
 * into the player's public settings, stores the record and broadcasts it. Tab completion suggests,
 * in order, player names, feature names and the options of the chosen feature.
 */
package net.dorvomex.playersplus.commands;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.command.WrongUsageException;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public class CommandPlayerFeature extends CommandBase {

	@Override
	@Nonnull
	public String func_71517_b()
	{
		// PlayersPlusMod looks for this same string in the command map before registering the
		// command, so renaming it here also changes that check.
		return "feature";
	}

	@Override
	@Nonnull
	public String func_71518_a(@Nonnull ICommandSender sender) {
		return "playersplus.commands.feature.usage";
	}

	@Override
	public void func_184881_a(@Nonnull MinecraftServer server, @Nonnull ICommandSender sender, @Nonnull String[] arguments) throws CommandException {
		String player;
		String featurename;
		String value;

		// For example "Steve head dog" sets the head of Steve, while "head dog" runs the
		// two-argument branch and sets it for the sender's own name.
		if(arguments.length == 3) {
			player = arguments[0];
			featurename = arguments[1];
			value = arguments[2];
		}
		else if(arguments.length == 2) {
			player = func_71521_c(sender).func_70005_c_();
			featurename = arguments[0];
			value = arguments[1];
		} else
			throw new WrongUsageException("commands.dorvomex.feature.usage");

		PlayerFeatureRegistry registry = PlayerFeatureRegistry.getInstance();
		PlayerFeature feature = PlayerFeatureRegistry.getServerPlayerFeatures(player);
		// The name is checked before the value, so a bad name is reported with the name itself.
		// With the options from PlayersPlusBaseProxy, "head dog" passes, while "head skirt" fails
		// at the next check because "skirt" is only registered under "torso".
		if(!registry.getEnums().contains(featurename))
			throw new InvalidFeatureException(featurename);
		if(!registry.getEnumOptions(featurename).contains(value))
			throw new InvalidFeatureException(value);

		// The order matters: the value is written into the fetched record, the record is stored as
		// the player's global feature, and only then is the change broadcast, so receivers get the
		// new value.
		feature.mPublicSettings.put(featurename, value);
		registry.setGlobalFeatureForPlayer(player, feature);
		registry.broadcastFeatureChange(player, server);
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos pos) {
		// The argument count is the position being completed: the first gives online player names,
		// the second gives feature names, and the third gives the options of the feature named in
		// args[1].
		if(args.length == 1)
			return func_71530_a(args, server.func_71213_z());
		else if(args.length == 2)
			return func_175762_a(args, PlayerFeatureRegistry.getInstance().getEnums());
		else if(args.length == 3)
			return func_175762_a(args, PlayerFeatureRegistry.getInstance().getEnumOptions(args[1]));

		// No suggestions are offered past the third argument.
		return Collections.emptyList();
	}
}
