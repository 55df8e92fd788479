package net.dorvomex.playersplus.ui;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;

import org.lwjgl.opengl.GL11;

/**
 * Like GuiSlider in almost every way, but operates on a discrete set of values
 * as opposed to a range.
 *
 */
public class GuiEnumSlider extends GuiButton
{
	/**
	 * Supplies the options the slider steps through; indexes run from 0 to getItemCount() - 1.
	 */
	public interface IDataSource
	{
		public int getItemCount();
		/** Gets the display string for the selected item */
		public String getNameForItem(int item);
	}
	
	public interface IEnumSliderListener
	{
		/**
		 * Called only when a mouse press or drag moves the selection to a different index, never
		 * when it stays the same.
		 */
		public void onUpdateSlider(GuiEnumSlider slider, int selectedValue);
	}
	
	protected int mOptionCount;
	protected int mSelectedOption;
	protected boolean mDragging;
	
	protected IDataSource mDataSource;
	protected IEnumSliderListener mListener;

	public GuiEnumSlider(int id, int x, int y, IDataSource values, IEnumSliderListener listener, int initial)
	{
		// The label has to be fetched before init runs because the superclass constructor needs
		// it, so initial must already be an index the data source can name.
		super(id, x, y, values.getNameForItem(initial));
		init(values, listener, initial);
	}

	public GuiEnumSlider(int id, int x, int y, int width, int height, IDataSource values, IEnumSliderListener listener, int initial)
	{
		super(id, x, y, width, height, values.getNameForItem(initial));
		init(values, listener, initial);
	}
	
	/** Unifies logic between two constructors. Set up indicators to our data source. */
	private void init(IDataSource values, IEnumSliderListener listener, int initial)
	{
		// The count is read once, so options added to or removed from the source later do not
		// change the slider's range.
		mOptionCount = values.getItemCount();
		mSelectedOption = initial;
		mDataSource = values;
		mListener = listener;
	}

	/**
	 * Always returns 0, the disabled hover state, so the slider track is drawn
	 * with the disabled button texture.
	 */
	@Override
	protected int func_146114_a(boolean mouseOver)
	{
		return 0;
	}

	/**
	 * Fired when the mouse button is dragged. Equivalent of
	 * MouseListener.mouseDragged(MouseEvent e).
	 */
	@Override
	protected void func_146119_b(Minecraft mc, int mouseX, int mouseY)
	{
		if (field_146125_m)
		{
			if (this.mDragging)
			{
				// The knob is drawn as two 4-pixel halves, 8 pixels wide, so its left edge travels
				// over field_146120_f - 8 pixels. The mouse x is measured from the knob's centre,
				// giving 0 at the first stop and 1 at the last.
				float offset = (float)(mouseX - (this.field_146128_h + 4)) / (float)(this.field_146120_f - 8);
				updateWithOffset(offset);
			}
			
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

			// This maps the index back to a fraction of that travel. For example, index 2 of 5
			// options gives 0.5, which places the knob halfway along.
			float rendervalue = (float) mSelectedOption / (mOptionCount - 1);
			// Draws the left 4 pixels of the texture row at v=66, then the 4 pixels starting at
			// u=196, to form the two ends of a narrow knob.
			this.func_73729_b(this.field_146128_h + (int)(rendervalue * (this.field_146120_f - 8)), this.field_146129_i, 0, 66, 4, 20);
			this.func_73729_b(this.field_146128_h + (int)(rendervalue * (this.field_146120_f - 8)) + 4, this.field_146129_i, 196, 66, 4, 20);
		}
	}

	/**
	 * Returns true if the mouse has been pressed on this control. Equivalent of
	 * MouseListener.mousePressed(MouseEvent e).
	 */
	@Override
	public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY)
	{
		if (super.func_146116_c(mc, mouseX, mouseY))
		{
			float offset = (float)(mouseX - (this.field_146128_h + 4)) / (float)(this.field_146120_f - 8);
			updateWithOffset(offset);
			// Set after the first update, so later frames keep following the mouse until
			// func_146118_a clears it.
			mDragging = true;
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/** Given an offset, update the private value using computed rounding.
	 * Friendly bounds checking is insured.
	 */
	protected void updateWithOffset(float offset)
	{
		int prev = mSelectedOption;
		// Adding half a step before truncating rounds to the nearest stop. With 5 options there
		// are 4 steps: offset 0.3 gives (0.3 + 0.125) * 4 = 1.7, which becomes 1, and offset 0.4
		// gives 2.1, which becomes 2.
		mSelectedOption = (int) ((offset + 0.5 / (mOptionCount - 1)) * (mOptionCount - 1));
		// The offset can fall outside 0..1 when the mouse is past either end, so the index is
		// clamped to 0..mOptionCount - 1.
		if (mSelectedOption >= mOptionCount)
		{
			mSelectedOption = mOptionCount - 1;
		}
		if (mSelectedOption < 0)
		{
			mSelectedOption = 0;
		}
		if (prev != mSelectedOption)
		{
			if (mListener != null)
			{
				mListener.onUpdateSlider(this, mSelectedOption);
			}
			// The label changes only after the listener has seen the new index.
			this.field_146126_j = mDataSource.getNameForItem(mSelectedOption);
		}
	}

	/**
	 * Fired when the mouse button is released. Equivalent of
	 * MouseListener.mouseReleased(MouseEvent e).
	 */
	@Override
	public void func_146118_a(int mouseX, int mouseY)
	{
		mDragging = false;
	}
}
