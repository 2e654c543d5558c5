/*
 * Runs a scripted tutorial for the sum-up mode, alternating speech bubbles with points where the
 * player must move tiles. showStep is a numbered step machine. Speech steps chain through
 * SumUpStep listeners, while steps 5, 8 and 9 unlock the controller and wait for a move. Each move
 * goes to the controller together with pendingStep, a RowPairListener that inspects the move's
 * result. When the result is the expected one, that listener locks the controller again and shows
 * the next speech. The controller's score lock also acts as the flag that refuses direction input.
 */
package com.cyveno.game.pluzz.scene;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.enums.Direction;
import com.cyveno.game.pluzz.panel.ActionButton;
import com.cyveno.game.pluzz.panel.InfoPanelView;
import com.cyveno.game.pluzz.panel.TextRowPanel;
import com.cyveno.game.pluzz.panel.TileBoard;
import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.listener.CancelListener;
import com.cyveno.game.pluzz.listener.FinishListener;
import com.cyveno.game.pluzz.listener.ResultListener;
import com.cyveno.game.pluzz.listener.RowPairListener;
import com.cyveno.game.pluzz.game.NamedProperties;
import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.game.SumUpGameMode;

public class TutorialSumUpScene extends TutorialScene {
	// ===========================================================
	// Fields
	// ===========================================================

	private org.andengine.c.b.b backdrop;
	private InfoPanelView infoPanel;
	private TileBoard board;
	private SumUpGameMode gameController;
	private TextRowPanel textPanel;
	private ActionButton speechBubble;
	/**
	 * Passed with every move to the controller; null until step 5 sets it, and cleared again in
	 * onPrepare.
	 */
	private RowPairListener pendingStep;

	// ===========================================================
	// Methods
	// ===========================================================

	private void startTutorial () {
    	// The controller is restarted before step 0, with ExitAction as the listener that ends the
    	// whole chain.
    	this.gameController.restart(true);
        this.showStep(0, new ExitAction());
	}

	private void resetState () {
	}

	@Override
	public boolean hasMoveControls() {
		return true;
	}

	@Override
	public boolean onMoveUp() {
		super.onMoveUp();
		// The base handler always runs first. While the controller is locked, move is not called
		// and false is returned. The other three directions follow the same rule.
		return !this.isRunning() && this.gameController.move(Direction.UP, this.pendingStep);
	}

	@Override
	public boolean onMoveDown() {
		super.onMoveDown();
		return !this.isRunning() && this.gameController.move(Direction.DOWN, this.pendingStep);
	}

	@Override
	public boolean onMoveLeft() {
		super.onMoveLeft();
		return !this.isRunning() && this.gameController.move(Direction.LEFT, this.pendingStep);
	}

	@Override
	public boolean onMoveRight() {
		super.onMoveRight();
		return !this.isRunning() && this.gameController.move(Direction.RIGHT, this.pendingStep);
	}

	@Override
	protected void handleKey (final ToggleButton key) {
        final int toggleId = key.getToggleId();
        switch (toggleId) {
        case 0:
            // go to main menu
        	this.sceneManager.showMenu();
            break;
        }
	}

	/**
	 * Steps 0 to 4 are chained speeches; texts 1, 7 and 8 are formatted with the target sum. Step
	 * 5 waits for a move that produces matches, and step 8 waits for a sum check. A wrong
	 * combination leads to step 9, which reopens input for another try. Step 10 is the final
	 * speech before ExitAction.
	 */
	private void showStep (final int task, final CancelListener listener) {
		switch (task) {
		case 0:
			this.showSpeech(
					String.format(
							this.getStringResource(R.string.tutorial_sum_up_text1),
							this.getSum()),
					this.makeStep(1, listener));
			break;
		case 1:
			this.showSpeech(
					this.getStringResource(R.string.tutorial_sum_up_text2),
					this.makeStep(2, listener));
			break;
		case 2:
			this.showSpeech(
					this.getStringResource(R.string.tutorial_sum_up_text3),
					this.makeStep(3, listener));
			break;
		case 3:
			this.showSpeech(
					this.getStringResource(R.string.tutorial_sum_up_text4),
					this.makeStep(4, listener));
			break;
		case 4:
			this.showSpeech(
					this.getStringResource(R.string.tutorial_sum_up_text5),
					this.makeStep(5, listener));
			break;
		case 5:
			this.pendingStep = new SumUpPlacedListener(listener);
			// Unlocking lets the move handlers reach the controller with the new pendingStep.
			this.setControllerLocked(false); // wait for move
			break;
		case 6:
			this.showSpeech(
					String.format(
							this.getStringResource(R.string.tutorial_sum_up_text7),
							this.getSum()),
					this.makeStep(7, listener));
			break;
		case 7:
			this.showSpeech(
					String.format(
							this.getStringResource(R.string.tutorial_sum_up_text8),
							this.getSum()),
					this.makeStep(8, listener));
			break;
		case 8:
			this.pendingStep = new SumUpCheckListener(listener);
			this.setControllerLocked(false); // wait for move
			break;
		case 9:
			// pendingStep is still the SumUpCheckListener set in step 8, so the next move is
			// checked again in the same way.
			this.setControllerLocked(false); // wait for move
			break;
		case 10:
			// After the final speech, this action calls onCancel on the root listener, which for
			// ExitAction shows the menu.
			final SumUpAdvanceAction action = new SumUpAdvanceAction(listener);
			this.showSpeech(this.getStringResource(R.string.tutorial_sum_up_text11), action);
			break;
		}
	}

	/**
	 * Defers showStep until the returned listener fires, so each step waits for the previous
	 * speech to finish.
	 */
	private FinishListener makeStep (final int task, final CancelListener listener) {
		return new SumUpStep(task, listener);
	}

	/**
	 * The listener runs from the bubble's result callback after pressAndFire with this delay; the
	 * default overload uses 15.
	 */
	private void showSpeech (final CharSequence text, final float delay, final FinishListener listener) {
		this.speechBubble.setText(text);
		this.speechBubble.pressAndFire(delay, new SumUpSpeechDoneCallback(listener));
	}

	private void showSpeech (final CharSequence text, final FinishListener listener) {
		this.showSpeech(text, 15f, listener);
	}

	/**
	 * True while the controller's score lock is set; move input is refused in that state.
	 */
	private boolean isRunning () {
		return this.gameController.isScoreLocked();
	}

	/**
	 * Target sum shown in the formatted tutorial texts.
	 */
	private int getSum () {
		return this.gameController.getTargetSum();
	}

	private void setControllerLocked (final boolean locked) {
		this.gameController.setScoreLocked(locked);
	}


	
	@Override
	public void onLeave() {
		super.onLeave();
		this.resetState();
	}

	// ===========================================================
	// Derived Methods
	// ===========================================================
	
	@Override
	protected void buildScene () {
		super.buildScene();
        // Same layout as the classic tutorial, except that the board shows its background layer
        // and has no selection and no pointer.
        this.infoPanel = new InfoPanelView(this, 0, 0, this.scoreBand.ad(), this.scoreBand.ae());
        this.infoPanel.i(0, 0);
        this.infoPanel.setTitle(this.getStringResource(R.string.score) + ":");
        this.infoPanel.setStatsLabelA(this.getStringResource(R.string.highscore) + ":");
        this.scoreBand.a(this.infoPanel);

        this.board = new TileBoard(this, this.backdrop.ad() / 2, this.backdrop.ae() / 2);
        this.board.setCellTextureRegion(this.resources.tileTexture);
        this.board.setColumnCount(5);
        this.board.setRowCount(4);
        this.board.setCellSpacing(10);
        this.board.setBackgroundLayerVisible(true);
        this.board.init();
        this.backdrop.a(this.board);

        this.textPanel = new TextRowPanel(this, 0, 0);
        this.textPanel.i(0, 0);
        this.footerBand.a(this.textPanel);

        this.gameController = new SumUpGameMode(this, this.infoPanel, this.board, this.textPanel);
        this.gameController.setTutorialMode(true);

        this.speechBubble = new ActionButton(this, this.backdrop.ad() / 2, this.backdrop.ae() / 2);
        this.backdrop.a(this.speechBubble);

		this.a((org.andengine.c.c.d) this.speechBubble);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
        // Cleared so that moves before step 5 reach the controller without a step listener.
        this.pendingStep = null;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
        this.makeStep(0, this.resources.exitListener);
	}
	
	@Override
	protected boolean hasScoreBar() {
		return true;
	}
	
	@Override
	protected int scoreBarHeight() {
		return 100;
	}
	
	@Override
	protected boolean hasBottomBar() {
		return true;
	}
	
	@Override
	protected int bottomBarHeight() {
		return 50;
	}
	
	@Override
	public void createLayers() {
		super.createLayers();
        // Runs after the base class creates playArea; the backdrop takes its size and must exist
        // before buildScene uses it.
        this.backdrop = new org.andengine.c.b.b(0, 0, this.playArea.ad(), this.playArea.ae(), this.vboManager);
        this.backdrop.i(0, 0);
        this.backdrop.b(0);
        this.playArea.a(this.backdrop);
	}

	@Override
	public boolean onBackKey() {
		this.sceneManager.showMenu();
		return true;
	}

	@Override
	public boolean onMenuKey() {
		this.sceneManager.showMenu();
		return true;
	}

	@Override
	public void onEnter() {
		super.onEnter();
		// Each entry restarts the controller and the step chain from step 0.
		this.startTutorial();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_TUTORIAL_SUM_UP;
	}

	protected final class ExitAction implements CancelListener {
		@Override
		public void onCancel () {
			sceneManager.showMenu();
		}
	}

	/**
	 * Turns the finish of the last speech into a cancel on the given listener; null is ignored.
	 */
	protected final class SumUpAdvanceAction implements FinishListener {
		private final CancelListener listener;

		public SumUpAdvanceAction (final CancelListener listener) {
			this.listener = listener;
		}

		@Override
		public void onFinish () {
			if (this.listener != null) {
				this.listener.onCancel();
			}
		}
	}

	/**
	 * Named listener that runs showStep for its stored index once the speech before it finishes.
	 */
	protected final class SumUpStep implements FinishListener {
		private final int index;
		private final CancelListener cancelListener;

		public SumUpStep (final int index, final CancelListener cancelListener) {
			this.index = index;
			this.cancelListener = cancelListener;
		}

		@Override
		public void onFinish () {
			showStep(this.index, this.cancelListener);
		}
	}

	protected final class SumUpPlacedListener implements RowPairListener {
		private final CancelListener cancelListener;

		public SumUpPlacedListener (final CancelListener cancelListener) {
			this.cancelListener = cancelListener;
		}

		/**
		 * Advances only when the move produced at least one match. Otherwise pendingStep and the
		 * unlocked controller stay as they are, so the player keeps trying.
		 */
		@Override
		public void onRowPair (final TileBoard board, final StateList matches, final PropertyList other) {
			if (matches != null && matches.size() > 0) {
				showSpeech(
						getStringResource(R.string.tutorial_sum_up_text6),
						makeStep(6, this.cancelListener));
				// Locking after the speech starts refuses further moves while text6 is shown.
				setControllerLocked(true);
			}
		}
	}

	protected final class SumUpCheckListener implements RowPairListener {
		private final CancelListener cancelListener;

		public SumUpCheckListener (final CancelListener cancelListener) {
			this.cancelListener = cancelListener;
		}

		/**
		 * The move's extra properties are checked for SUM_FOUND first: its SUM value fills text9
		 * and leads to step 10. Otherwise WRONG_COMBINED supplies NEXT_SUM for text10 and leads to
		 * step 9. If neither is present, input stays open with this listener still pending.
		 */
		@Override
		public void onRowPair (final TileBoard board, final StateList matches, final PropertyList other) {
			if (other != null) {
				final NamedProperties success = other.findByName("SUM_FOUND");
				if (success != null) {
					// The cast requires SUM to hold an Integer; any other type throws
					// ClassCastException.
					final Integer sum = (Integer) success.getValue("SUM");
					showSpeech(
							String.format(
									getStringResource(R.string.tutorial_sum_up_text9),
									sum),
							makeStep(10, this.cancelListener));
					setControllerLocked(true);
				} else {
					final NamedProperties failure = other.findByName("WRONG_COMBINED");
					if (failure != null) {
						final Integer sum = (Integer) failure.getValue("NEXT_SUM");
						showSpeech(
								String.format(
										getStringResource(R.string.tutorial_sum_up_text10),
										sum),
								makeStep(9, this.cancelListener));
						setControllerLocked(true);
					}
				}
			}
		}
	}

	/**
	 * Runs the stored FinishListener when the speech bubble reports its result; a null listener
	 * does nothing.
	 */
	protected final class SumUpSpeechDoneCallback implements ResultListener {
		private final FinishListener listener;

		public SumUpSpeechDoneCallback (final FinishListener listener) {
			this.listener = listener;
		}

		@Override
		public void onResult(final ActionButton button) {
			if (this.listener != null) {
				this.listener.onFinish();
			}
		}
	}
}
