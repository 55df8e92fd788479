/*
 * Forwards each player login event it receives as a subscriber to the mod's proxy,
 * PlayersPlusMod.mProxy.
 */
package net.dorvomex.playersplus.forge;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;

public class PlayersPlusPacketDispatch {
	@SubscribeEvent
	public void playerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		PlayersPlusMod.mProxy.playerLoggedIn(event);
	}
}
