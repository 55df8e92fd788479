/*
 * Tracks, on the client, which player each skin texture URL belongs to and which loaded texture
 * location belongs to each player. updateGameProfile decodes a player's "textures" property and
 * files the skin URL in loaderMap under a per-player entry also held in playerMap.
 * getPlayerForSkin then looks up a URL, stores the given location on that entry and returns the
 * player's name, after which getResourceLocationForPlayer can return that location. A URL is found
 * only after updateGameProfile has seen its profile, and a changed profile clears the stored
 * location until getPlayerForSkin runs again.
 */
package net.dorvomex.playersplus.manager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.minecraft.MinecraftProfileTexture;
import com.mojang.authlib.properties.Property;
import com.mojang.authlib.yggdrasil.response.MinecraftTexturesPayload;
import com.mojang.util.UUIDTypeAdapter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.commons.codec.Charsets;
import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.LogManager;

@SideOnly(Side.CLIENT)
public final class ClientTextureTracer {
    public static final ClientTextureTracer INSTANCE = new ClientTextureTracer();

    /**
     * The UUID adapter lets Gson read the UUID fields of the decoded textures payload.
     */
    public static final Gson gson = (new GsonBuilder()).registerTypeAdapter(UUID.class, new UUIDTypeAdapter()).create();

    private ClientTextureTracer() {
    }

    /**
     * One entry per player name, shared by both maps, so a location set through a URL is seen
     * through the player's name.
     */
    private class ClientTextureEntry {
        String playerName;
        long profileHash;
        String skinName;
        ResourceLocation resource;
    }

    private final Map<String, ClientTextureEntry> playerMap = new HashMap<String, ClientTextureEntry>();
    private final Map<String, ClientTextureEntry> loaderMap = new HashMap<String, ClientTextureEntry>();

    public void updateGameProfile(NetworkPlayerInfo playerInfo) {
        GameProfile playerProfile = playerInfo.func_178845_a();
        String playerName = playerProfile.getName();
        // Entries are created here and never removed, so every player seen keeps an entry.
        ClientTextureEntry entry = playerMap.get(playerName);
        if ( entry == null ) {
            entry = new ClientTextureEntry();
            entry.playerName = playerName;
            playerMap.put(playerName, entry);
        }

        Collection<Property> textures = playerProfile.getProperties().get("textures");
        // An empty collection and several values are treated alike, and the stored hash is left
        // unchanged in both cases.
        if ( textures.size() != 1 ) {
            // no single skin property present
            return;
        }

        Property[] properties = textures.toArray(new Property[1]);
        Property texture = properties[0];
        // Only the hash of the raw Base64 text is compared, and a new entry starts from 0.
        long observedHash = texture.getValue().hashCode();

        if ( entry.profileHash == observedHash ) {
            // identical profile
            return;
        }

        // we have never seen this player before, or their profile has changed
        // either way we throw out the old skin (if any) and reload.
        entry.profileHash = observedHash;

        // The old URL and location are dropped before decoding, so a failed decode or a default
        // skin leaves no stale URL pointing at this entry; a URL another player took stays theirs.
        if ( entry.skinName != null ) {
            loaderMap.remove(entry.skinName, entry);
        }
        entry.skinName = null;
        entry.resource = null;

        // process
        System.out.println("Observed skin texture information for " + playerName);
        MinecraftTexturesPayload result;
        try {
            final String json = new String(Base64.decodeBase64(texture.getValue()), Charsets.UTF_8);
            result = gson.fromJson(json, MinecraftTexturesPayload.class);
        } catch (JsonParseException e) {
            LogManager.getLogger().error("Skin data decoding error");
            return;
        }

        if ( result == null || result.getTextures() == null ) {
            return;
        }

        MinecraftProfileTexture asset = result.getTextures().get(MinecraftProfileTexture.Type.SKIN);
        if ( asset == null ) {
            // profile uses the default skin
            return;
        }
        entry.skinName = asset.getUrl();
        // When two players report the same URL, the later call takes the mapping.
        loaderMap.put(asset.getUrl(), entry);
    }

    @Nullable
    public String getPlayerForSkin(@Nonnull String url, @Nonnull ResourceLocation location) {
        ClientTextureEntry entry = loaderMap.get(url);
        if ( entry != null ) {
            // Recording the location here is what later lets getResourceLocationForPlayer answer
            // for this player.
            entry.resource = location;
            return entry.playerName;
        } else {
            return null;
        }
    }

    @Nullable
    public ResourceLocation getResourceLocationForPlayer(@Nonnull String player) {
        ClientTextureEntry entry = playerMap.get(player);
        // Null for an unseen player, and also for a known one whose skin has not been loaded
        // through getPlayerForSkin since their profile last changed.
        return (entry == null) ? null : entry.resource;
    }



}
