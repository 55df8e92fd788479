package net.dorvomex.playersplus.manager;

public class FeatureFilter {
	
	/**
	 * Requests that the target user update his features with that of the
	 * PlayerFeature.
	 */
	public static boolean requestFeatureUpdate(String calling_user, String target_user, PlayerFeature feature){
		boolean updated = false;
		for(String key : feature.mPublicSettings.keySet()){
			// The new result is OR-ed on the left with the non-short-circuit |, so every key is
			// still attempted after one succeeds.
			updated = requestFeatureUpdate(calling_user, target_user, key, feature.mPublicSettings.get(key)) | updated;
		}
		return updated;
	}
	
	/**
	 * Request an update to a single feature.
	 * Returns true if the feature was updated. Otherwise false.
	 * 
	 * Allows requests that pass the following criteria:
	 * - The feature is valid (known by the registry)
	 * - The requester is updating only his own feature.
	 * - The feature's permissions are not locked.
	 * - The feature's value is legal (only applies to enums).
	 */
	public static boolean requestFeatureUpdate(String calling_user, String target_user, String featurename, String value){
		// A player may only change his own features; any cross-user request is refused before the
		// registry is consulted.
		if(!calling_user.equals(target_user)) return false;
		
		PlayerFeatureRegistry registry = PlayerFeatureRegistry.getInstance();
		
		if(!registry.getEnums().contains(featurename)) return false;
		
		// Only values listed for this enum are accepted; an unknown feature yields an empty option
		// list.
		if(!registry.getEnumOptions(featurename).contains(value)) return false;
		
		FeaturePerms permissions = registry.getFeatureSettings(featurename);
		
		if(permissions.locked) return false;
		
		// Edits go to a copy, so the stored feature or the shared default is not mutated in place.
		PlayerFeature playerFeature = PlayerFeatureRegistry.getServerPlayerFeatures(target_user).duplicate();
		playerFeature.mPublicSettings.put(featurename, value);
		
		PlayerFeatureRegistry.getInstance().setGlobalFeatureForPlayer(target_user, playerFeature);
		return true;
	}
	
}
