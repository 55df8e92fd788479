/*
 * Player renderer that draws each player with that player's own ModelPlayerPieces, built from the
 * player's features. getModel builds the model once and caches it in the player's client settings
 * under piecemodel. Before each body or arm render is passed to the superclass, updateModel makes
 * that model the active one. Because one renderer serves many players, the active model can change
 * on every call.
 */
package net.dorvomex.playersplus.rendering;

import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPlayerPieces extends RenderPlayer implements IRenderPlayer {
	
	/**
	 * Model made active most recently; it is null until the first render, and until then
	 * func_177087_b falls back to the superclass.
	 */
	protected ModelPlayerPieces mCachedModel; 
	
	public ModelPlayerPieces getModel(AbstractClientPlayer player) {
		PlayerFeature features = PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_());
		Object model = features.mClientSettings.get("piecemodel");
		if (model != null) {
			return (ModelPlayerPieces) model;
		}
		
		// Arms are slim only when func_175154_l equals "slim"; any other value gives the wide
		// arms.
		boolean slim = player.func_175154_l().equals("slim");
		
		
		ModelPlayerPieces newModel = new ModelPlayerPieces(features, slim);
		// The model is cached once per features object, so later changes to public settings have
		// no effect while this entry stays in place.
		features.mClientSettings.put("piecemodel", newModel);
		return newModel;
	}
	
	protected void updateModel(AbstractClientPlayer player) {
		ModelPlayerPieces pieces = getModel(player);
		// field_77045_g is reassigned only when this player's model differs from the active one,
		// so repeated renders of the same player skip the swap.
		if(pieces != mCachedModel) {
			mCachedModel = getModel(player);
			
			this.field_77045_g = mCachedModel;
		}
	}
	
	@Override
	public ModelPlayer func_177087_b() {
		if(mCachedModel != null) {
			return mCachedModel;
		} else {
			return super.func_177087_b();
		}
	}
	
	public RenderPlayerPieces(RenderManager manager) {
		super(manager);
	}

	@Override
	public void func_76986_a(AbstractClientPlayer entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		// The model has to be switched before super renders, or the previous player's pieces would
		// be drawn.
		this.updateModel(entity);
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	public void func_177139_c(AbstractClientPlayer player) {
		this.updateModel(player);
		super.func_177139_c(player);
	}
	
	

	@Override
	public void func_177138_b(AbstractClientPlayer player) {
		this.updateModel(player);
		super.func_177138_b(player);
	}

	@Override
	public void proxyDoRender(AbstractClientPlayer entity, double x, double y,
			double z, float entityYaw, float partialTicks) {
		// The proxy methods forward to the overridden render methods, so the model switch still
		// happens on those calls.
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
