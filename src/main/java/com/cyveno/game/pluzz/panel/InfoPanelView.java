/*
 * Keeps one set of labels and colors and shows them through whichever of three sub-panels the
 * current PanelMode selects. Every setter stores its value and calls refreshPanel, which writes
 * the stored values into the active sub-panel only. setMode swaps which sub-panel is attached and
 * refreshes it, and onThemeChanged fills the stored colors from the theme's button style. setMode,
 * called from the constructor after init(), needs the sub-panels from initColors to exist.
 */
package com.cyveno.game.pluzz.panel;

import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ButtonStyle;

public class InfoPanelView extends SceneComponent {
    private GameInfoPanel gameInfoPanel;
    private StatisticsPanel statisticsPanel;
    private UnderlinedTextPanel textPanel;

    /**
     * Title and subtitle are shared: both the info and statistics panels show them as title and
     * value.
     */
    private CharSequence title;
    private CharSequence subtitle;

    /**
     * Shown only in GAME_STATISTICS, as the right title and right value.
     */
    private CharSequence statsLabelA;
    private CharSequence statsLabelB;

    /**
     * Shown only in GAME_INFO, as the center value and the footer.
     */
    private CharSequence infoLabelA;
    private CharSequence infoLabelB;

    private CharSequence bodyText;

    /**
     * Null until onThemeChanged sees a button style; refreshPanel passes them on as they are.
     */
    private org.andengine.e.a.b.a titleColor;
    private org.andengine.e.a.b.a subtitleColor;
    private org.andengine.e.a.b.a statsColorA;
    private org.andengine.e.a.b.a statsColorB;
    private org.andengine.e.a.b.a infoColorA;
    private org.andengine.e.a.b.a infoColorB;

    private org.andengine.e.a.b.a bodyColor;

    /**
     * Null until the constructor's setMode; a switch on a null enum throws NullPointerException,
     * so refreshPanel must not run earlier.
     */
    private PanelMode mode;

    public InfoPanelView(BaseScene scene, float x, float y, float width, float height) {
        super(scene, x, y, width, height);
        init();
        setMode(PanelMode.GAME_INFO);
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        refreshPanel();
    }

    /**
     * Every sub-panel gets ai() and only the chosen one is passed to a(), so the outcome does not
     * depend on the previous mode. The final refreshPanel brings values stored while another mode
     * was active into the chosen panel.
     */
    public void setMode(PanelMode mode) {
        gameInfoPanel.ai();
        statisticsPanel.ai();
        textPanel.ai();

        this.mode = mode;
        switch (this.mode) {
            case GAME_INFO:
                a(gameInfoPanel);
                break;
            case GAME_STATISTICS:
                a(statisticsPanel);
                break;
            case GAME_TEXT:
                a(textPanel);
                break;

        }
        refreshPanel();
    }

    public void setSubtitle(CharSequence subtitleText) {
        this.subtitle = subtitleText;
        refreshPanel();
    }

    @Override
    protected void loadResources() {
        title = "";
        subtitle = "";

        statsLabelA = "";
        statsLabelB = "";

        infoLabelA = "";
        infoLabelB = "";

        bodyText = "";
    }

    public void setStatsLabelA(CharSequence statsLabelA) {
        this.statsLabelA = statsLabelA;
        refreshPanel();
    }

    /**
     * Each sub-panel spans this view's ad() by ae() from 0,0.
     */
    @Override
    protected void initColors() {
        super.initColors();
        gameInfoPanel = new GameInfoPanel(scene, 0, 0, ad(), ae());
        gameInfoPanel.i(0, 0);

        statisticsPanel = new StatisticsPanel(scene, 0, 0, ad(), ae());
        statisticsPanel.i(0, 0);

        textPanel = new UnderlinedTextPanel(scene, 0, 0, ad(), ae());
        textPanel.i(0, 0);
    }

    public void setStatsLabelB(CharSequence statsLabel) {
        this.statsLabelB = statsLabel;
        refreshPanel();
    }

    /**
     * New colors reach the sub-panel texts only through a later refreshPanel, that is the next
     * setter or setMode call.
     */
    @Override
    protected void onThemeChanged() {
        super.onThemeChanged();

        ButtonStyle buttonStyle = theme.getButton();
        if (buttonStyle != null) {
            org.andengine.e.a.b.a primaryColor = buttonStyle.getColor();
            gameInfoPanel.h(primaryColor);
            gameInfoPanel.b(0);
            statisticsPanel.h(primaryColor);
            statisticsPanel.b(0);
            textPanel.h(primaryColor);
            textPanel.b(0);

            org.andengine.e.a.b.a secondaryColor = buttonStyle.getSecondaryColor();

            titleColor = secondaryColor;
            subtitleColor = secondaryColor;

            statsColorA = secondaryColor;
            statsColorB = secondaryColor;

            infoColorA = secondaryColor;
            infoColorB = secondaryColor;

            bodyColor = secondaryColor;
        }
    }

    public void setInfoLabelA(CharSequence infoLabel) {
        this.infoLabelA = infoLabel;
        refreshPanel();
    }

    public void setInfoLabelB(CharSequence infoLabel) {
        this.infoLabelB = infoLabel;
        refreshPanel();
    }

    /**
     * In GAME_INFO, for example, title, subtitle, infoLabelA and infoLabelB fill the title, value,
     * center value and footer, and the stats labels are left alone.
     */
    private void refreshPanel() {
        switch (mode) {
            case GAME_INFO:
                gameInfoPanel.setTitle(title);
                gameInfoPanel.setValue(subtitle);
                gameInfoPanel.setRightValue(infoLabelA);
                gameInfoPanel.setFooter(infoLabelB);
                gameInfoPanel.setTitleColor(titleColor);
                gameInfoPanel.setValueColor(subtitleColor);
                gameInfoPanel.setRightValueColor(infoColorA);
                gameInfoPanel.setFooterColor(infoColorB);
                break;

            case GAME_STATISTICS:
                statisticsPanel.setTitle(title);
                statisticsPanel.setValue(subtitle);
                statisticsPanel.setTitleColor(titleColor);
                statisticsPanel.setValueColor(subtitleColor);
                statisticsPanel.setRightTitle(statsLabelA);
                statisticsPanel.setRightValue(statsLabelB);
                statisticsPanel.setRightTitleColor(statsColorA);
                statisticsPanel.setRightValueColor(statsColorB);
                break;

            case GAME_TEXT:
                textPanel.setBody(bodyText);
                textPanel.setBodyColor(bodyColor);
                break;
            default:
                break;
        }

    }
}
