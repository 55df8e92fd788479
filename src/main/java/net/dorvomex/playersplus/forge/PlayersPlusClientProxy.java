/*
 * Installs the client-side rendering and skin handling. onInit runs the common registrations, then
 * puts one RenderPlayerProxy in place of the render manager's player renderers. It fills
 * PlayerPartsRegistry with a default renderer, a "piecemodel" renderer and the list of random
 * parts, then hooks skin loading, registers the model pieces and the GUI key. Incoming
 * SetFeaturePackets are applied to PlayerFeatureRegistry through readPacket. loadSkin replaces
 * skin downloading so that skin textures go through PlayerImageBufferDownload. Each server start
 * prints the renderer map and applies the renderer patch again.
 */
package net.dorvomex.playersplus.forge;

import com.mojang.authlib.minecraft.MinecraftProfileTexture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.dorvomex.core.asm.ClientHookManager;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.dorvomex.playersplus.network.SetFeaturePacket;
import net.dorvomex.playersplus.rendering.PlayerImageBufferDownload;
import net.dorvomex.playersplus.rendering.RenderPlayerPieces;
import net.dorvomex.playersplus.rendering.RenderPlayerPlus;
import net.dorvomex.playersplus.rendering.RenderPlayerProxy;
import net.dorvomex.playersplus.ui.GuiScreenAvatar;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.client.renderer.ThreadDownloadImageData;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.resources.DefaultPlayerSkin;
import net.minecraft.client.resources.SkinManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLServerStartedEvent;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class PlayersPlusClientProxy extends PlayersPlusBaseProxy implements ClientHookManager.OnLoadSkinListener
{
    private Set<String> mPreloadedSkins;
    /**
     * One shared renderer instance: it is registered for EntityPlayer and stored under every
     * player skin key in the render manager.
     */
    private RenderPlayerProxy mRootPlayerModel;

    public PlayersPlusClientProxy()
    {
        mPreloadedSkins = new HashSet<String>();
    }

    @Override
    public void onSetFeature(SetFeaturePacket message, MessageContext ctx) {
        List<String> oldImages = new LinkedList<String>();
        List<String> newImages = new LinkedList<String>();
        String username = message.mUsername;

        PlayerFeature feature = PlayerFeatureRegistry.getPlayerFeatures(username);
        if(feature.replacementSkinURL != null)
            oldImages.add(feature.replacementSkinURL);

        // readPacket writes the packet into the registry. The lookups before and after it read the
        // player's replacementSkinURL on each side of that update.
        PlayerFeatureRegistry.getInstance().readPacket(message);

        feature = PlayerFeatureRegistry.getPlayerFeatures(username);
        if(feature.replacementSkinURL != null)
            newImages.add(feature.replacementSkinURL);
    }

    @Override
    public void onInit() {
        super.onInit();

        // This has to be created before patchAndMergeRenderers, which stores this field in the
        // render manager's maps; otherwise null would be stored there.
        mRootPlayerModel = new RenderPlayerProxy(Minecraft.func_71410_x().func_175598_ae());
        patchAndMergeRenderers();
        overrideSkinDefaults();

        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        RenderingRegistry.registerEntityRenderingHandler(EntityPlayer.class, mRootPlayerModel);
        PlayerPartsRegistry.getInstance().mDefaultPlayer = new RenderPlayerPlus(manager);
        // The "piecemodel" key matches the option registered for "renderer" in
        // PlayersPlusBaseProxy.onInit.
        PlayerPartsRegistry.getInstance().mRenders.put("piecemodel", new RenderPlayerPieces(manager));
        // These are the part names registered in the base proxy, except "skinfile" and "renderer",
        // which are not model parts.
        PlayerPartsRegistry.getInstance().mRandomParts.addAll(Arrays.asList("torso", "head", "arm_l", "arm_r", "leg_l", "leg_r", "back", "wings"));

        List<PlayerFeature> features = PlayerFeatureRegistry.getInstance().allActiveFeatures();
        for(PlayerFeature feature : features) {
        }

        // Hook skin loading through the Dorvomex core library
        ClientHookManager nonFmlHooks = ClientHookManager.getInstance();
        // Registering this proxy routes skin loads from the core library's hook to loadSkin below.
        nonFmlHooks.addOnLoadSkinListener(this);
        debugModelState();

        // Register custom model parts
        PlayersPlusModelPieces.registerPieces();
        // The key handler reads sGuiKey on each key event, so it is set up here, once onInit has
        // run.
        PlayersPlusKeyHandler.onInit();
    }

    @Override
    public void onRequestAvatarScreen() {
        Minecraft.func_71410_x().func_147108_a(new GuiScreenAvatar());
    }

    private void patchAndMergeRenderers() {
        RenderManager manager = Minecraft.func_71410_x().func_175598_ae();
        // Both "default" and "slim" point at the same renderer, and field_178637_m is set to it as
        // well, so every one of these lookups yields mRootPlayerModel.
        manager.field_178636_l.put("default", mRootPlayerModel);
        manager.field_178636_l.put("slim", mRootPlayerModel);
        manager.field_178637_m = mRootPlayerModel;
    }

    private void overrideSkinDefaults() {
       ResourceLocation skinURL = new ResourceLocation("playersplus", "skins/rin.png");
    }

    private void debugModelState() {
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        // For each entity class key whose type is EntityPlayer or a subclass of it, prints the
        // class of the renderer mapped to it. The cast assumes the map's keys are Class objects.
        for(Object entry : renderManager.field_78729_o.keySet()) {
            Class<Entity> entityClass = (Class<Entity>)entry;
            if (EntityPlayer.class.isAssignableFrom(entityClass)){
                System.out.println("Renderer for "+entityClass.getCanonicalName()+" extends EntityPlayer: " + renderManager.field_78729_o.get(entityClass).getClass().getCanonicalName());
            }
        }
    }

    @Override
    public void onServerStarted(FMLServerStartedEvent event) {
        // The state is printed before the patch runs, so the log shows which renderers were in
        // place before mRootPlayerModel is put back.
        debugModelState();
        patchAndMergeRenderers();
    }

    @Override
    public void loadSkin(final SkinManager manager, MinecraftProfileTexture texture, final MinecraftProfileTexture.Type type, final SkinManager.SkinAvailableCallback callback)
    {
        // Textures are cached under "skins/" plus the texture hash, so two players with the same
        // skin hash share one texture entry.
        final ResourceLocation resourceLocation = new ResourceLocation("skins/" + texture.getHash());
        final TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();

        ITextureObject textureObject = textureManager.func_110581_b(resourceLocation);
        // A texture already registered under this hash is reused, and the callback is told of it
        // at once.
        if (textureObject == null)
        {
            // The cache file sits in a subfolder named after the first two characters of the hash:
            // hash "ab12cd…" is stored as "ab/ab12cd…".
            File hashDir = new File(manager.field_152796_d, texture.getHash().substring(0, 2));
            File file = new File(hashDir, texture.getHash());

            // Only SKIN textures get the PlayerImageBufferDownload processing. For any other type
            // the buffer returns the image unchanged.
            final PlayerImageBufferDownload download =  type == MinecraftProfileTexture.Type.SKIN ? new PlayerImageBufferDownload() : null;

            ThreadDownloadImageData downloadImageData = new ThreadDownloadImageData(file, texture.getUrl(), DefaultPlayerSkin.func_177335_a(), new IImageBuffer()
            {
                public BufferedImage func_78432_a(BufferedImage image)
                {
                    if (download != null)
                        image = download.func_78432_a(image);
                    return image;
                }

                // When the download finishes, the skin processor's own hook runs first, and then
                // the caller's callback, if there is one, gets the type, location and texture.
                public void func_152634_a()
                {
                    if (download != null)
                        download.func_152634_a();

                    if (callback != null)
                        callback.func_180521_a(type, resourceLocation, texture);
                }
            });
            // Registering under the same location means a later call for this hash finds it in the
            // lookup above and skips the download.
            textureManager.func_110579_a(resourceLocation, downloadImageData);
        }
        else if (callback != null)
            callback.func_180521_a(type, resourceLocation, texture);
    }
}
