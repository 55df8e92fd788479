/*
 * Keeps one shared registry of player features: a server map loaded from and saved to
 * dorvomex.skins, a client cache filled from packets, and enum features with their permissions
 * from the config file. Enum features come in through registerEnum or appendEnum, which read each
 * feature's default and locked settings and may put the default onto the template that unknown
 * players get copies of. Server entries become SetFeaturePacket objects for broadcasts and logins,
 * and received packets are decoded into the client cache.
 */
package net.dorvomex.playersplus.manager;

import com.google.common.io.LineReader;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.network.FeaturePacket;
import net.dorvomex.playersplus.network.RequestFeaturePacket;
import net.dorvomex.playersplus.network.SetFeaturePacket;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.relauncher.FMLRelaunchLog;

public class PlayerFeatureRegistry {

    /**
     * Template copied for players with no entry; starts with dog ears and gains each non-empty
     * enum default as features are registered.
     */
    PlayerFeature mDefaultFeature;
    /**
     * Server features by player name, loaded from dorvomex.skins and written back by
     * storeFeatures.
     */
    protected Map<String, PlayerFeature> mServerFeatures;
    /**
     * Client cache by player name, filled by readPacket, setLocalFeatureForPlayer and lazily by
     * getPlayerFeatures.
     */
    protected Map<String, PlayerFeature> mClientFeatures;
    /**
     * Enum feature name mapped to its allowed values, in registration order.
     */
    protected Map<String, String[]> mEnumFeatures;
    protected Map<String, FeaturePerms> mPermissions;
    
    /**
     * Holds per-feature default and locked settings; storeFeatures saves it.
     */
    protected Configuration mConfigfile = new Configuration(new File("config/playersplus_settings.cfg"));
    
    /**
     * Created during class initialization, so the constructor's file load runs the first time this
     * class is used.
     */
    private static PlayerFeatureRegistry mInstance = new PlayerFeatureRegistry();
    
    public static final String CHANNEL_FEATURE = "FC|PPF";
    
    public static final String CHANNEL_REQUEST = "FC|PPS"; 
    
    /**
     * An unknown player gets a copy of the default that is cached, so later edits to that copy
     * persist while later default changes do not reach it.
     */
    public static PlayerFeature getPlayerFeatures(String player){
    	PlayerFeature features = mInstance.mClientFeatures.get(player);
    	if(features == null){
    		features = mInstance.mDefaultFeature.duplicate();
    		mInstance.mClientFeatures.put(player, features);
    	}
    	return features;
    }
    
    /**
     * An unknown player gets a fresh default copy that is not stored; edits to it are lost unless
     * passed to setGlobalFeatureForPlayer, as the feature update request does.
     */
    public static PlayerFeature getServerPlayerFeatures(String player){
    	PlayerFeature features = mInstance.mServerFeatures.get(player);
    	if(features == null){
    		features = mInstance.mDefaultFeature.duplicate();
    	}
    	return features;
    }
    
    private PlayerFeatureRegistry(){
    	mDefaultFeature = new PlayerFeature();
    	mDefaultFeature.mEars = PlayerFeature.EarFeature.EARS_DOG;
    	mServerFeatures = new HashMap<String, PlayerFeature>();
    	mClientFeatures = new HashMap<String, PlayerFeature>();
    	mEnumFeatures = new HashMap<String, String[]>();
    	mPermissions = new HashMap<String, FeaturePerms>();
    	
    	loadFeaturesFromFile();
    }
    
    public static PlayerFeatureRegistry getInstance(){
    	return mInstance;
    }
    
    public void setLocalFeatureForPlayer(String player, PlayerFeature feature){
		mClientFeatures.put(player, feature);
	}
	
	public void setGlobalFeatureForPlayer(String player, PlayerFeature feature){
		mServerFeatures.put(player, feature);
	}
    
    /**
     * Reads lines of the form name:code into mServerFeatures; a missing file leaves the map empty,
     * and read errors are rethrown unchecked.
     */
    public void loadFeaturesFromFile(){
    	File input = new File("dorvomex.skins");
    	if(!input.exists()){
			FMLRelaunchLog.info("no dorvomex.skins file has been created yet", new Object[]{});
    		return;
    	}
    	
    	try (FileReader filereader = new FileReader(input)) {
			LineReader reader = new LineReader(filereader);
			
			String line;
			while((line = reader.readLine()) != null){
				// The limit of 2 keeps colons inside the code: 'alex:a:b' gives the name 'alex'
				// and the code 'a:b'.
				String[] parts = line.split(":", 2);
				if(parts.length == 2){
					PlayerFeature feature = new PlayerFeature(parts[1]);
					
					mServerFeatures.put(parts[0], feature);
				}
				else{
					// Blank lines are skipped quietly; any other line without a colon is logged
					// and ignored.
					if(line.equals("")) continue;
					FMLRelaunchLog.severe("Syntax error in the skinfile: '%s'", new Object[]{line});
				}
			}
		} catch (FileNotFoundException e) {
			throw new RuntimeException(e);
		} catch (IOException e) {
			throw new RuntimeException(e);

		}
    }
    /**
     * Overwrites dorvomex.skins in the format loadFeaturesFromFile reads, then saves the config
     * even if writing failed.
     */
    public void storeFeatures(){
    	FMLRelaunchLog.info("Storing dorvomex.skins", new Object[]{});
    	File output = new File("dorvomex.skins");
    	
		try (BufferedWriter writer = new BufferedWriter(new FileWriter(output))) {
			
			for(String key : mServerFeatures.keySet()){
				writer.write(key + ":" + this.mServerFeatures.get(key).getStorageString());
				writer.newLine();
			}
			writer.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		mConfigfile.save();
    }
    
    public SetFeaturePacket getFeatureCommand(String player){
    	return new SetFeaturePacket(player, getServerPlayerFeatures(player).getStorageString());
    }
    
    public static RequestFeaturePacket getFeatureRequest(String username, PlayerFeature feature){
    	return new RequestFeaturePacket(username, feature.getStorageString());
    }
    
    /**
     * Decodes the packet's code into the client cache, replacing any earlier entry for that
     * username.
     */
    public void readPacket(FeaturePacket packet){
    	PlayerFeature feature = new PlayerFeature(packet.mFeatureCode);
		mClientFeatures.put(packet.mUsername, feature);
    }
    
    /**
     * Builds the feature like readPacket does but leaves the cache untouched.
     */
    public static PlayerFeature featureFromPacket(FeaturePacket packet){
    	PlayerFeature feature = new PlayerFeature(packet.mFeatureCode);
    	return feature;
    }
    
    /**
     * Sends the player's server features, or the default when there are none, to each
     * EntityPlayerMP returned by func_181057_v.
     */
    public void broadcastFeatureChange(String player, MinecraftServer server){
		List<EntityPlayerMP> clients = server.func_184103_al().func_181057_v();
		for(EntityPlayerMP client : clients){
			PlayersPlusMod.sNetwork.sendTo(getFeatureCommand(player), client);
		}
	}
    
    /**
     * Trades stored features both ways: each listed player's entry goes to the newcomer, and the
     * newcomer's entry goes to each listed player; names with no stored entry are skipped.
     */
    public void sendFeaturesForLogin(String newplayer, MinecraftServer server){
    	List<EntityPlayerMP> clients = server.func_184103_al().func_181057_v();
		EntityPlayerMP loggedinclient = server.func_184103_al().func_152612_a(newplayer);
    	Set<String> keyset = mServerFeatures.keySet();
    	for(EntityPlayerMP client : clients){
			if(keyset.contains(client.func_70005_c_())){
				PlayersPlusMod.sNetwork.sendTo(getFeatureCommand(client.func_70005_c_()), loggedinclient);
			}
			if(keyset.contains(loggedinclient.func_70005_c_())){
				PlayersPlusMod.sNetwork.sendTo(getFeatureCommand(loggedinclient.func_70005_c_()), client);
			}
    	}
    }
    
	/**
	 * Client cache values, followed by the default feature last.
	 */
	public List<PlayerFeature> allActiveFeatures() {
		LinkedList<PlayerFeature> features = new LinkedList<PlayerFeature>();
		features.addAll(mClientFeatures.values());
		features.add(mDefaultFeature);
		return features;
	}

	/**
	 * Registering again replaces the option array and re-reads the permissions from the config; an
	 * empty default leaves mDefaultFeature unchanged.
	 */
	public void registerEnum(String featurename, String[] strings) {
		mEnumFeatures.put(featurename, strings);
		
		FeaturePerms perms = new FeaturePerms(mConfigfile, featurename);
		mPermissions.put(featurename, perms);
		if(perms.defaultValue.length() > 0) mDefaultFeature.mPublicSettings.put(featurename, perms.defaultValue);
	}
	
	/**
	 * Old options come first, then the new ones: ['a','b'] plus ['c'] registers ['a','b','c'];
	 * duplicates are kept.
	 */
	public void appendEnum(String featurename, String[] newoptions){
		if(mEnumFeatures.containsKey(featurename)){
			String[] newarray = new String[newoptions.length + mEnumFeatures.get(featurename).length];
			System.arraycopy(mEnumFeatures.get(featurename), 0, newarray, 0, mEnumFeatures.get(featurename).length);
			System.arraycopy(newoptions, 0, newarray, mEnumFeatures.get(featurename).length, newoptions.length);
			this.registerEnum(featurename, newarray);
		}else{
			this.registerEnum(featurename, newoptions);
		}
	}

	/**
	 * Live key view of the enum map, used for membership checks.
	 */
	public Collection<String> getEnums() {
		return mEnumFeatures.keySet();
	}

	/**
	 * Returns a fresh list, empty for an unknown key, so callers can't alter the stored array.
	 */
	public List<String> getEnumOptions(String key) {
		if(!mEnumFeatures.containsKey(key)) return new ArrayList<String>();
		
		String[] values = mEnumFeatures.get(key);
		ArrayList<String> list = new ArrayList<String>();
		for(String value : values){
			list.add(value);
		}
		return list;
	}

	/**
	 * Null for a feature that was never registered.
	 */
	public FeaturePerms getFeatureSettings(String featurekey) {
		return mPermissions.get(featurekey);
	}
}
