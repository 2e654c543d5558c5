/*
 * Scene for the Sum Up mode. It builds a 5 by 4 TileBoard with its background layer visible, score
 * and highscore labels in the header, a text row in the footer, and SumUpGameMode holding the game
 * state. Because hasTouchHandler returns true, BaseScene sends touches to the SwipeHandler, and
 * the direction queries map to controller.move and return its result. While stats are shown, an
 * f() event opens the restart dialog.
 */
package com.cyveno.game.pluzz.scene;

import org.andengine.input.a.a_2;

import com.cyveno.game.pluzz.R;
import com.cyveno.game.pluzz.game.SumUpGameMode;
import com.cyveno.game.pluzz.enums.Direction;
import com.cyveno.game.pluzz.panel.InfoPanelView;
import com.cyveno.game.pluzz.panel.TextRowPanel;
import com.cyveno.game.pluzz.panel.TileBoard;

public class SumUpGameScene extends GameScene {
	
	private InfoPanelView infoPanel;
	private TileBoard board;
	private TextRowPanel textPanel;
	private org.andengine.c.b.b layer;
	private SumUpGameMode controller;

	/**
	 * Turns on the SwipeHandler path in BaseScene, both for attaching in onResume and for
	 * forwarding touches.
	 */
	@Override
	public boolean hasTouchHandler() {
		return true;
	}

	@Override
	public boolean isUpPressed() {
		// The superclass result is always false and is ignored; what counts is whether the
		// controller moved.
		super.isUpPressed();
		return controller.move(Direction.UP);
	}

	@Override
	public boolean isDownPressed() {
		super.isDownPressed();
		return controller.move(Direction.DOWN);
	}

	@Override
	public boolean isLeftPressed() {
		super.isLeftPressed();
		return controller.move(Direction.LEFT);
	}

	@Override
	public boolean isRightPressed() {
		super.isRightPressed();
		return controller.move(Direction.RIGHT);
	}

	@Override
	protected void setActive(boolean paused, boolean restart) {
		// The event is logged only after onReady has run at least once and while stats are shown.
		if (restartCount > 0 && controller.isStatsShown()) {
			logEvent("GAME_RESTARTED");
		}
		
		controller.restart(paused);
	}

	@Override
	public boolean a(org.andengine.c.c.e scene, a_2 event) {
		if (controller.isStatsShown()) {
			if (event.f()) {
				showRestartDialog();
			}
		}
		
		// The event reaches the superclass handler even after the restart dialog is requested.
		return super.a(scene, event);
	}

	@Override
	public void initScene() {
		super.initScene();
	}

	@Override
	protected void createObjects() {
		super.createObjects();

		final int rows = 5;
		final int columns = 4;

		final float cellSpacing = 10;

		infoPanel = new InfoPanelView(this, 0, 0, headerLayer.ad(),
				headerLayer.ae());
		infoPanel.i(0, 0);

		final String scoreLabelText = getStringResource(R.string.score) + ":";
		
		infoPanel.setTitle(scoreLabelText);

		final String best = getStringResource(R.string.highscore)
				+ ":";
		infoPanel.setStatsLabelA(best);
		headerLayer.a(infoPanel);

		// layer is created in createLayers, which initScene runs before this method.
		final float x = layer.ad() / 2.0F;
		final float y = layer.ae() / 2.0F;

		board = new TileBoard(this, x, y);
		board.setCellTextureRegion(resources.tileTexture);
		board.setRowCount(rows);
		board.setColumnCount(columns);
		board.setCellSpacing(cellSpacing);
		// Unlike the classic board, selection is not enabled; the board shows its background layer
		// instead.
		board.setBackgroundLayerVisible(true);
		board.init();

		layer.a(board);

		textPanel = new TextRowPanel(this, 0, 0);
		textPanel.i(0, 0);
		footerLayer.a(textPanel);

		controller = new SumUpGameMode(this, infoPanel, board, textPanel);
		controller.setReadyListener(this);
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
	protected boolean isTouchEnabled() {
		return true;
	}

	@Override
    protected int getFrameLimit() {
        return 100;
    }
	
	@Override
	protected void createLayers() {
		super.createLayers();

		layer = new org.andengine.c.b.b(0, 0, contentLayer.ad(), contentLayer.ae(), vboManager);
		layer.i(0, 0);
		layer.b(0.0f);

		contentLayer.a(layer);
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME_SUM_UP;
	}

}
