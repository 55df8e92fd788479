/*
 * Draws a pair of ears on a player as a render layer, choosing one of five ear shapes from the
 * player's registered features. For each of the two ears it pushes a matrix, rotates by
 * interpolated yaw and pitch, offsets the ear sideways and vertically, and undoes the rotations.
 * Some shapes are also mirrored or turned at that point. It then draws the owning renderer's model
 * with func_178727_b at 0.0625 and pops the matrix. A player whose mEars value matches none of the
 * five shapes gets no ears.
 */
package net.dorvomex.playersplus.rendering;

import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

import org.lwjgl.opengl.GL11;

public class LayerHeadEars implements LayerRenderer {
	/**
	 * Renderer whose model is drawn for every ear; it is fixed at construction.
	 */
	private final RenderPlayer mRenderer;
	
	public LayerHeadEars(RenderPlayer renderer) {
		this.mRenderer = renderer;
	}
	
	@Override
	public void func_177141_a(EntityLivingBase entity, float limbSwing,
			float limbSwingAmount, float partialTicks, float ageInTicks,
			float netHeadYaw, float headPitch, float scale) {
		// Any entity that is not an AbstractClientPlayer fails here with a ClassCastException.
		AbstractClientPlayer player = (AbstractClientPlayer)entity;
		
		// The chain below compares mEars by reference, so at most one shape is drawn per call.
		PlayerFeature features = PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_());
		
		if (features.mEars == PlayerFeature.EarFeature.EARS_MOUSE_L) {
			
			// ear runs 0 then 1, and ear * 2 - 1 turns that into -1 and +1, which mirrors the two
			// ears across the head; e.g. 0.375 * -1 = -0.375 for the first ear and +0.375 for the
			// second.
			for (int ear = 0; ear < 2; ++ear)
	        {
	            // Each pair is interpolated as previous + (current - previous) * partialTicks,
	            // then one result is subtracted from the other; e.g. previous 10 and current 20 at
	            // partialTicks 0.5 give 15.
	            float yawrot = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
	            float pitchrot = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
	            // The push/pop pair brackets each ear, so its rotations, offsets and scale don't
	            // leak into the second ear or into later drawing.
	            GL11.glPushMatrix();
	            GL11.glRotatef(yawrot, 0.0F, 1.0F, 0.0F);
	            GL11.glRotatef(pitchrot, 1.0F, 0.0F, 0.0F);
	            // The offsets come after the rotations, so they move along the rotated axes; the
	            // inverse rotations then restore the orientation and leave only the position
	            // turned.
	            GL11.glTranslatef(0.375F * (ear * 2 - 1), 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -0.375F, 0.0F);
	            GL11.glRotatef(-pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-yawrot, 0.0F, 1.0F, 0.0F);
	            // 4/3 enlarges this shape by about 1.33; the other shapes use 1, which leaves the
	            // size unchanged.
	            float earScale = 4.0F / 3.0F;
	            GL11.glScalef(earScale, earScale, earScale);
	            // Every shape makes the same model call at scale 0.0625, so the only differences
	            // between shapes come from the transforms set up before it.
	            mRenderer.func_177087_b().func_178727_b(0.0625F);
	            GL11.glPopMatrix();
	        }
		} else if (features.mEars == PlayerFeature.EarFeature.EARS_MOUSE_S) {
			
			for (int ear = 0; ear < 2; ++ear)
	        {
	            float yawrot = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
	            float pitchrot = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
	            GL11.glPushMatrix();
	            GL11.glRotatef(yawrot, 0.0F, 1.0F, 0.0F);
	            GL11.glRotatef(pitchrot, 1.0F, 0.0F, 0.0F);
	            // An offset of 0.275 on both axes puts these ears closer to the centre than the
	            // 0.375 used for EARS_MOUSE_L.
	            GL11.glTranslatef(0.275F * (ear * 2 - 1), 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -0.275F, 0.0F);
	            GL11.glRotatef(-pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-yawrot, 0.0F, 1.0F, 0.0F);
	            float earScale = 1.0f;
	            GL11.glScalef(earScale, earScale, earScale);
	            mRenderer.func_177087_b().func_178727_b(0.0625F);
	            GL11.glPopMatrix();
	        }
		} else if (features.mEars == PlayerFeature.EarFeature.EARS_ELEPHANT) {
			for (int ear = 0; ear < 2; ++ear)
	        {
	            float yawrot = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
	            float pitchrot = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
	            GL11.glPushMatrix();
	            GL11.glRotatef(yawrot, 0.0F, 1.0F, 0.0F);
	            GL11.glRotatef(pitchrot, 1.0F, 0.0F, 0.0F);
	            // Elephant ears sit furthest out, at 0.4375, and only 0.125 off vertically.
	            GL11.glTranslatef(0.4375F * (ear * 2 - 1), 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -0.125F, 0.0F);
	            GL11.glRotatef(-pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-yawrot, 0.0F, 1.0F, 0.0F);
	            float earScale = 1.0f;
	            GL11.glScalef(earScale, earScale, earScale);
	            mRenderer.func_177087_b().func_178727_b(0.0625F);
	            GL11.glPopMatrix();
	        }
		} else if (features.mEars == PlayerFeature.EarFeature.EARS_DOG) {
			for (int ear = 0; ear < 2; ++ear)
	        {
	            float yawrot = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
	            float pitchrot = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
	            GL11.glPushMatrix();
	            GL11.glRotatef(yawrot, 0.0F, 1.0F, 0.0F);
	            GL11.glRotatef(pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glTranslatef(0.4125F * (ear * 2 - 1), 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -0.125F, 0.0F);
	            // Scaling X by ear * 2 - 1 mirrors the first ear (factor -1) and leaves the second
	            // unchanged, so one piece of geometry serves both sides.
	            GL11.glScalef(ear*2-1, 1.0f, 1.0f);
	            // These fixed turns sit before the inverse pitch and yaw, so those inverse
	            // rotations act on the turned axes and no longer exactly cancel the first two.
	            GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
	            GL11.glRotatef(15.0f, 1.0f, 0.0f, 0.0f);
	            GL11.glRotatef(-pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-yawrot, 0.0F, 1.0F, 0.0F);
	            float earScale = 1.0f;
	            GL11.glScalef(earScale, earScale, earScale);
	            mRenderer.func_177087_b().func_178727_b(0.0625F);
	            GL11.glPopMatrix();
	        }
		} else if (features.mEars == PlayerFeature.EarFeature.EARS_CAT) {
			for (int ear = 0; ear < 2; ++ear)
	        {
	            float yawrot = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
	            float pitchrot = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks;
	            GL11.glPushMatrix();
	            GL11.glRotatef(yawrot, 0.0F, 1.0F, 0.0F);
	            GL11.glRotatef(pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glTranslatef(0.25F * (ear * 2 - 1), 0.0F, 0.0F);
	            GL11.glTranslatef(0.0F, -0.5F, 0.0F);
	            // Cat ears use the same mirroring and quarter turn as dog ears but have no 15
	            // degree tilt; they sit 0.25 out and 0.5 off vertically.
	            GL11.glScalef(ear*2-1, 1.0f, 1.0f);
	            GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
	            GL11.glRotatef(-pitchrot, 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-yawrot, 0.0F, 1.0F, 0.0F);
	            float earScale = 1.0f;
	            GL11.glScalef(earScale, earScale, earScale);
	            mRenderer.func_177087_b().func_178727_b(0.0625F);
	            GL11.glPopMatrix();
	        }
		}
	}

	@Override
	public boolean func_177142_b() {
		return true;
	}

}
