/*
 * Declares the three render calls, for the full body, the left arm and the right arm, that player
 * renderers expose so another renderer can forward to them.
 */
package net.dorvomex.playersplus.rendering;

import net.minecraft.client.entity.AbstractClientPlayer;

public interface IRenderPlayer {
	public void proxyDoRender(AbstractClientPlayer entity, double x,
			double y, double z, float entityYaw, float partialTicks);
	
	public void proxyRenderLeftArm(AbstractClientPlayer entity);
	public void proxyRenderRightArm(AbstractClientPlayer entity);
}
