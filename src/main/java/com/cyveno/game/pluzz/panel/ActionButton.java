/*
 * A button with a centred text label that runs a ResultListener after a two-stage animation.
 * pressAndFire stores the action, clears the armed flag and queues a modifier built with 0.2, af()
 * and 0.98. When that modifier's ButtonModifierListener runs, the button is armed, and for a
 * positive delay a timer is scheduled. A touch while armed, or the timer, leads to animateClick,
 * which disarms the button, cancels the timer and queues a second modifier whose
 * ButtonPressListener runs the action. Because animateClick disarms first, whichever path starts
 * it leaves the other finding the button disarmed.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.enums.FontWeight;
import com.cyveno.game.pluzz.listener.ResultListener;
import com.cyveno.game.pluzz.manager.ResourceManager;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.util.ColorParser;

import org.andengine.c.c_2;
import org.andengine.c.f.b_2;
import org.andengine.input.a.a_2;

public class ActionButton extends UiSprite implements org.andengine.c.c.d {
	protected static final int DEFAULT_SIZE = 28;
	protected static final FontWeight DEFAULT_FONT = FontWeight.REGULAR;

	protected int textSize;
	protected FontWeight fontStyle;	
	protected int wrapWidth;

	/**
	 * Created in createLabels during init(); setText and onThemeChanged rely on it being set.
	 */
	protected b_2 text;
	/**
	 * Stored by pressAndFire for the touch path and nulled once a touch hands it to animateClick.
	 */
	protected ResultListener action;
	/**
	 * The single pending delay timer, or null; scheduleAction and cancelTimer keep at most one
	 * referenced.
	 */
	protected org.andengine.b.b.b.b timer;

	protected boolean busy;
	/**
	 * Set true only through ButtonModifierListener, and false by pressAndFire and animateClick; it
	 * gates both the touch path and the timer path.
	 */
	protected boolean armed;
	
	public ActionButton(BaseScene scene, float x, float y) {
		this(scene, x, y, DEFAULT_SIZE);
	}
	
	public ActionButton(BaseScene scene, float x, float y, int size) {
		this(scene, x, y, size, DEFAULT_FONT);
	}
	
	public ActionButton(BaseScene scene, float x, float y, int size, FontWeight fontStyle) {
		// Defaults are size 28, REGULAR weight and a wrap width of 500.
		this(scene, x, y, size, fontStyle, 500);
	}
	
	public ActionButton(BaseScene scene, float x, float y, int size, FontWeight fontStyle, int wrapWidth) {
		super(scene, x, y, ResourceManager.getInstance().buttonRegion);
			
		this.textSize = size;
		this.fontStyle = fontStyle;
		this.wrapWidth = wrapWidth;
		
		this.text = null;
		this.action = null;
		this.timer = null;
		
		this.busy = false;
		this.armed = false;
		
		// Must come after the fields above, because createLabels reads textSize, fontStyle and
		// wrapWidth.
		init();
	}

	protected void cancelTimer() {
		if (this.timer != null) {
			// Passes the stored timer to b() and drops the reference, so a second call does
			// nothing.
			b(timer);
			
			timer = null;
		}
	}

	protected void scheduleAction(float delay, ResultListener action) {
		// Any earlier timer is cancelled first, so only the newest delay can fire.
		cancelTimer();
		
		// The callback hands this button to the given listener; from pressAndFire that listener is
		// a ButtonDelayedAction, which checks isArmed again.
		timer = new org.andengine.b.b.b.b(delay, false, new ButtonTimerCallback(this, action));
		a(timer);
	}
	
	protected void setArmed(boolean armed) {
		this.armed = armed;
	}
	
	protected boolean isArmed() {
		return this.armed;
	}
	
	public void animateClick(ResultListener action) {
		// Disarming and cancelling the timer before anything else stops a later touch or the
		// pending timer from starting a second click.
		setArmed(false);
		cancelTimer();
		
		org.andengine.c.a.a fadeOut = new org.andengine.c.a.a(0.2f, af(), 0f);
		fadeOut.a(true);
		// ButtonPressListener clears busy and then calls action.onResult(this), skipping a null
		// action.
		fadeOut.a(new ButtonPressListener(this, action));
		
		a(fadeOut);
	}
	
	public void setText(CharSequence value) {
		text.a(value);
	}
	
	@Override
	public void a(c_2 child) {
		// Each child added through this method first receives b(af()) of the button, so the label
		// added in createLabels starts with the button's own value.
		child.b(af());
		
		super.a(child);
	}
	
	protected void setBusy(boolean busy) {
		this.busy = busy;
	}
	
	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			// Only an armed button reacts; the stored action is passed on and the field is nulled,
			// since animateClick keeps its own copy.
			if (isArmed()) {
				animateClick(this.action);
				this.action = null;
			}
		}

		// Whatever the superclass returns is returned, so an armed click does not by itself mark
		// the event as handled.
		return super.a(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
	}
	
	@Override
	protected void createLabels() {
		org.andengine.opengl.a.e font = loadFont(textSize, fontStyle);
		text = new b_2(ad()/2, ae()/2, font, "", wrapWidth, new org.andengine.c.f.c(org.andengine.e.a.a.a.CENTER), vboManager);
		
		text.a(org.andengine.c.f.a_2.WORDS);
		// m() gets ad() minus 40; for an ad() of 300 that is 260.
		text.m(ad() - 40f);

		a(text);
	}
	
	@Override
	public void b(float alpha) {
		super.b(alpha);
		
		// After the sprite itself, the same value goes to each child from index 0 to ah() - 1.
		for (int i = 0; i < ah(); i++) {
			e(i).b(alpha);
		}
	}
	
	public void pressAndFire(float delay, ResultListener action) {
		setBusy(true);
		setArmed(false);
		
		this.action = action;
		
		org.andengine.c.a.a fadeTo = new org.andengine.c.a.a(0.2f, af(), 0.98f);
		fadeTo.a(true);
		// The listener arms the button and, only for a delay above 0, schedules the delayed click;
		// with a delay of 0 only a touch can fire the action.
		fadeTo.a(new ButtonModifierListener(this, delay, action));
		
		a(fadeTo);
	}
	
	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();
		
		h(ColorParser.parseColor("#40C4FF"));
		text.h(org.andengine.e.a.b.a.b_3);
		
		// Through the b(float) override above, this value also reaches the label.
		b(0.0f);
	}
}
