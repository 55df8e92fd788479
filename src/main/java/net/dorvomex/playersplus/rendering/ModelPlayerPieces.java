/*
 * Player model whose standard parts can be swapped for registered pieces, and which adds a back
 * piece and two wing pieces. The constructor builds the base model and then passes each part
 * through getSubstitute. A part stays as built unless the player's public settings name a piece
 * that the parts registry holds under prefix plus value. Rendering draws the base model and then
 * the three extra pieces; posing copies the angles of the part chosen by the torso setting onto
 * the back piece.
 */
package net.dorvomex.playersplus.rendering;

import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.relauncher.FMLRelaunchLog;

public class ModelPlayerPieces extends ModelPlayer {
	public ModelRenderer mBipedBackPack;
	public ModelRenderer mBipedBackWingL;
	public ModelRenderer mBipedBackWingR;
	
	public boolean mSlim;
	
	public ModelPlayerPieces(PlayerFeature feature, boolean smallArms) {
		super(0.0f, smallArms);
		
		// This must be set before the substitutions below, because getSubstitute passes mSlim to
		// every builder.
		mSlim = smallArms;
		
		// Empty renderers serve as fallbacks, so a player with no back or wing setting still has a
		// piece to render.
		this.mBipedBackPack = new ModelRenderer(this);
		this.mBipedBackWingL = new ModelRenderer(this);
		this.mBipedBackWingR = new ModelRenderer(this);
		
		this.field_78115_e = getSubstitute(feature, "torso", "torso-", this.field_78115_e);
		// The head setting feeds two series: a value of fox looks up both head-fox and
		// head-overlay-fox. The wings setting likewise feeds both wing_l- and wing_r-.
		this.field_78116_c = getSubstitute(feature, "head", "head-", this.field_78116_c);
		this.field_178720_f = getSubstitute(feature, "head", "head-overlay-", this.field_178720_f);
		this.field_178724_i = getSubstitute(feature, "arm_l", "arm_l-", this.field_178724_i);
		this.field_178723_h = getSubstitute(feature, "arm_r", "arm_r-", this.field_178723_h);
		this.field_178722_k = getSubstitute(feature, "leg_l", "leg_l-", this.field_178722_k);
		this.field_178721_j = getSubstitute(feature, "leg_r", "leg_r-", this.field_178721_j);
		this.mBipedBackPack = getSubstitute(feature, "back", "back-", this.mBipedBackPack);
		this.mBipedBackWingL = getSubstitute(feature, "wings", "wing_l-", this.mBipedBackWingL);
		this.mBipedBackWingR = getSubstitute(feature, "wings", "wing_r-", this.mBipedBackWingR);
	}
	
	/**
	 * Returns backup when the setting is absent, or when no builder is registered for prefix +
	 * value, in which case it also logs a warning; otherwise it returns what the builder makes.
	 */
	protected ModelRenderer getSubstitute(PlayerFeature feature, String featurekey, String prefix, ModelRenderer backup) {
		String value = feature.mPublicSettings.get(featurekey);
		if (value == null) {
			return backup;
		}
		
		PlayerPartsRegistry.IPlayerPartBuilder builder = PlayerPartsRegistry.getInstance().mParts.get(prefix + value);
		if (builder == null) {
			FMLRelaunchLog.warning("%s", value + " in series " + prefix + " not found");
			return backup;
		}
		return builder.make(this, feature, this.mSlim);
	}
	
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount,
			float ageInTicks, float netHeadYaw, float headPitch, float scale) {
		// The base parts are drawn first, then the three extra pieces at the same scale.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		
		mBipedBackPack.func_78785_a(scale);
		mBipedBackWingL.func_78785_a(scale);
		mBipedBackWingR.func_78785_a(scale);
	}
	
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch, float scaleFactor, Entity entity) {
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
		
		// After the base pose is set, the back piece copies the three angle fields of
		// field_78115_e so it follows that part; the wing pieces keep their own angles.
		this.mBipedBackPack.field_78795_f = this.field_78115_e.field_78795_f;
		this.mBipedBackPack.field_78796_g = this.field_78115_e.field_78796_g;
		this.mBipedBackPack.field_78808_h = this.field_78115_e.field_78808_h;
	}
}
