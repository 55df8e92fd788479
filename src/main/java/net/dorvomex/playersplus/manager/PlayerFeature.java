/*
 * Holds a player's settings as string key/value pairs, read from and written to a single
 * "key=value|key=value" string. Both constructors first seed two default entries, so keys parsed
 * afterwards replace them.
 */
package net.dorvomex.playersplus.manager;

import java.util.HashMap;
import java.util.Map;

public class PlayerFeature {
    public enum EarFeature{
	EARS_NONE,
	EARS_MOUSE_S,
	EARS_MOUSE_L,
	EARS_ELEPHANT,
	EARS_DOG,
	EARS_CAT,
    }

    public EarFeature mEars;
    public String replacementSkinURL = null;
    public String replacementSkinFile = null;
    public Map<String,String> mPublicSettings = new HashMap<String,String>();
    public Map<String,Object> mClientSettings = new HashMap<String,Object>();

    public PlayerFeature(){
	setTestFeatures();
    }

    public PlayerFeature(String content){
	setTestFeatures();
	// The pipe is escaped because split takes a regular expression.
	String[] kvs = content.split("\\|");
	for(String kv : kvs){
	    // Limit 2 keeps later '=' in the value: "a=b=c" gives key "a", value "b=c".
	    String[] separation = kv.split("=", 2);
	    if(separation.length == 1){
		// A segment without '=' is stored with an empty value.
		mPublicSettings.put(separation[0], "");
	    }else if(separation.length == 2){
		mPublicSettings.put(separation[0], separation[1]);
	    }
	}
    }

    public String getStorageString(){
	String components = "";
	// The output order follows HashMap iteration, so it is not fixed.
	for(Map.Entry<String,String> entry : mPublicSettings.entrySet()){
	    if(components.length() > 0){
		components = components + "|";
	    }
	    components = components + entry.getKey()+"="+entry.getValue();
	}
	return components;
    }

    private void setTestFeatures() {
	mPublicSettings.put("renderer", "piecemodel");
	mPublicSettings.put("skinfile", "playersplus:skins/rin.png");
    }

    public PlayerFeature duplicate(){
	PlayerFeature copy = new PlayerFeature();
	// Only the public settings are copied, over the defaults the new object seeded.
	for(String key: this.mPublicSettings.keySet()){
	    copy.mPublicSettings.put(key, this.mPublicSettings.get(key));
	}
	return copy;
    }
}
