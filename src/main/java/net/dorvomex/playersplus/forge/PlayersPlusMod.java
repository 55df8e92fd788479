/*
 * Entry point for the mod. At initialization it opens the network channel and registers
 * SetFeaturePacket for client handling and RequestFeaturePacket for server handling. It loads
 * stored features, runs the side's proxy init and registers the packet dispatcher. Both message
 * handlers pass the packet to mProxy. At server start it adds the feature command once and calls
 * the proxy's start hook, and at server stop it saves the features.
 */
package net.dorvomex.playersplus.forge;

import net.dorvomex.playersplus.commands.CommandPlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.network.RequestFeaturePacket;
import net.dorvomex.playersplus.network.SetFeaturePacket;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandManager;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

@Mod(modid = "playersplus", name = "PlayersPlus", version = Version.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class PlayersPlusMod
{
	/**
	 * FML fills this with the client or the server proxy depending on the running side, so the
	 * dispatch handlers below reach side-specific code through one field.
	 */
	@SidedProxy(clientSide = "net.dorvomex.playersplus.forge.PlayersPlusClientProxy", serverSide = "net.dorvomex.playersplus.forge.PlayersPlusServerProxy")
	public static PlayersPlusBaseProxy mProxy;
	public static final String CHANNEL_NAME = "FC|PP";
	public static SimpleNetworkWrapper sNetwork;

	public static class DispatchRequest implements IMessageHandler<RequestFeaturePacket, IMessage>
	{
		@Override
		public IMessage onMessage(RequestFeaturePacket message, MessageContext ctx)
		{
			mProxy.onRequestFeature(message, ctx);

			// Returning null sends no reply message.
			return null;
		}
	}

	public static class DispatchFeature implements IMessageHandler<SetFeaturePacket, IMessage>
	{
		@Override
		public IMessage onMessage(SetFeaturePacket message, MessageContext ctx)
		{
			mProxy.onSetFeature(message, ctx);
			
			return null;
		}
	}
	
	@Mod.EventHandler
	void init(FMLInitializationEvent event)
	{
		sNetwork = NetworkRegistry.INSTANCE.newSimpleChannel(CHANNEL_NAME);
		// The discriminators 0 and 1 identify the two packet types on the channel, so each must
		// stay unique and be the same on both ends.
		sNetwork.registerMessage(DispatchFeature.class, SetFeaturePacket.class, 0, Side.CLIENT);
		sNetwork.registerMessage(DispatchRequest.class, RequestFeaturePacket.class, 1, Side.SERVER);
		// Stored features are loaded before mProxy.onInit registers the feature options.
		PlayerFeatureRegistry.getInstance().loadFeaturesFromFile();
        mProxy.onInit();
		FMLCommonHandler.instance().bus().register(new PlayersPlusPacketDispatch());
    }

	@Mod.EventHandler
	void onServerStarted(FMLServerStartedEvent event)
	{
		MinecraftServer server = FMLCommonHandler.instance().getMinecraftServerInstance();
		ICommandManager commands = server.func_71187_D();
		CommandHandler handler = (CommandHandler) commands;

		// If a "feature" command already exists, this returns early, and that also skips
		// mProxy.onServerStarted, so the client's renderer patch is not applied again on that
		// start.
		if(handler.func_71555_a().containsKey("feature"))
        {
            System.out.println("Reading commands skipped");
            return;
        }

		handler.func_71560_a(new CommandPlayerFeature());
        mProxy.onServerStarted(event);
    }

	@Mod.EventHandler
	void onServerStopping(FMLServerStoppingEvent event)
	{
		// Features are written out while the server is stopping, so the values set during the
		// session are saved before shutdown.
		PlayerFeatureRegistry.getInstance().storeFeatures();
	}
}
