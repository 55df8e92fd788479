/*
 * Distinct FeaturePacket type that getFeatureCommand fills with server features.
 */
package net.dorvomex.playersplus.network;

public class SetFeaturePacket extends FeaturePacket {

	public SetFeaturePacket(){}
	
	public SetFeaturePacket(String username, String features) {
		super(username, features);
	}

}
