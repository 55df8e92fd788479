/*
 * Player renderer that keeps the standard model, adds the LayerHeadEars layer, and exposes its
 * body and arm render calls through IRenderPlayer so a dispatcher can forward to it.
 */
package net.dorvomex.playersplus.rendering;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPlayerPlus extends RenderPlayer implements IRenderPlayer {
	protected ModelPlayer modelMainBiped;

	public RenderPlayerPlus(RenderManager manager) {
		super(manager);
		// Keeps a ModelPlayer-typed reference to the model set up by the superclass constructor,
		// which has to run first.
		this.modelMainBiped = (ModelPlayer)this.field_77045_g;
		
		// The layer receives this renderer, so ear drawing reuses its model.
		this.func_177094_a(new LayerHeadEars(this));
	}

	@Override
	public void proxyDoRender(AbstractClientPlayer entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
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
