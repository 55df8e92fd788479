/*
 * FeaturePacket payload under its own type, built by getFeatureRequest.
 */
package net.dorvomex.playersplus.network;

public class RequestFeaturePacket extends FeaturePacket {
	public RequestFeaturePacket(){}
	
	public RequestFeaturePacket(String username, String features) {
		super(username, features);
	}
}
