/*
 * Runs a scripted tutorial for the classic mode. On entering, it generates a grid and takes the
 * points of the grid's first path, then chains numbered steps through speech-bubble and walk
 * callbacks. Step 1 unlocks scoring and walks a pointer along that path, selecting each cell.
 * Meanwhile update compares the board sum with the grid's target sum; on a match it plays a sound,
 * adds points based on elapsed time and locks scoring again. The running flag is set by
 * startTutorial and cleared on leave; it decides whether a finished pointer move goes on to the
 * next cell.
 */
package com.cyveno.game.pluzz.scene;

import java.util.ArrayList;

import org.andengine.c.c_2;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.panel.ActionButton;
import com.cyveno.game.pluzz.panel.InfoPanelView;
import com.cyveno.game.pluzz.panel.ScaledSprite;
import com.cyveno.game.pluzz.panel.TextRowPanel;
import com.cyveno.game.pluzz.panel.TileBoard;
import com.cyveno.game.pluzz.panel.ToggleButton;
import com.cyveno.game.pluzz.listener.CancelListener;
import com.cyveno.game.pluzz.listener.FinishListener;
import com.cyveno.game.pluzz.listener.ResultListener;
import com.cyveno.game.pluzz.game.Cell;
import com.cyveno.game.pluzz.game.ClassicGameMode;
import com.cyveno.game.pluzz.game.Grid;
import com.cyveno.game.pluzz.game.PathFinder;
import com.cyveno.game.pluzz.util.GridNavigation;

public class TutorialClassicScene extends TutorialScene {
	// ===========================================================
	// Fields
	// ===========================================================

	private ArrayList cells;
	private org.andengine.c.b.b backdrop;
	private InfoPanelView infoPanel;
	private TileBoard board;
	private ClassicGameMode gameController;
	private TextRowPanel textPanel;
	private ActionButton speechBubble;
	private ScaledSprite pointer;
	/**
	 * Index into cells of the next point the pointer goes to; reset to 0 whenever cells is
	 * replaced.
	 */
	private int cellIndex;
	/**
	 * Points from the most recent matched sum, inserted into the step 2 text; reset to 0 in
	 * onPrepare.
	 */
	private int score;
	/**
	 * Checked in walkCells' move-completion callback, so once onLeave clears it the walk stops
	 * after the current move.
	 */
	private boolean running;

	// ===========================================================
	// Methods
	// ===========================================================

	private void startTutorial () {
		// Level and score are zeroed before the grid is generated, so each entry starts the
		// tutorial from scratch.
		this.gameController.setLevel(0);
		this.gameController.setScore(0);
    	this.gameController.generateGrid();
    	final Grid grid = this.gameController.getGrid();
    	// With no grid or no paths, the method returns before running is set or any step is shown,
    	// so the tutorial stays idle.
    	if (grid != null) {
	    	final ArrayList list = grid.getPaths();
	    	if (list != null && list.size() != 0) {
	    		this.cells = ((PathFinder) list.get(0)).getPoints();
	    		this.cellIndex = 0;
	    	} else {
	    		return;
	    	}
    	} else {
    		return;
    	}
    	this.running = true;
        this.showStep(0, new ExitAction());
	}

	@Override
	protected void handleKey (final ToggleButton key) {
        // Only toggle id 0 does anything; any other id is ignored.
        final int toggleId = key.getToggleId();
        switch (toggleId) {
        case 0:
            // go to main menu
        	this.sceneManager.showMenu();
            break;
        }
	}

	/**
	 * Numbered step machine: 0 shows the intro, then 1 runs the demonstration walk, then 2 reports
	 * the score and either ends or goes to 3. Step 3 regenerates the grid and loops back to 1.
	 * Example: below level 3, the order is 2, 3, 1, 2, and so on until the grid's level reaches 3.
	 */
	private void showStep (final int task, final CancelListener listener) {
		switch (task) {
		case 0:
			this.showSpeech(this.getStringResource(R.string.tutorial_classic_text1), this.makeStep(1, listener));
			break;
		case 1:
			this.finishAfterDelay(this.makeStep(2, listener));
			break;
		case 2:
			if (this.gameController.getGrid().getLevel() >= 3) {
				final ContinueAction action = new ContinueAction(listener);
				// From level 3 on, text3 is appended to the score text. After the default delay,
				// ContinueAction passes control to the listener's onCancel. For the ExitAction
				// given by startTutorial, that returns to the menu.
				this.showSpeech(this.getStringResource(R.string.tutorial_classic_text2, String.valueOf(this.score)) + " " + this.getStringResource(R.string.tutorial_classic_text3), action);
			} else {
				// Intermediate rounds use a delay of 5 instead of the default 15, then go on to
				// step 3.
				this.showSpeech(this.getStringResource(R.string.tutorial_classic_text2, String.valueOf(this.score)), 5f, this.makeStep(3, listener));
			}
			break;
		case 3:
	    	// If the new grid or its paths are missing, no further step is scheduled and the chain
	    	// ends here.
	    	final Grid grid = this.gameController.generateGrid();
	    	if (grid != null) {
	    		final ArrayList list = grid.getPaths();
	    		if (list != null && list.size() != 0) {
	    			this.cells = ((PathFinder) list.get(0)).getPoints();
	    			this.cellIndex = 0;
	    			// Clears the selection from the previous walk so the new path starts with
	    			// nothing selected.
	    			this.gameController.clearSelection();
	    			this.showStep(1, listener);
	    		}
	    	}
			break;
		}
	}

	/**
	 * Defers showStep until the returned listener fires, so each step begins only after the
	 * previous speech or walk has finished.
	 */
	private FinishListener makeStep (final int task, final CancelListener listener) {
		return new FinishListener() {
			public void onFinish () {
				showStep(task, listener);
			}
		};
	}

	/**
	 * The given listener runs from the bubble's result callback after pressAndFire with this
	 * delay; a null listener is allowed and simply ends the chain.
	 */
	private void showSpeech (final CharSequence text, final float delay, final FinishListener listener) {
		this.speechBubble.setText(text);
		this.speechBubble.pressAndFire(delay, new ResultListener() {
			public void onResult (final ActionButton button) {
				if (listener != null) {
					listener.onFinish();
				}
			}
		});
	}

	private void showSpeech (final CharSequence text, final FinishListener listener) {
		this.showSpeech(text, 15f, listener);
	}

	/**
	 * Clears the selection and unlocks scoring so update can award points during the walk.
	 * walkCells starts only from the callback of the object registered here, not straight away.
	 */
	private void finishAfterDelay (final FinishListener listener) {
		this.gameController.clearSelection();
		this.setControllerLocked(false);
		this.a(new org.andengine.b.b.b.b(2f, false, new org.andengine.b.b.b.a() {
            public void a(final org.andengine.b.b.b.b modifier) {
            	walkCells(listener);
            }
		}));
	}

	private boolean isRunning () {
		return this.running;
	}

	/**
	 * Recursive walk. Each call puts the pointer on the current point, selects that cell and
	 * advances cellIndex. When points remain, it starts a move toward the next cell, and that
	 * move's completion calls this method again. Example with 3 points: call 1 selects point 0 and
	 * moves toward 1, call 2 selects 1 and moves toward 2, and call 3 selects 2, sees index 3 >= 3
	 * and finishes. Requires cells to be non-empty.
	 */
	private void walkCells (final FinishListener listener) {
		final Cell current = (Cell) this.cells.get(this.cellIndex);
		// Game cells carry only row and column; the board's panel cell at that row and column
		// supplies the position values used for the pointer and the move.
		final com.cyveno.game.pluzz.panel.Cell currentLoc = this.gameController.getCell(current.getRow(), current.getColumn());
		this.pointer.b(currentLoc.ab(), currentLoc.ac());
		this.pointer.g(true);
		currentLoc.setSelected(true);
		// The index advances before the end test, so it equals the number of cells already
		// selected.
		this.cellIndex++;
		if (this.cellIndex >= this.cells.size()) {
			this.hidePointerThenFinish(listener);
		} else {
			final Cell next = (Cell) this.cells.get(this.cellIndex);
			final com.cyveno.game.pluzz.panel.Cell nextLoc = this.gameController.getCell(next.getRow(), next.getColumn());
			final org.andengine.c.a.h walkTrail = new org.andengine.c.a.h(1f,
					currentLoc.ab(), currentLoc.ac(),
					nextLoc.ab(), nextLoc.ac());
			walkTrail.a(true);
			walkTrail.a(new org.andengine.e.g.h<c_2>() {
				// called once the move to the next cell is done
				public void a(final org.andengine.e.g.f<c_2> item, final c_2 value) {
					// After the scene is left, running is false and a completing move does not
					// continue the walk.
					if (isRunning()) {
						walkCells(listener);
					}
				}
				// Left empty; only the first callback continues the walk.
				public void b(final org.andengine.e.g.f<c_2> item, final c_2 value) {}
			});
			this.pointer.a(walkTrail);
		}
	}

	/**
	 * Calls the listener only from the callback of the object registered here, so the next step
	 * waits for it; null is allowed.
	 */
	private void hidePointerThenFinish (final FinishListener listener) {
		this.pointer.g(false);
		this.a(new org.andengine.b.b.b.b(2f, false, new org.andengine.b.b.b.a() {
			public void a(final org.andengine.b.b.b.b modifier) {
		    	if (listener != null) {
		    		listener.onFinish();
		    	}
			}
		}));
	}

	/**
	 * Locking scoring also makes update skip its sum check.
	 */
	private void setControllerLocked (final boolean locked) {
		this.gameController.setScoreLocked(locked);
	}

	/**
	 * Once the controller shows stats, update stops checking sums.
	 */
	private boolean isFinished () {
		return this.gameController.isStatsShown();
	}

	private void resetState () {
		this.running = false;
	}

	
	/**
	 * Clearing running stops any walk still in progress from going on to the next cell.
	 */
	@Override
	public void onLeave() {
		super.onLeave();
		this.resetState();
	}

	@Override
	public void update(final float secondsElapsed) {
		super.update(secondsElapsed);
		if (!this.isFinished() && !this.gameController.isScoreLocked()) {
			final int sum = this.gameController.getBoardSum();
			if (sum > 0) {
		    	final Grid grid = this.gameController.getGrid();
				if (grid != null) {
					if (sum == grid.getTargetSum()) {
						this.resources.successSound.play();
				    	// Points are derived from the controller's elapsed time through
				    	// GridNavigation.getInterval.
				    	final int points = GridNavigation.getInterval(this.gameController.getElapsedTime());
				    	this.gameController.addScore(points);
				    	this.score = points;
		    			// Locking is needed: without it, every later frame with the same sum would
		    			// add the points again.
		    			this.setControllerLocked(true);
					}
				}
			}
		}
	}

	// ===========================================================
	// Derived Methods
	// ===========================================================
	
	@Override
	protected void buildScene () {
		// Reads scoreBand, backdrop and footerBand, so createLayers must already have created
		// them.
		super.buildScene();
        this.infoPanel = new InfoPanelView(this, 0, 0, this.scoreBand.ad(), this.scoreBand.ae());
        this.infoPanel.i(0, 0);
        this.infoPanel.setTitle(this.getStringResource(R.string.score) + ":");
        this.infoPanel.setStatsLabelA(this.getStringResource(R.string.highscore) + ":");
        this.scoreBand.a(this.infoPanel);

        // A 5 by 4 board with spacing 10 is placed at half the backdrop's size, with selection
        // enabled so walkCells can mark cells.
        this.board = new TileBoard(this, this.backdrop.ad() / 2, this.backdrop.ae() / 2);
        this.board.setCellTextureRegion(this.resources.tileTexture);
        this.board.setColumnCount(5);
        this.board.setRowCount(4);
        this.board.setCellSpacing(10);
        this.board.setNormalLayerVisible(true);
        this.board.setSelectionEnabled(true);
        this.board.init();
        this.backdrop.a(this.board);

        this.textPanel = new TextRowPanel(this, 0, 0);
        this.textPanel.i(0, 0);
        this.footerBand.a(this.textPanel);

        // The controller works on the info panel, the board and the text panel; tutorial mode is
        // switched on for it.
        this.gameController = new ClassicGameMode(this, this.infoPanel, this.board, this.textPanel);
        this.gameController.setTutorialMode(true);

        // The pointer is attached to the board, the same entity whose cells walkCells reads
        // positions from.
        this.pointer = new ScaledSprite(0, 0, this.vboManager);
        this.pointer.g(false);
        this.board.a(this.pointer);

        this.speechBubble = new ActionButton(this, this.backdrop.ad() / 2, this.backdrop.ae() / 2);
        this.backdrop.a(this.speechBubble);

		this.a((org.andengine.c.c.d) this.speechBubble);
	}
	
	@Override
	public void onPrepare() {
		super.onPrepare();
        this.score = 0;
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
	
	/**
	 * With no top bar, the base layout gives the play area 800 - 100 - 50 = 650 units, starting at
	 * y 50.
	 */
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
        // Runs after the base class creates playArea; the backdrop takes playArea's size and must
        // exist before buildScene uses it.
        this.backdrop = new org.andengine.c.b.b(0, 0, this.playArea.ad(), this.playArea.ae(), this.vboManager);
        this.backdrop.i(0, 0);
        this.backdrop.b(0);
        this.playArea.a(this.backdrop);
	}

	/**
	 * Back and menu keys both switch to the menu and report the key as handled by returning true.
	 */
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
		// Each entry starts the tutorial again with a newly generated grid.
		this.startTutorial();
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_TUTORIAL_CLASSIC;
	}

	/**
	 * Root listener of the step chain; it is reached when ContinueAction fires at the end of step
	 * 2.
	 */
	protected final class ExitAction implements CancelListener {
		@Override
		public void onCancel () {
			sceneManager.showMenu();
		}
	}

	/**
	 * Turns the finish of the last speech into a cancel on the given listener; a null listener
	 * does nothing.
	 */
	protected final class ContinueAction implements FinishListener {
		private final CancelListener listener;

		public ContinueAction (final CancelListener listener) {
			this.listener = listener;
		}

		@Override
		public void onFinish () {
			if (this.listener != null) {
				this.listener.onCancel();
			}
		}
	}
}
