/*
 * Holds the behavior common to both sides, with hooks that the client proxy overrides. onInit
 * registers each allowed feature name with its options and installs the language files. A client's
 * RequestFeaturePacket is passed through FeatureFilter and broadcast only when something changed.
 * At login, the player's features go out to everyone and sendFeaturesForLogin is called for that
 * player. onSetFeature, onRequestAvatarScreen and onServerStarted do nothing here.
 */
package net.dorvomex.playersplus.forge;

import net.dorvomex.core.minecraft.LanguageUtil;
import net.dorvomex.playersplus.manager.FeatureFilter;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.network.RequestFeaturePacket;
import net.dorvomex.playersplus.network.SetFeaturePacket;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.FMLRelaunchLog;

public class PlayersPlusBaseProxy {
    public void onInit()
    {
        // These names and option lists are the only ones CommandPlayerFeature accepts and offers
        // in tab completion, so a value missing here cannot be set by command.
        PlayerFeatureRegistry.getInstance().registerEnum("head", new String[] {"default", "dog", "elephant", "mouse", "bigmouse", "cat"});
        PlayerFeatureRegistry.getInstance().registerEnum("torso", new String[] {"default", "skirt"});
        PlayerFeatureRegistry.getInstance().registerEnum("arm_r", new String[] {"default", "shield", "blade"});
        PlayerFeatureRegistry.getInstance().registerEnum("arm_l", new String[] {"default", "shield", "shield2", "blade", "blade2"});
        PlayerFeatureRegistry.getInstance().registerEnum("leg_r", new String[] {"default", "pegleg"});
        PlayerFeatureRegistry.getInstance().registerEnum("leg_l", new String[] {"default", "pegleg"});
        PlayerFeatureRegistry.getInstance().registerEnum("back", new String[] {"default", "shield1", "shield2"});
        PlayerFeatureRegistry.getInstance().registerEnum("wings", new String[] {"default", "butterfly", "bird"});
        // Unlike the part names above, the options for "skinfile" are resource paths.
        PlayerFeatureRegistry.getInstance().registerEnum("skinfile", new String[] {"/skins/rin.png", "/mob/char.png"});
        // "piecemodel" is the key under which the client proxy registers RenderPlayerPieces in
        // PlayerPartsRegistry, so both strings must stay equal.
        PlayerFeatureRegistry.getInstance().registerEnum("renderer",new String[] {"piecemodel"});
        LanguageUtil.installLanguages(getClass(), "playersplus");
    }

    public void onSetFeature(SetFeaturePacket message, MessageContext ctx)
    {

    }

    public void onRequestAvatarScreen()
    {
        /* Do Nothing */
    }

    public void onRequestFeature(RequestFeaturePacket message, MessageContext ctx)
    {
        // The requester is the player who sent the packet, taken from the server-side handler,
        // while the target comes from the packet. The two can differ.
        EntityPlayerMP player = ctx.getServerHandler().field_147369_b;
        String username = player.func_70005_c_(); /* Requesting user's name */
        String target_user = message.mUsername; /* Target of the request */
        PlayerFeature feature = PlayerFeatureRegistry.featureFromPacket(message);

        // A packet with no target name, or one that featureFromPacket cannot turn into a feature,
        // is dropped with nothing logged.
        if(target_user == null || feature == null)
            return;

        // FeatureFilter gets both the requester and the target names. Only a true result sends a
        // broadcast, so a request that changes nothing causes no network traffic.
        boolean changed = FeatureFilter.requestFeatureUpdate(username, target_user, feature);

        if(changed)
            PlayerFeatureRegistry.getInstance().broadcastFeatureChange(target_user, FMLCommonHandler.instance().getMinecraftServerInstance());
        else
            FMLRelaunchLog.info("No update effected");
    }

    public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event)
    {
        EntityPlayer player = event.player;
        // The new player's own features are broadcast first, and then sendFeaturesForLogin is
        // called with the same name and server.
        PlayerFeatureRegistry.getInstance().broadcastFeatureChange(player.func_70005_c_(), FMLCommonHandler.instance().getMinecraftServerInstance());
        PlayerFeatureRegistry.getInstance().sendFeaturesForLogin(player.func_70005_c_(), FMLCommonHandler.instance().getMinecraftServerInstance());
    }

    public void onServerStarted(FMLServerStartedEvent event)
    {

    }
}
