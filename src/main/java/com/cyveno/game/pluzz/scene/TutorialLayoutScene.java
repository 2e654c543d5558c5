/*
 * Lays out a fixed 480 by 800 scene as up to four bands on the bottom layer, each switched on and
 * sized by overridable hooks. createLayers builds the header, score and footer bands when their
 * hooks allow it. It then gives the play area the height that is left and places it just above the
 * footer. Subclasses override the hooks to choose their layout.
 */
package com.cyveno.game.pluzz.scene;

public abstract class TutorialLayoutScene extends BaseScene {
	protected org.andengine.c.b.b headerBand;
	protected org.andengine.c.b.b scoreBand;
	protected org.andengine.c.b.b playArea;
	protected org.andengine.c.b.b footerBand;

	protected boolean hasTopBar () {
		return false;
	}

	protected int topBarHeight () {
		return 75;
	}

	protected boolean hasScoreBar () {
		return false;
	}

	protected int scoreBarHeight () {
		return 0;
	}

	protected boolean hasBottomBar () {
		return false;
	}

	protected int bottomBarHeight () {
		return 0;
	}

	@Override
	protected void createLayers () {
		super.createLayers();

		if (this.hasTopBar()) {
			this.headerBand = new org.andengine.c.b.b(0, 800 - this.topBarHeight(),
					480, this.topBarHeight(),
					this.vboManager);
			this.headerBand.i(0, 0);
			this.headerBand.b(0);
			this.bottomLayer.a(this.headerBand);
		}

		if (this.hasScoreBar()) {
			this.scoreBand = new org.andengine.c.b.b(0, 800 - this.scoreBarHeight() - this.topBarHeight(),
					480, this.scoreBarHeight(),
					this.vboManager);
			this.scoreBand.i(0, 0);
			this.scoreBand.b(0);
			this.bottomLayer.a(this.scoreBand);
		}

		if (this.hasBottomBar()) {
			this.footerBand = new org.andengine.c.b.b(0, 0,
					480, this.bottomBarHeight(),
					this.vboManager);
			this.footerBand.i(0, 0);
			this.footerBand.b(0);
			this.bottomLayer.a(this.footerBand);
		}

		// Example: with only a 50-unit footer, the play area starts at y 50 and is 750 high. With
		// only the top bar, it is 725 high starting at y 0.
		int y = 0;
		int height = 800;
		if (this.hasTopBar()) {
			height = 800 - this.topBarHeight();
		}
		if (this.hasScoreBar()) {
			height -= this.scoreBarHeight();
		}
		if (this.hasBottomBar()) {
			y += this.bottomBarHeight();
			height -= this.bottomBarHeight();
		}
		this.playArea = new org.andengine.c.b.b(0, y,
				480, height,
				this.vboManager);
		this.playArea.b(0);
		this.playArea.i(0, 0);
		this.bottomLayer.a(this.playArea);
	}
}
