/*
 * Scene for the classic mode. It builds a 5 by 4 TileBoard with selection enabled, score and
 * highscore labels in the header, a text row in the footer, and a tap-to-start hint on its own
 * layer above the board. ClassicGameMode holds the game state. Touch handling depends on started
 * and on whether the controller shows stats: before the game starts, an f() event starts the
 * timer; while stats are shown, an f() event opens the restart dialog; otherwise a g() event
 * scores the selection when its sum matches the grid's target.
 */
package com.cyveno.game.pluzz.scene;

import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.game.ClassicGameMode;
import com.cyveno.game.pluzz.game.Grid;
import com.cyveno.game.pluzz.panel.InfoPanelView;
import com.cyveno.game.pluzz.panel.TextRowPanel;
import com.cyveno.game.pluzz.panel.TileBoard;
import com.cyveno.game.pluzz.panel.WrappedTextPanel;
import com.cyveno.game.pluzz.util.GridNavigation;

public class ClassicGameScene extends GameScene {

	private WrappedTextPanel tapHint;
	private InfoPanelView infoPanel;
	private TileBoard board;
	private TextRowPanel textPanel;
	private org.andengine.c.b.b gameLayer;
	private org.andengine.c.b.b hudLayer;
	private ClassicGameMode controller;
	/**
	 * False until the first f() touch or the first restart; it gates the start-of-game branch in
	 * a(scene, event).
	 */
	private boolean started;

	@Override
	protected void setActive(boolean paused, boolean restart) {
		if (restart) {
			if (!started) {
				hudLayer.g(false);
				started = true;
			}
		}

		if (restartCount > 0 && controller.isStatsShown()) {
			logEvent("GAME_RESTARTED");
		}

		controller.restart(paused);
	}

	@Override
	protected boolean isTouchEnabled() {
		return true;
	}

	@Override
    protected int getFrameLimit() {
        return 100;
    }
	
	@Override
	public boolean a(org.andengine.c.c.e scene, a_2 event) {
		// For example, if getBoardSum returns 10 and grid.getTargetSum() is 10, a sound plays,
		// points from GridNavigation.getInterval of the elapsed time are added, and a new grid is
		// generated; if it returns 7, only the selection is cleared. While the controller is busy,
		// the selection stays as it is.
		if (!started) {
			if (event.f()) {
				controller.setTimerStopped(false);
				hudLayer.g(false);
				started = true;
			}
		} else if (controller.isStatsShown()) {
			if (event.f()) {
				showRestartDialog();
			}
		} else if (event.g()) {
			if (!controller.isBusy()) {
				final int count = controller.getBoardSum();

				if (count > 0) {
					Grid grid = controller.getGrid();
		
					// a selection that covers the whole group is scored and removed
					if (grid != null) {
						if (count == grid.getTargetSum()) {
								resources.successSound.play();
								
								final int points = GridNavigation
										.getInterval(controller.getElapsedTime());
		
								controller.addScore(points);
		
								controller.clearSelection();
								controller.generateGrid();
						}
					}
				}

				// Runs on every g() event while the controller is not busy, including after a
				// match, where the selection was already cleared.
				controller.clearSelection();
			}
		}

		return super.a(scene, event);
	}

	@Override
	public void initScene() {
		super.initScene();

		// Set after super.initScene has built the objects and called setActive(isEnabled(),
		// false), whose restart flag is false, so the scene starts by waiting for the first tap.
		started = false;
	}

	@Override
	protected void createObjects() {
		super.createObjects();

		final int rows = 5;
		final int columns = 4;

		final float cellSpacing = 10;

		// gameLayer, headerLayer and hudLayer already exist here, because initScene runs
		// createLayers before createObjects.
		infoPanel = new InfoPanelView(this, 0, 0, headerLayer.ad(), headerLayer.ae());
		infoPanel.i(0, 0);

		final String scoreLabelText = getStringResource(R.string.score)
				+ ":";
		infoPanel.setTitle(scoreLabelText);

		final String best = getStringResource(R.string.highscore) + ":";
		infoPanel.setStatsLabelA(best);
		headerLayer.a(infoPanel);

		final float x = gameLayer.ad() / 2.0F;
		final float y = gameLayer.ae() / 2.0F;

		board = new TileBoard(this, x, y);
		board.setCellTextureRegion(resources.tileTexture);
		board.setRowCount(rows);
		board.setColumnCount(columns);
		board.setCellSpacing(cellSpacing);
		board.setNormalLayerVisible(true);
		board.setSelectionEnabled(true);
		board.init();

		gameLayer.a(board);

		textPanel = new TextRowPanel(this, 0, 0);
		textPanel.i(0, 0);
		footerLayer.a(textPanel);

		controller = new ClassicGameMode(this, infoPanel, board, textPanel);
		// GameScene.onReady then counts readiness in restartCount and shows an ad.
		controller.setReadyListener(this);
		
		String tapToStart = getStringResource(R.string.tab_to_start_game)
				+ "...";
		
		tapHint = new WrappedTextPanel(this, hudLayer.ad() / 2,
				hudLayer.ae() / 2);
		tapHint.setText(tapToStart);

		hudLayer.a(tapHint);
	}

	@Override
	protected boolean hasActionBar() {
		return true;
	}

	@Override
	protected int getPaddingTop() {
		return 50;
	}

	@Override
	protected void createLayers() {
		super.createLayers();

		// gameLayer is added to contentLayer before hudLayer, so the hint layer comes after the
		// board layer.
		gameLayer = new org.andengine.c.b.b(0, 0, contentLayer.ad(), contentLayer.ae(), vboManager);
		gameLayer.i(0, 0);
		gameLayer.b(0.0f);

		hudLayer = new org.andengine.c.b.b(0, 0, contentLayer.ad(), contentLayer.ae(), vboManager);
		hudLayer.i(0, 0);
		hudLayer.b(0.0f);

		contentLayer.a(gameLayer);
		contentLayer.a(hudLayer);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME_CLASSIC;
	}

}
