/*
 * Holds one feature's settings, read from the config category feature_<key>: a default value,
 * where empty means none, and a locked flag that falls back to false.
 */
package net.dorvomex.playersplus.manager;

import net.minecraftforge.common.config.Configuration;

public class FeaturePerms {
	public String defaultValue = "";
	public boolean locked = false;
	
	public FeaturePerms(){
		
	}
	
	public FeaturePerms(Configuration configuration, String configkey){
		String category = "feature_"+configkey;
		
		defaultValue = configuration.get(category, "default", "", "Set "+configkey+" to this for new players").getString();
		
		locked = configuration.get(category, "locked", "false", "Prevents players from setting "+configkey+" from the UI").getBoolean(false);
	}
}
