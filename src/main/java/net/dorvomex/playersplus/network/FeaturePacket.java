/*
 * Network message carrying a username and a feature code, the PlayerFeature storage string that
 * the registry decodes.
 */
package net.dorvomex.playersplus.network;

import io.netty.buffer.ByteBuf;

import net.dorvomex.core.network.PacketUtil;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class FeaturePacket implements IMessage{

	public String mUsername;
	public String mFeatureCode;
	
	/**
	 * Lets the network layer create an empty instance before fromBytes fills it.
	 */
	public FeaturePacket(){
		
	}
	
	public FeaturePacket(String username, String features){
		this.mUsername = username;
		this.mFeatureCode = features;
	}
	
	/**
	 * Reads in the order toBytes writes, username then code; changing one side alone breaks
	 * decoding.
	 */
	@Override
	public void fromBytes(ByteBuf data) {
		mUsername = PacketUtil.readString(data);
		mFeatureCode = PacketUtil.readString(data);
	}

	@Override
	public void toBytes(ByteBuf data) {
		PacketUtil.writeString(data, mUsername);
		PacketUtil.writeString(data, mFeatureCode);
	}
	
	@Override
	public String toString(){
		return "(username: '"+this.mUsername+"', features: '"+this.mFeatureCode+"')";
	}

}
