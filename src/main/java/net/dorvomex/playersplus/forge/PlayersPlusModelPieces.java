/*
 * Registers client-side builders for player model pieces: registerPieces puts string keys of the
 * form slot-style (torso, head, arm_l, arm_r, leg_l, leg_r, head-overlay, wing_l, wing_r, back)
 * into the shared PlayerPartsRegistry's mParts, and maps each key to a builder whose make creates
 * a new ModelRenderer from the given ModelBase. Most builders start from one of the protected
 * helpers headBase, headgearBase, armBase or legBase and then add extra boxes, trapezoids or
 * sheets through ModelRendererAdvanced. No builder here reads its PlayerFeature argument, and only
 * the arm builders pass slim on.
 */
package net.dorvomex.playersplus.forge;

import net.dorvomex.core.visuals.ModelBoxAdv;
import net.dorvomex.core.visuals.ModelRendererAdvanced;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * This class contains the mappings between string identifiers and parts.
 */
@SideOnly(Side.CLIENT)
public class PlayersPlusModelPieces {
	/**
	 * Square root of one half, about 0.7071, which equals both the sine and the cosine of 45
	 * degrees; the blade sheets use it to tilt their direction triples by that angle.
	 */
	public static final float RSQ2 = (float) java.lang.Math.sqrt(0.5D);
	
	/**
	 * Fills the registry with one put per key and builds no models itself; models are made only
	 * when a stored builder's make is called, and every make call constructs a new renderer rather
	 * than returning a cached one.
	 */
	public static void registerPieces() {
		PlayerPartsRegistry registry = PlayerPartsRegistry.getInstance();

		/* Body parts */
		registry.mParts.put("torso-skirt", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// Skirted torso: an upper box of height skirt_start = 8 plus a trapezoid of height
				// skirt_height = 4 below it, so the piece is 8 + 4 = 12 tall, the same height as
				// the box in torso-default.
				ModelRendererAdvanced torsopart = new ModelRendererAdvanced(base, 16, 16);
				final int skirt_width = 4, skirt_height = 4, skirt_start = 8;
				torsopart.func_78789_a(-4F, 0F, -2F, 8, skirt_start, 4);
				torsopart.func_78793_a(0F, 0F, 0F);
				torsopart.field_78809_i = false;
				// The trapezoid widens the torso outline by skirt_width on every side: x starts at
				// -4 - 4 = -8 with width 8 + 8 = 16, z starts at -2 - 4 = -6 with depth 4 + 8 =
				// 12, and its top at y = 8 meets the bottom of the upper box.
				torsopart.addTrapezoid(-4F - skirt_width, skirt_start, -2F - skirt_width,
									   8 + 2*skirt_width, skirt_height, 4 + 2*skirt_width,
									   0F, skirt_width, 2*skirt_width, skirt_start);
				torsopart.func_78793_a(0F, 0F, 0F);
				torsopart.field_78809_i = false;
				return torsopart;
			}
		});
		registry.mParts.put("torso-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// Plain torso box at texture offset 16, 16, spanning x -4..4, y 0..12 and z -2..2;
				// the back and wing sheets further down are placed relative to its back face at z
				// = 2.
				ModelRenderer model = new ModelRenderer(base, 16, 16);
				model.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
				model.func_78793_a(0.0F, 0.0F, 0.0F);
				return model;
			}
		});
		
		/* Head piece */
		registry.mParts.put("head-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				return headBase(base);
			}
		});
		
	/* Mouse */
		registry.mParts.put("head-mouse", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// Both ears come from the same genBox call with texture offset 24, 0 and differ
				// only in the sign of the x translation: -5 for ear_l and 5 for ear_r.
				ModelRendererAdvanced model = headBase(base);
				ModelBoxAdv ear_l = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_l.applyTranslation(-5F, -5F, 0F);
				model.addPrimitive(ear_l);
				
				// field_78809_i is true only while ear_r is generated and added, and it is set
				// back to false before return, so ear_l is generated while the flag is false.
				model.field_78809_i = true;
				ModelBoxAdv ear_r = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_r.applyTranslation(5F, -5F, 0F);
				model.addPrimitive(ear_r);
				model.field_78809_i = false;
				return model;
			}
		});
		registry.mParts.put("head-bigmouse", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = headBase(base);
				ModelBoxAdv ear_l = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				// Same layout as head-mouse, except that each ear gets applyScale(1.33F) on all
				// three axes before its translation.
				ear_l.applyScale(1.33F, 1.33F, 1.33F);
				ear_l.applyTranslation(-5F, -5F, 0F);
				model.addPrimitive(ear_l);
				
				model.field_78809_i = true;
				ModelBoxAdv ear_r = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_r.applyScale(1.33F, 1.33F, 1.33F);
				ear_r.applyTranslation(5F, -5F, 0F);
				model.addPrimitive(ear_r);
				model.field_78809_i = false;
				return model;
			}
		});
		
	/* Elephant */
		registry.mParts.put("head-elephant", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = headBase(base);
				ModelBoxAdv ear_l = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				// Elephant ears use the mouse ear box but are moved further out and lower: x ±7
				// and y -1 instead of ±5 and -5.
				ear_l.applyTranslation(-7F, -1F, 0F);
				model.addPrimitive(ear_l);
				
				model.field_78809_i = true;
				ModelBoxAdv ear_r = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_r.applyTranslation(7F, -1F, 0F);
				model.addPrimitive(ear_r);
				model.field_78809_i = false;
				return model;
			}
		});
		
	/* Dog */
		registry.mParts.put("head-dog", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = headBase(base);
				ModelBoxAdv ear_l = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				// Rotations mirror each other: ear_l uses y = PI/2 and z = -0.3, ear_r uses y =
				// -PI/2 and z = 0.3, and the translations are ±5.6 on x with y -1.5.
				ear_l.applyRotation(0F, (float) java.lang.Math.PI/2, -0.3F);
				ear_l.applyTranslation(-5.6F, -1.5F, 0F);
				model.addPrimitive(ear_l);
				
				model.field_78809_i = true;
				ModelBoxAdv ear_r = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_r.applyRotation(0F, (float) -java.lang.Math.PI/2, 0.3F);
				ear_r.applyTranslation(5.6F, -1.5F, 0F);
				model.addPrimitive(ear_r);
				model.field_78809_i = false;
				return model;
			}
		});
		
	/* Cat */
		registry.mParts.put("head-cat", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = headBase(base);
				ModelBoxAdv ear_l = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				// Cat ears turn by ±PI/2 about y with no z tilt, and they sit closer in and higher
				// than the dog's, at x ±3 and y -8.
				ear_l.applyRotation(0F, (float) java.lang.Math.PI/2, 0F);
				ear_l.applyTranslation(-3F, -8F, 0F);
				model.addPrimitive(ear_l);
				
				model.field_78809_i = true;
				ModelBoxAdv ear_r = model.genBox(-3F, -6F, -1F, 6, 6, 1, 0F, 24, 0);
				ear_r.applyRotation(0F, (float) -java.lang.Math.PI/2, 0F);
				ear_r.applyTranslation(3F, -8F, 0F);
				model.addPrimitive(ear_r);
				model.field_78809_i = false;
				return model;
			}
		});

		/* Left arm parts */
		registry.mParts.put("arm_l-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// Default arms pass slim straight to armBase; every arm_l key uses left = true and
				// every arm_r key uses left = false.
				return armBase(base, true, slim);
			}
		});

		/* Right arm parts */
		registry.mParts.put("arm_r-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				return armBase(base, false, slim);
			}
		});
		
	/* Shield */
		registry.mParts.put("arm_r-shield", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, false, slim);
				// The two direction triples (0, 1, 0) and (0, 0, 1) are axis aligned; the left-arm
				// shield repeats this call with an x start of 3.5 instead of -3.5.
				model.addSheet(-3.5F, 0F, -4F, 8, 8, 0F, 1F, 0F, 0F, 0F, 1F, 0, 0);
				return model;
			}
		});
	/* Sword */
		registry.mParts.put("arm_r-blade", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, false, slim);
				// Blade sheet: its triples (0, RSQ2, RSQ2) and (0, -RSQ2, RSQ2) are the shield's
				// (0, 1, 0) and (0, 0, 1) turned 45 degrees about x. They stay unit length (0.5 +
				// 0.5 = 1) and at right angles (-0.5 + 0.5 = 0), and the start is y = 8 * 0.7071 +
				// 2 ≈ 7.66, z = -8 * 0.7071 ≈ -5.66.
				model.addSheet(-3.25F, 8.0F * RSQ2 + 2F, -8.0F * RSQ2, 8, 8, 0F, RSQ2,  RSQ2,  0F, -RSQ2, RSQ2, 0, 0);
				return model;
			}
		});
	/* Left arm parts type 1 */
		registry.mParts.put("arm_l-shield", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, true, slim);
				model.addSheet(3.5F, 0F, -4F, 8, 8, 0F, 1F, 0F, 0F, 0F, 1F, 0, 0);
				return model;
			}
		});
	/* Left arm parts type 1 count 2 */
		registry.mParts.put("arm_l-blade", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, true, slim);
				// Mirror of arm_r-blade: only the x start changes sign, 3.25 instead of -3.25.
				model.addSheet(3.25F, 8.0F * RSQ2 + 2F, -8.0F * RSQ2, 8, 8, 0F, RSQ2,  RSQ2,  0F, -RSQ2, RSQ2, 0, 0);
				return model;
			}
		});
	/* Left arm parts type 2 */
		registry.mParts.put("arm_l-shield2", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, true, slim);
				// Differs from arm_l-shield only in the last two arguments, 56, 16 instead of 0,
				// 0; arm_l-blade2 differs from arm_l-blade in the same way.
				model.addSheet(3.5F, 0F, -4F, 8, 8, 0F, 1F, 0F, 0F, 0F, 1F, 56, 16);
				return model;
			}
		});
	/* Left arm parts type 2 count 2 */
		registry.mParts.put("arm_l-blade2", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = armBase(base, true, slim);
				model.addSheet(3.25F, 8.0F * RSQ2 + 2F, -8.0F * RSQ2, 8, 8, 0F, RSQ2,  RSQ2,  0F, -RSQ2, RSQ2, 56, 16);
				return model;
			}
		});
		
		/* Right leg parts */
		registry.mParts.put("leg_r-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// legBase gives both legs the same box and mirrors only the x origin, ±1.9.
				return legBase(base, false);
			}
		});

		/* Left leg parts */
		registry.mParts.put("leg_l-default", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				return legBase(base, true);
			}
		});
		
	/* Pegleg */
		registry.mParts.put("leg_r-pegleg", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// The pegleg stacks three pieces at the same texture offset 0, 16 as legBase.
				// Their y start and size pairs are 0 and 5, 5 and 1, and 6 and 6, which add up to
				// the same 12-unit height as the default leg.
				ModelRendererAdvanced model = new ModelRendererAdvanced(base, 0, 16);
				model.func_78790_a(-2F, 0F, -2F, 4, 5, 4, 0F);
				model.func_78793_a(-1.9F, 12F, 0F);
				model.addTrapezoid(-2F, 5F, -2F, 4, 1, 4, 0F, -1.5F, 0, 5);
				model.addBox(-2F, 6F, -2F, 4, 6, 4, -1.5F, 0, -1.5F, 6);
				return model;
			}
		});
		registry.mParts.put("leg_l-pegleg", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base, 0, 16);
				// Matches the right pegleg except that field_78809_i is set true before the first
				// box and the x origin is 1.9 instead of -1.9, as legBase does for left legs.
				model.field_78809_i = true;
				model.func_78790_a(-2F, 0F, -2F, 4, 5, 4, 0F);
				model.func_78793_a(1.9F, 12F, 0F);
				model.addTrapezoid(-2F, 5F, -2F, 4, 1, 4, 0F, -1.5F, 0, 5);
				model.addBox(-2F, 6F, -2F, 4, 6, 4, -1.5F, 0, -1.5F, 6);
				return model;
			}
		});
		
		/* Overlays */
		PlayerPartsRegistry.IPlayerPartBuilder defaultHeadgear = new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				return headgearBase(base);
			}
		};
		
		// One builder instance is shared by five overlay keys; this shares no model, because each
		// make call builds a new renderer through headgearBase.
		registry.mParts.put("head-overlay-default", defaultHeadgear);
		registry.mParts.put("head-overlay-dog", defaultHeadgear);
		registry.mParts.put("head-overlay-elephant", defaultHeadgear);
		registry.mParts.put("head-overlay-mouse", defaultHeadgear);
		registry.mParts.put("head-overlay-bigmouse", defaultHeadgear);
		
		
	/* TEST */
		PlayerPartsRegistry.IPlayerPartBuilder testPart = new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				// Three 12 by 12 sheets, one for each pair of axes, each starting at -6 on the two
				// axes named by its triples and at 0 on the third.
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				model.addSheet(-6f, -6f, 0f, 12, 12, 1f, 0f, 0f, 0f, 1f, 0f, 0, 0);
				model.addSheet(-6f, 0f, -6f, 12, 12, 1f, 0f, 0f, 0f, 0f, 1f, 0, 0);
				model.addSheet(0f, -6f, -6f, 12, 12, 0f, 1f, 0f, 0f, 0f, 1f, 0, 0);
				return model;
			}
		};
		
		registry.mParts.put("wing_l-avian", testPart);
		registry.mParts.put("back-shield1", testPart);
		
		/* Shield1 */
		registry.mParts.put("back-shield1", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				// Back sheet starting at z = 2.5, half a unit past the torso's back face at z = 2,
				// with direction triples (1, 0, 0) and (0, 1, 0).
				model.addSheet(-4f, 0f, 2.5f, 8, 8, 1f, 0f, 0f, 0f, 1f, 0f, 0, 0);
				return model;
			}
		});
		/* Shield2 */
		registry.mParts.put("back-shield2", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				// Same sheet as back-shield1, with the last two arguments 56, 16 instead of 0, 0.
				model.addSheet(-4f, 0f, 2.5f, 8, 8, 1f, 0f, 0f, 0f, 1f, 0f, 56, 16);
				return model;
			}
		});
		/* Right butterfly */
		registry.mParts.put("wing_r-butterfly", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				// Butterfly wings start at z = 3.5, 1.5 past the torso's back face; the two sides
				// mirror each other by flipping the sign of the x start and of the first triple's
				// x component (-0.9 right, 0.9 left).
				model.addSheet(-2f, 0f, 3.5f, 8, 16, -0.9f, 0f, 0.2f, 0f, 1f, 0f, 56, 16);
				return model;
			}
		});
		/* Left butterfly */
		registry.mParts.put("wing_l-butterfly", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				model.addSheet(2f, 0f, 3.5f, 8, 16, 0.9f, 0f, 0.2f, 0f, 1f, 0f, 56, 16);
				return model;
			}
		});
		/* Bird right */
		registry.mParts.put("wing_r-bird", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				// Bird wings start lower, at y = 8, with a first triple of (0, -1, 0); the x tilt
				// moves into the second triple, again -0.9 for the right wing and 0.9 for the
				// left.
				model.addSheet(-2f, 8f, 3.5f, 8, 16, 0f, -1f, 0f, -0.9f, 0f, 0.2f, 56, 16);
				return model;
			}
		});
		/* Bird left */
		registry.mParts.put("wing_l-bird", new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				model.addSheet(2f, 8f, 3.5f, 8, 16, 0f, -1f, 0f, 0.9f, 0f, 0.2f, 56, 16);
				return model;
			}
		});
		

		// A renderer with no boxes; one instance serves the three default wing and back keys, and
		// each make still returns a separate empty renderer.
		PlayerPartsRegistry.IPlayerPartBuilder emptyPart = new PlayerPartsRegistry.IPlayerPartBuilder() {
			@Override
			public ModelRenderer make(ModelBase base, PlayerFeature feature, boolean slim) {
				ModelRendererAdvanced model = new ModelRendererAdvanced(base);
				return model;
			}
		};

		/* Default wing and back parts render nothing */
		registry.mParts.put("wing_l-default", emptyPart);
		registry.mParts.put("wing_r-default", emptyPart);
		registry.mParts.put("back-default", emptyPart);
	}
	
	/**
	 * Returns a ModelRenderer that is the default head model. Deviations in rendered head
	 * styles should start from this component.
	 * @param base
	 * @return A new ModelRendererAdvanced, not added to any parent.
	 */
	protected static ModelRendererAdvanced headBase(ModelBase base) {
		// Head box spans x -4..4, y -8..0 and z -4..4 around an origin at 0, 0, 0, so it sits
		// above the origin while the torso box extends below it.
		ModelRendererAdvanced model = new ModelRendererAdvanced(base, 0, 0);
		model.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.0F);
		model.func_78793_a(0.0F, 0.0F, 0.0F);
		return model;
	}
	
	protected static ModelRendererAdvanced headgearBase(ModelBase base) {
		// Same box and origin as headBase; only the texture offset (32, 0) and the last argument
		// (0.5 instead of 0.0) differ.
		ModelRendererAdvanced model = new ModelRendererAdvanced(base, 32, 0);
		model.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0.5F);
		model.func_78793_a(0.0F, 0.0F, 0.0F);
		return model;
	}
	
	/**
	 * Generates a base arm ModelRenderer with the passed handedness (true for left, false for right)
	 * and width (true for slim, false for wide).
	 * @param base
	 * @param left
	 * @param slim
	 * @return A new ModelRendererAdvanced, not added to any parent.
	 */
	protected static ModelRendererAdvanced armBase(ModelBase base, boolean left, boolean slim) {
		ModelRendererAdvanced model = new ModelRendererAdvanced(base, 40, 16);
		// field_78809_i follows left, so it is true for left arms and false for right arms before
		// the box is added.
		model.field_78809_i = left;
		// In the box, slim only changes the width: 3 instead of 4. Wide arms span x -1..3 (left)
		// and -3..1 (right). Slim arms span x -1..2 (left) and -3..0 (right).
		model.func_78790_a(left ? -1 : -3, -2F, -2F, slim ? 3 : 4, 12, 4, 0.0F);
		// The x origin is ±5. The y origin is 2.5 for slim arms and 2.0 for wide ones.
		model.func_78793_a(left ? 5 : -5, slim ? 2.5F : 2.0F, 0.0F);
		model.func_78784_a(0, 0);
		return model;
	}

	/**
	 * Generates a base leg ModelRenderer with the passed handedness (true for left, else false).
	 * @param base
	 * @param left
	 * @return A new ModelRendererAdvanced, not added to any parent.
	 */
	protected static ModelRendererAdvanced legBase(ModelBase base, boolean left) {
		// Leg box spans y 0..12 from an origin at y = 12, and field_78809_i is set from left
		// before the box is added.
		ModelRendererAdvanced model = new ModelRendererAdvanced(base, 0, 16);
		model.field_78809_i = left;
		model.func_78790_a(-2F, 0.0F, -2F, 4, 12, 4, 0.0F);
		model.func_78793_a(left ? 1.9F : -1.9F, 12F, 0.0F);
		return model;
	}
}
