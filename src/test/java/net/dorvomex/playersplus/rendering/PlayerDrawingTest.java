/*
 * Sets six features by command on a client host, then inspects the boxes the resulting
 * ModelPlayerPieces holds. Checks that rendering the player and the first-person arm reuses that
 * model, and that a player with no renderer or an unknown one gets the default renderer.
 */
package net.dorvomex.playersplus.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static net.dorvomex.core.visuals.ModelRendererAdvancedTest.ALL;
import static net.dorvomex.core.visuals.ModelRendererAdvancedTest.span;

import java.util.List;

import net.dorvomex.core.visuals.ModelBoxAdv;
import net.dorvomex.core.visuals.ModelRendererAdvanced;
import net.dorvomex.playersplus.HostFixture;
import net.dorvomex.playersplus.example.ExampleHost;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;

import org.junit.Test;

public class PlayerDrawingTest {
	/**
	 * The cast means a part drawn by any other renderer fails here.
	 */
	private static ModelBoxAdv part(ModelRenderer renderer, int index) {
		return ((ModelRendererAdvanced) renderer).mPrimitives.get(index);
	}

	@Test
	public void piecemodelDrawsThePartsTheFeaturesName() throws Exception {
		ExampleHost host = HostFixture.start("client", "Steve", null, null);
		HostFixture.input(host, "/feature head dog", "/feature torso skirt", "/feature arm_r blade",
				"/feature leg_l pegleg", "/feature back shield1", "/feature wings butterfly");
		PlayerFeature features = PlayerFeatureRegistry.getPlayerFeatures("Steve");
		ModelPlayerPieces model = (ModelPlayerPieces) features.mClientSettings.get("piecemodel");

		// The dog's ears stand outside the head's sides; the right one is the left one mirrored.
		assertTrue(span(part(model.field_78116_c, 1), ALL)[1] < -4 && span(part(model.field_78116_c, 2), ALL)[0] > 4);
		List<float[][]> left = part(model.field_78116_c, 1).mQuads;
		List<float[][]> right = part(model.field_78116_c, 2).mQuads;
		for (int quad = 0; quad < left.size(); quad++)
			for (int corner = 0; corner < 4; corner++) {
				float[] l = left.get(quad)[corner];
				// Corners are paired in reverse order, since mirroring in x flips a quad's
				// winding; x is negated and component 3 must match.
				float[] r = right.get(quad)[3 - corner];
				assertEquals(-l[0], r[0], 1e-4);
				assertEquals(l[3], r[3], 1e-4);
			}
		// The skirt's waist matches the torso; the peg reaches y 12; the shield is 0.5 behind the torso.
		float[] waist = span(part(model.field_78115_e, 1), 8F);
		// The torso box spans x -4 to 4 and z -2 to 2, which the skirt's section at y 8 must
		// equal.
		assertTrue(waist[0] == -4 && waist[1] == 4 && waist[4] == -2 && waist[5] == 2);
		// Lower, at y 12, the skirt flares out to x -8.
		assertEquals(-8F, span(part(model.field_78115_e, 1), 12F)[0], 0F);
		assertEquals(12F, span(part(model.field_178722_k, 2), ALL)[3], 0F);
		// The torso's back face is at z 2, so a box starting at 2.5 leaves the 0.5 gap.
		assertEquals(2.5F, span(part(model.mBipedBackPack, 0), ALL)[4], 0F);
		// The blade adds one primitive to the right arm's own box.
		assertEquals(2, ((ModelRendererAdvanced) model.field_178723_h).mPrimitives.size());
		assertEquals(2F, model.field_178723_h.field_78797_d, 0F); // a wide arm's pivot height
		assertEquals(1, ((ModelRendererAdvanced) model.mBipedBackWingL).mPrimitives.size());

		// The model is kept for further frames and serves the first-person arm too.
		RenderManager manager = host.mClient.func_175598_ae();
		manager.func_188391_a(host.mClient.field_71439_g, 0, 0, 0, 0, 1, false);
		manager.field_178637_m.func_177139_c(host.mClient.field_71439_g);
		// Neither call above may rebuild the model.
		assertSame(model, features.mClientSettings.get("piecemodel"));
		assertSame(model, ((RenderPlayerPieces) PlayerPartsRegistry.getInstance().mRenders.get("piecemodel")).func_177087_b());

		// A player with no renderer, or one not registered, is drawn by the default renderer.
		for (String renderer : new String[] {null, "marble"}) {
			// The names become "Alexnull" and "Alexmarble", so each case gets its own record.
			EntityPlayerSP player = new EntityPlayerSP("Alex" + renderer);
			PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_()).mPublicSettings.put("renderer", renderer);
			manager.func_188391_a(player, 0, 0, 0, 0, 1, false);
			assertSame(PlayerPartsRegistry.getInstance().mDefaultPlayer,
					PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_()).mClientSettings.get("renderer"));
		}
	}
}
