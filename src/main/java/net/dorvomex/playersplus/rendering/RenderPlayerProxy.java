/*
 * Player renderer that draws nothing itself and instead hands each body, left arm and right arm
 * render to an IRenderPlayer chosen for that player. getProxy makes the choice from the player's
 * features and caches it in client settings under renderer, so later calls return it directly.
 */
package net.dorvomex.playersplus.rendering;

import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPlayerProxy extends RenderPlayer implements
		IRenderPlayer {
	
	public RenderPlayerProxy(RenderManager renderManager) {
		super(renderManager);
	}
	
	public RenderPlayerProxy(RenderManager renderManager,
			boolean useSmallArms) {
		super(renderManager, useSmallArms);
	}

	/**
	 * The choice is made in this order: the cached client entry; the registry default when no
	 * renderer is named; the named entry in mRenders if it is a RenderPlayer; otherwise the
	 * default, after a message is printed. Every choice is cached, so a bad name is resolved only
	 * once per features object.
	 */
	private IRenderPlayer getProxy(EntityPlayer player) {
		PlayerFeature features = PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_());
		Object renderitem = features.mClientSettings.get("renderer");
		// A cached value that is not an IRenderPlayer is ignored and the renderer is chosen again.
		if(renderitem != null && renderitem instanceof IRenderPlayer) {
			return (IRenderPlayer)renderitem;
		} else {
			String intendedRenderer = features.mPublicSettings.get("renderer");
			if( intendedRenderer == null) {
				IRenderPlayer playerRenderer = PlayerPartsRegistry.getInstance().mDefaultPlayer;
				features.mClientSettings.put("renderer", playerRenderer);
				return playerRenderer;
			} else {
				IRenderPlayer render = PlayerPartsRegistry.getInstance().mRenders.get(intendedRenderer);
				// The named entry has to be both registered and a RenderPlayer; if either check
				// fails, the default is used.
				if( render != null && render instanceof RenderPlayer) {
					features.mClientSettings.put("renderer", render);
					return render;
				} else {
					System.out.println("Cache missing renderer: " + render);
					render = PlayerPartsRegistry.getInstance().mDefaultPlayer;
					features.mClientSettings.put("renderer", render);
					return render;
				}
			}
		}
	}
	
	@Override
	public void func_76986_a(AbstractClientPlayer entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		// Choosing per call lets one instance serve players that use different renderers.
		IRenderPlayer proxy = getProxy(entity);
		proxy.proxyDoRender(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void func_177139_c(AbstractClientPlayer player) {
		IRenderPlayer proxy = getProxy(player);
		proxy.proxyRenderLeftArm(player);
	}

	@Override
	public void func_177138_b(AbstractClientPlayer player) {
		IRenderPlayer proxy = getProxy(player);
		proxy.proxyRenderRightArm(player);
	}

	@Override
	public void proxyDoRender(AbstractClientPlayer entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		// The proxy methods go through the overridden render methods, so calls that arrive through
		// the interface are also dispatched by getProxy.
		this.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void proxyRenderLeftArm(AbstractClientPlayer entity) {
		this.func_177139_c(entity);
	}

	@Override
	public void proxyRenderRightArm(AbstractClientPlayer entity) {
		this.func_177138_b(entity);
	}

}
