/*
 * A board tile sprite that holds its grid column and row, a numeric value, a colour group and a
 * centred text label, plus fill and label colours for its normal and selected looks. Touch events
 * drive two flags: pressed, gated by clickable and pressFilter, and selected, gated by selectable
 * and selectFilter. releaseListener fires when a pressed cell receives the third event kind. Every
 * move, scale and animate method builds a modifier, wraps the optional callback in a
 * ConfirmHandler and attaches it, so callers chain their work through CellClickListener.
 * setSelected and setHighlighted share savedFill and savedText, so a highlight colour survives
 * selecting and then deselecting.
 */
package com.cyveno.game.pluzz.panel;

import org.andengine.c.f.b_2;
import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.enums.ExecutionMode;
import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.listener.CellClickListener;
import com.cyveno.game.pluzz.listener.CellFilter;
import com.cyveno.game.pluzz.listener.CellListener;
import com.cyveno.game.pluzz.listener.CellStateListener;
import com.cyveno.game.pluzz.listener.ShapeFilter;
import com.cyveno.game.pluzz.scene.BaseScene;

public class Cell extends UiSprite implements org.andengine.c.c.d {
	
	protected TileBoard owner;
	protected ExecutionMode layer;
	protected b_2 label;
	protected org.andengine.e.a.b.a normalFill, normalText, selectedFill, selectedText, savedFill, savedText;
	protected boolean clickable, pressed, selectable, selected, highlighted;
	protected ShapeFilter pressFilter;
	protected CellListener releaseListener;
	protected CellFilter selectFilter;
	protected CellStateListener stateListener;
	protected int column;
	protected int row, value;

	/**
	 * Resets every field explicitly, then calls init(). setText and setLabelColor come after it
	 * because both dereference label, which stays null until createLabels assigns it.
	 */
	public Cell(BaseScene scene, float x, float y, org.andengine.opengl.c.c.b region, TileBoard owner, com.cyveno.game.pluzz.enums.ExecutionMode layer) {
		super(scene, x, y, region);
		this.owner = owner;
		this.layer = layer;
		this.column = this.row = this.value = 0;
		this.label = null;
		this.normalFill = this.normalText = this.selectedFill = this.selectedText = this.savedFill = this.savedText = null;
		this.clickable = this.pressed = this.selectable = this.selected = this.highlighted = false;
		this.pressFilter = null;
		this.releaseListener = null;
		this.selectFilter = null;
		this.stateListener = null;
		
		init();
		setText("");
		setLabelColor(org.andengine.e.a.b.a.b_3);
	}

	public void moveTo(float x, float y, float duration, CellClickListener callback) {
		// Tweens from the current ab()/ac() pair to (x, y) over duration. Like every modifier this
		// class builds, it is flagged with a(true), and a non-null callback is later run through
		// ConfirmHandler and ConfirmRunnable.
		final org.andengine.c.a.h move = new org.andengine.c.a.h(duration, ab(), ac(), x, y);
		move.a(new ConfirmHandler(this, callback));
		move.a(true);
		a(move);
	}

	public void moveTo(float x, float y, CellClickListener callback) {
		// Uses a fixed duration of 0.1.
		moveTo(x, y, 0.1f, callback);
	}
	
	public void scaleIn(float duration, CellClickListener callback) {
		// Scales from 0 up to 1, so the cell starts at scale 0.
		final org.andengine.c.a.j scale = new org.andengine.c.a.j(duration, 0f, 1f);
		scale.a(new ConfirmHandler(this, callback));
		scale.a(true);
		a(scale);
	}
	
	public void setPressFilter(ShapeFilter pressFilter) {
		this.pressFilter = pressFilter;
	}
	
	public void setSelectFilter(CellFilter selectFilter) {
		this.selectFilter = selectFilter;
	}
	
	public void setReleaseListener(CellListener releaseListener) {
		this.releaseListener = releaseListener;
	}

	public void scaleOut(CellClickListener callback) {
		scaleOut(0.1f, callback);
	}
	
	public void setStateListener(CellStateListener stateListener) {
		this.stateListener = stateListener;
	}
			
	public void setText(CharSequence text) {
		// label must already have been assigned by createLabels.
		this.label.a(text);
	}

	public void setValue(Integer value) {
		// The Integer is unboxed, so passing null throws NullPointerException.
		this.value = value;
	}

	public void animateFill(org.andengine.e.a.b.a value) {
		// Shortcut with a duration of 0.2 and no callback.
		animateFill(value, 0.2f, null);
	}

	public void animateFill(org.andengine.e.a.b.a value, float duration, CellClickListener callback) {
		// The tween starts from whatever ag() returns at the moment of the call.
		final org.andengine.c.a.b color = new org.andengine.c.a.b(duration, ag(), value);
		color.a(new ConfirmHandler(this, callback));
		color.a(true);
		a(color);
	}

	public void setClickable(boolean value) {
		this.clickable = value;
	}
	
	public void animateColor(org.andengine.e.a.b.a value, float duration, CellClickListener callback) {
		// Works like animateFill, but it tweens the label's colour and attaches the modifier to
		// label instead of to the cell.
		final org.andengine.c.a.b color = new org.andengine.c.a.b(duration, getLabelColor(), value);
		color.a(new ConfirmHandler(this, callback));
		color.a(true);
		label.a(color);
	}
	
	public void scaleOut(float duration, CellClickListener callback) {
		// Scales from 1 down to 0; scaleIn reverses it.
		final org.andengine.c.a.j scale = new org.andengine.c.a.j(duration, 1f, 0f);
		scale.a(new ConfirmHandler(this, callback));
		scale.a(true);
		a(scale);
	}
	
	public void setColumn(int column) {
		this.column = column;
	}
	
	public void animateColor(org.andengine.e.a.b.a value) {
		animateColor(value, 0.2f, null);		
	}

	@Override
	public boolean a(a_2 event, float localX, float localY) {
		// The three event kinds are tested through f(), h() and g(), in that order. Whichever
		// branch runs, the event is still passed to super.a and that result is returned.
		if (event.f()) {
			if (isClickable()) {
				// pressed is cleared first, so a rejected press cannot leave an earlier press
				// armed.
				pressed = false;
				boolean accepted = pressFilter != null ? pressFilter.accept(this) : true;
				if (accepted)
					pressed = true;
			}
		} else if (event.h()) {
			// Here selection only moves from false to true; nothing in this handler deselects a
			// cell.
			if (isSelectable() && (!isSelected())) {
				boolean accepted = selectFilter != null ? selectFilter.accept(this) : true;
				if (accepted)
					setSelected(true);
			}
		} else if (event.g()) {
			// Fires releaseListener only for a press this cell accepted, then disarms it, so one
			// press yields at most one release callback.
			if (isClickable() && pressed) {
				if (releaseListener != null)
					releaseListener.onCell(this);
				pressed = false;
			}
		}
		
		return super.a(event, localX, localY);
	}

	@Override
	protected void createLabels() {
		super.createLabels();
		// The label is centred at half of ad() and ae() and uses a size-32 medium font.
		label = new b_2(ad() / 2f, ae() / 2f, loadFont(32, FontWeight.MEDIUM), "", 10, new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vboManager);
		a(label);
	}
	
	// Grows the cell briefly and shrinks it back to its normal size.
	public void scaleUp(float duration, CellClickListener callback) {
		// Each half gets half the duration. With the default 0.2, the cell grows to 1.15 in 0.1
		// and returns to 1 in 0.1. The ConfirmHandler is attached to the whole sequence, not to
		// either half.
		final org.andengine.c.a.j grow = new org.andengine.c.a.j(duration / 2f, 1f, 1.15f);
		final org.andengine.c.a.j shrink = new org.andengine.c.a.j(duration / 2f, 1.15f, 1f);
		final org.andengine.c.a.k sequence = new org.andengine.c.a.k(grow, shrink);
		sequence.a(new ConfirmHandler(this, callback));
		sequence.a(true);
		a(sequence);
	}

	public void scaleUp(CellClickListener callback) {
		scaleUp(0.2f, callback);
	}
  
    public void setRow(int row) {
    	this.row = row;
    }
    
    public void setLabelColor(org.andengine.e.a.b.a value) {
    	this.label.h(value);
    }

	public void setSelectable(boolean value) {
		this.selectable = value;
	}

	public void setSelected(boolean value) {
		// Only a real change of state animates; repeating the current value skips straight to the
		// listener call below.
		if (this.selected != value) {				
			// Selecting a highlighted cell stores new colour objects built from the current fill
			// and label colour, so deselecting restores the highlight rather than the normal
			// colours. Selecting an unhighlighted cell discards any older snapshot.
			if (value && this.isHighlighted()) {
				savedFill = new org.andengine.e.a.b.a(ag());
				savedText = new org.andengine.e.a.b.a(getLabelColor());
			} else if (value) {
				savedFill = null;
				savedText = null;
			}
			this.selected = value;				
			if (this.selected) {
				org.andengine.e.a.b.a selFill = getSelectedFill();
				// If no selected fill is configured, the flag still flips but no animation runs. A
				// missing selected text colour falls back to the current label colour.
				if (selFill != null) {
				org.andengine.e.a.b.a selLabel = getSelectedText();
				if (selLabel == null)
					selLabel = getLabelColor();
				// Earlier modifiers are removed first. Then the fill and the 1-to-1.05 scale run
				// together over 0.1, while the label colour tweens on its own.
				clearCellAnimations();
				final org.andengine.c.a.b colorMod = new org.andengine.c.a.b(0.1f, ag(), selFill);
				final org.andengine.c.a.j scaleMod = new org.andengine.c.a.j(0.1f, 1f, 1.05f);
				final org.andengine.c.a.i parallelMod = new org.andengine.c.a.i(colorMod, scaleMod);
				parallelMod.a(true);
				a(parallelMod);
				final org.andengine.c.a.b labelMod = new org.andengine.c.a.b(0.1f, getLabelColor(), selLabel);
				labelMod.a(true);
				label.a(labelMod);
				}
			} else {
				// Prefers the snapshot taken when a highlighted cell was selected; otherwise it
				// uses the normal colours, which are null until set. The snapshot is not cleared
				// here, and the scale goes back from 1.05 to 1.
				org.andengine.e.a.b.a normalFill = this.savedFill != null ? this.savedFill : getNormalFill();
				org.andengine.e.a.b.a labelFill = this.savedText != null ? this.savedText : getNormalTextColor();
				clearCellAnimations();
				final org.andengine.c.a.b colorMod = new org.andengine.c.a.b(0.1f, ag(), normalFill);
				final org.andengine.c.a.j scaleMod = new org.andengine.c.a.j(0.1f, 1.05f, 1f);
				final org.andengine.c.a.i parallelMod = new org.andengine.c.a.i(colorMod, scaleMod);
				parallelMod.a(true);
				a(parallelMod);
				final org.andengine.c.a.b labelMod = new org.andengine.c.a.b(0.1f, getLabelColor(), labelFill);
				labelMod.a(true);
				label.a(labelMod);
			}
		}
		
		// The listener is told about every call, including calls that changed nothing.
		if (stateListener != null)
			stateListener.onCellState(this, isSelected());
	}
	
	// Removes every running modifier from the cell and its label.
	public void clearCellAnimations() {
		// One stateless filter instance serves both the cell and its label.
		AlwaysTrueFilter filter = new AlwaysTrueFilter();
		a(filter);
		label.a(filter);
	}
	
	public void setNormalFill(org.andengine.e.a.b.a value) {
		this.normalFill = value;
	}

	public void scaleDefault() {
		// Replays scaleIn, so the cell grows from scale 0 to 1 over 0.1.
		scaleIn(0.1f, null);
	}

	public void setNormalText(org.andengine.e.a.b.a value) {
		this.normalText = value;
	}
	
	public void setSelectedFill(org.andengine.e.a.b.a value) {
		this.selectedFill = value;
	}
	
	public void setSelectedText(org.andengine.e.a.b.a value) {
		this.selectedText = value;		
	}

	public void pulse() {
		// Runs scaleUp with 0.2 and no callback: the scale goes from 1 to 1.15 and back.
		scaleUp(0.2f, null);
    }
	
	public com.cyveno.game.pluzz.enums.ExecutionMode getLayer() { return this.layer; }
    
	public int getColumn() { return this.column; }
	    
	public int getRow() { return this.row; }
    	    
	public int getValue() { return this.value; }
	    
	/**
	 * Reads the colour directly from label, so it needs createLabels to have run.
	 */
	public org.andengine.e.a.b.a getLabelColor() { return this.label.ag(); }
	
	public org.andengine.e.a.b.a getNormalFill() { return this.normalFill; }

	public org.andengine.e.a.b.a getNormalTextColor() { return this.normalText; }

	public org.andengine.e.a.b.a getSelectedFill() { return this.selectedFill; }
	public org.andengine.e.a.b.a getSelectedText() { return this.selectedText; }

	public boolean isClickable() { return this.clickable; }
	
	public boolean isSelectable() { return this.selectable; }
	
	public boolean isSelected() { return this.selected; }

	public boolean isHighlighted() { return this.highlighted; }

	// Marks the cell as part of a shown path and tints it accordingly.
	public void setHighlighted(boolean value) {
		// Unlike setSelected, this does not clear running animations, does not check for a change
		// and leaves the label colour alone.
		this.highlighted = value;
		animateFill(value ? getSelectedFill() : getNormalFill());
	}

	// The colour group of the cell, kept in the sprite's index.
	public void setGroup(int group) { setIndex(group); }

	public int getGroup() { return getIndex(); }
}
