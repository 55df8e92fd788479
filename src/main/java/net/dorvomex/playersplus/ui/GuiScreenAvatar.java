/*
 * Lets the local player choose body-part feature values and previews them on a rendered copy of
 * their model. Setup builds one GuiEnumSlider per feature key, each fed and listened to by its own
 * PlayerFeatureAdapter, plus Done, Reset and Random buttons. Reset and Random write values into
 * the player's PlayerFeature, send it to the server, store it locally and rebuild the screen so
 * the sliders re-read their positions. Each frame, the mouse position decides whether the preview
 * faces the cursor or spins with a tick counter that setup resets.
 */
package net.dorvomex.playersplus.ui;

import java.util.List;
import java.util.Random;

import net.dorvomex.playersplus.forge.PlayersPlusMod;
import net.dorvomex.playersplus.manager.PlayerFeature;
import net.dorvomex.playersplus.manager.PlayerFeatureRegistry;
import net.dorvomex.playersplus.manager.PlayerPartsRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.resources.I18n;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public class GuiScreenAvatar extends GuiScreen
{
	protected int xSize = 100;
	protected int ySize = 150;
	/**
	 * Field initializers run in order, so xSize is already 100 here and the preview centre sits 50
	 * pixels in; yPlayerCenter becomes 150 / 2 + 50 = 125 in the constructor.
	 */
	protected int xPlayerCenter = xSize / 2;
	protected int yPlayerCenter;

	/**
	 * Number of updates from game loop
	 */
	protected int mUpdateCounter;
	protected boolean mRotatePlayer;

	protected int guiLeft;
	protected int guiTop;
	
	protected static final int BUTTON_DONE = 201;
	protected static final int BUTTON_RESET = 202;
	protected static final int BUTTON_RANDOM = 203;
	
	public GuiScreenAvatar()
	{	
		yPlayerCenter = ySize / 2 + 50;
	}

	/**
	 * Adds the buttons (and other controls) to the screen in question.
	 */
	@Override
	public void func_73866_w_()
	{
		super.func_73866_w_();
		this.mUpdateCounter = 0;

		// Centres the xSize by ySize preview box within field_146294_l and field_146295_m; both
		// the hover test and the preview position depend on these two values.
		this.guiLeft = (this.field_146294_l - this.xSize) / 2;
		this.guiTop = (this.field_146295_m - this.ySize) / 2;

		// yOffset anchors every row: with field_146295_m at 480 it is 146, so the top right slider
		// lands at y 140 and the three buttons at y 314.
		int yOffset = this.field_146295_m / 2 - 94;

		// Clearing first matters because the Reset and Random handlers call this method again;
		// without it each press would stack another full set of controls.
		this.field_146292_n.clear();

		// The adapter is passed twice because it both supplies the slider's labels and receives
		// its changes; getCurrent gives the starting index from the stored feature value, or 0
		// when none matches.
		PlayerFeatureAdapter adapter = new PlayerFeatureAdapter("torso", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(100, this.field_146294_l / 2
				- 184, yOffset + 79 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("head", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(101, this.field_146294_l / 2 + 64,
				yOffset + 0 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("arm_l", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(102, this.field_146294_l / 2 + 64,
				yOffset + 36 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("arm_r", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(103, this.field_146294_l / 2
				- 184, yOffset + 36 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("leg_l", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(104, this.field_146294_l / 2 + 64,
				yOffset + 120 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("leg_r", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(105, this.field_146294_l / 2
				- 184, yOffset + 120 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("back", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(105, this.field_146294_l / 2 + 64,
				yOffset + 63 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		adapter = new PlayerFeatureAdapter("wings", Minecraft.func_71410_x().field_71439_g.func_70005_c_());
		field_146292_n.add(new GuiEnumSlider(105, this.field_146294_l / 2 + 64,
				yOffset + 90 - 6, 120, 20, adapter, adapter, adapter.getCurrent()));

		this.field_146292_n.add(new GuiButton(BUTTON_DONE, this.field_146294_l / 2 - 184, yOffset
				+ 168, 120, 20, I18n.func_135052_a("gui.done", new Object[0])));
		this.field_146292_n.add(new GuiButton(BUTTON_RESET, this.field_146294_l / 2 - 60, yOffset
				+ 168, 120, 20, I18n.func_135052_a("gui.playersplus.reset", new Object[0])));
		this.field_146292_n.add(new GuiButton(BUTTON_RANDOM, this.field_146294_l / 2 + 64, yOffset
				+ 168, 120, 20, I18n.func_135052_a("gui.playersplus.random", new Object[0])));
	}

	/**
	 * Called from the main game loop to update the screen.
	 */
	@Override
	public void func_73876_c()
	{
		super.func_73876_c();
		// Drives the spin at 2 degrees per tick; since setup zeroes this counter, rebuilding the
		// screen restarts the spin at angle 0.
		this.mUpdateCounter++;
	}

	/**
	 * Draws the screen and all the components in it.
	 */
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		this.func_146276_q_();
		// Re-evaluated every frame, and the strict comparisons leave the box's border pixels
		// outside the hover area.
		this.mRotatePlayer = false;

		if (mouseX > this.guiLeft && mouseX < this.guiLeft + this.xSize && mouseY > this.guiTop
				&& mouseY < this.guiTop + this.ySize)
		{
			this.mRotatePlayer = true;
		}

		super.func_73863_a(mouseX, mouseY, partialTicks);

		renderPlayer(mouseX, mouseY);
	}

	/**
	 * Returns true if this GUI should pause the game when it is displayed in single-player
	 */
	@Override
	public boolean func_73868_f()
	{
		return false;
	}

	protected void renderPlayer(float mouseX, int mouseY)
	{
		GL11.glColor4f(1F, 1F, 1F, 1F);

		// Look offsets are measured from the preview centre horizontally and from 25 pixels below
		// the box top vertically; a cursor at x = guiLeft + 50 gives xpos 0 and so a yaw of 0.
		this.drawPlayerOnGui(this.field_146297_k, this.guiLeft + this.xPlayerCenter, this.guiTop + this.yPlayerCenter, 70, this.guiLeft
				+ this.xPlayerCenter - mouseX, this.guiTop + this.yPlayerCenter - 100 - mouseY);
	}
	
	@Override
	protected void func_146284_a(GuiButton button)
	{
		PlayerPartsRegistry parts = PlayerPartsRegistry.getInstance();

		if (button.field_146124_l)
		{
			// Slider ids 100 to 105 match none of the three button constants, so slider clicks
			// fall through here and their changes reach the adapters instead.
			if (button.field_146127_k == BUTTON_DONE)
			{
				Minecraft.func_71410_x().func_147108_a(null);
			}
			else if(button.field_146127_k == BUTTON_RANDOM)
			{
				// Each key in mRandomParts gets an index from 0 to one less than its option count;
				// nextInt throws if a key has no options.
				Random random = new Random(System.currentTimeMillis());
				EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
				PlayerFeature feature = PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_());
				for (String key : parts.mRandomParts)
				{
					List<String> values = PlayerFeatureRegistry.getInstance().getEnumOptions(key);
					String value = values.get(random.nextInt(values.size()));
					feature.mPublicSettings.put(key, value);
				}
				// Unlike a slider change, which the adapter only sends, this also stores the
				// feature locally, and the rebuild then moves each slider to the new value.
				PlayersPlusMod.sNetwork.sendToServer(PlayerFeatureRegistry.getFeatureRequest(player.func_70005_c_(), feature));
				PlayerFeatureRegistry.getInstance().setLocalFeatureForPlayer(player.func_70005_c_(), feature);
				this.func_73866_w_();
			}
			else if(button.field_146127_k == BUTTON_RESET)
			{
				EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
				PlayerFeature feature = PlayerFeatureRegistry.getPlayerFeatures(player.func_70005_c_());
				for (String key : parts.mRandomParts)
				{
					List<String> values = PlayerFeatureRegistry.getInstance().getEnumOptions(key);
					// Index 0 serves as the reset value for every key, so an empty option list
					// makes get(0) throw.
					String value = values.get(0);
					feature.mPublicSettings.put(key, value);
				}
				PlayersPlusMod.sNetwork.sendToServer(PlayerFeatureRegistry.getFeatureRequest(player.func_70005_c_(), feature));
				PlayerFeatureRegistry.getInstance().setLocalFeatureForPlayer(player.func_70005_c_(), feature);
				this.func_73866_w_();
			}
		}
	}

	/**
	 * Renders the local player on the GUI screen, either facing the given look
	 * offsets or spinning with the update counter while the mouse is over it.
	 * The player's rotations are restored afterwards.
	 */
	public void drawPlayerOnGui(Minecraft minecraft, int centerX, int centerY, int scale, float xpos, float ypos)
	{
		GL11.glEnable(GL11.GL_COLOR_MATERIAL);

		GL11.glPushMatrix();

		GL11.glTranslatef(centerX, centerY, 50.0F);

		// Scaling x by -scale after rotating 180 degrees about z nets out to flipping only y, so
		// the model's up points up on a screen whose y grows downward.
		GL11.glScalef(-scale, scale, scale);
		GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);

		// These are fields of the live local player, so they are saved here and written back after
		// rendering; skipping the restore would leave the in-world player in the preview pose.
		float oldRenderYawOffset = minecraft.field_71439_g.field_70761_aq;
		float oldRotationYaw = minecraft.field_71439_g.field_70177_z;
		float oldRotationPitch = minecraft.field_71439_g.field_70125_A;
		float oldRotationYawHead = minecraft.field_71439_g.field_70759_as;
		// The lighting call runs in a frame turned 135 degrees about y, and the turn is undone
		// before the model is drawn, so only the light direction changes.
		GL11.glRotatef(135.0F, 0.0F, 1.0F, 0.0F);
		RenderHelper.func_74519_b();
		GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-(float) Math.atan(ypos / 40.0F) * 20.0F, 1.0F, 0.0F, 0.0F);

		if (!this.mRotatePlayer)
		{
			// atan stays below about 1.571 in size, capping body yaw near 31.4 and yaw near 62.8
			// either way; for xpos 40, atan(1) of about 0.785 gives 15.7 and 31.4.
			minecraft.field_71439_g.field_70761_aq = (float) Math.atan(xpos / 40.0F) * 20.0F;
			minecraft.field_71439_g.field_70177_z = (float) Math.atan(xpos / 40.0F) * 40.0F;
			minecraft.field_71439_g.field_70125_A = -(float) Math.atan(ypos / 40.0F) * 20.0F;
		}
		else
		{
			minecraft.field_71439_g.field_70761_aq = this.mUpdateCounter * 2.0F;
			minecraft.field_71439_g.field_70177_z = minecraft.field_71439_g.field_70761_aq;
			minecraft.field_71439_g.field_70125_A = -(float) Math.atan(ypos / 40.0F) * 20.0F;
		}

		minecraft.field_71439_g.field_70759_as = minecraft.field_71439_g.field_70177_z;

		GL11.glTranslatef(0.0F, minecraft.field_71439_g.field_71082_cx, 0.0F);
		RenderManager manager = this.field_146297_k.func_175598_ae();
		manager.field_78735_i = 180.0F;
		manager.func_188391_a(minecraft.field_71439_g,
// Completely in the center of the picture
				0.0D, 0.0D, 0.0D, 0.0F, 1.0F,false);

		minecraft.field_71439_g.field_70761_aq = oldRenderYawOffset;
		minecraft.field_71439_g.field_70177_z = oldRotationYaw;
		minecraft.field_71439_g.field_70125_A = oldRotationPitch;
		minecraft.field_71439_g.field_70759_as = oldRotationYawHead;
		GL11.glPopMatrix();
		RenderHelper.func_74518_a();
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77476_b);
		GL11.glDisable(GL11.GL_TEXTURE_2D);
		OpenGlHelper.func_77473_a(OpenGlHelper.field_77478_a);
	}

}
