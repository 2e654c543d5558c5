/*
 * Runs the Sum Up mode. Cells with one of four color groups are added at random, moves merge
 * same-group cells through SumUpCombineRule, and SumUpCheckRule scores whenever a merged value
 * reaches the target and then raises it. A one-second AndEngine timer counts down a 300-second
 * clock that is refilled on each hit. The game ends when time runs out or the board reports that
 * no move is left. A stopped clock is started by the next move unless tutorial mode is on, and the
 * best score is kept in shared preferences.
 */
package com.cyveno.game.pluzz.game;

import android.content.SharedPreferences;

import com.cyveno.game.pluzz.panel.Cell;

import java.util.ArrayList;
import java.util.Random;

public class SumUpGameMode {
    private boolean timerStopped;
    private boolean statsShown;
    private boolean scoreLocked;
    private boolean tutorialMode;
    private int score;
    private int targetSum;
    private int timeLeft;
    /**
     * Starts true, so pickValue yields only 2 or 4 and the targets come out even.
     */
    private boolean evenOnly = true;
    private com.cyveno.game.pluzz.scene.BaseScene scene;
    private com.cyveno.game.pluzz.panel.InfoPanelView infoPanel;
    private com.cyveno.game.pluzz.panel.TileBoard board;
    private com.cyveno.game.pluzz.panel.TextRowPanel textPanel;
    private com.cyveno.game.pluzz.listener.MoveFilter moveFilter;
    private com.cyveno.game.pluzz.listener.PairListener pairListener;
    private com.cyveno.game.pluzz.listener.ReadyListener readyListener;
    /**
     * Ordered color cycle; each entry's layer is the group number stored on cells, and
     * nextColorFor follows this order.
     */
    private ArrayList colors;
    private org.andengine.engine.handler.timer.TimerHandler timer;

    /**
     * Color given to merged cells whose value has passed the target.
     */
    static final org.andengine.e.a.b.a WRONG_COLOR = com.cyveno.game.pluzz.util.ColorParser.parseColor("#FF6E40");

    // Returns the color following the cell's current one, wrapping to the first
    HexColor nextColorFor(Cell cell)
    {
        if (cell == null) return null;
        if (cell.getGroup() <= 0) return null;

        HexColor currentColor = null, nextColor = null;
        for (int i = 0; i < this.colors.size(); i++) {
            currentColor = (HexColor)this.colors.get(i);

            if (cell.getGroup() == currentColor.getLayer()) {
                if (1 + i < this.colors.size()) {
                    nextColor = (HexColor)this.colors.get(1 + i);
                }
                else {
                    nextColor = (HexColor)this.colors.get(0);
                }
                return nextColor;
            }
        }

        return null;
    }

    public SumUpGameMode(com.cyveno.game.pluzz.scene.BaseScene s, com.cyveno.game.pluzz.panel.InfoPanelView ip, com.cyveno.game.pluzz.panel.TileBoard b, com.cyveno.game.pluzz.panel.TextRowPanel tp)
    {
        this.scene = s;
        this.infoPanel = ip;
        this.board = b;
        this.textPanel = tp;
        // Layers 1 to 4 are the positive groups that SumUpCombineRule merges on.
        this.colors = new ArrayList();
        this.colors.add(new HexColor(1, "#ECEFF1"));
        this.colors.add(new HexColor(2, "#18FFFF"));
        this.colors.add(new HexColor(3, "#FFFF00"));
        this.colors.add(new HexColor(4, "#FFD180"));

        // These setters run after the views are stored because they write labels; the clock stays
        // stopped until a move or restart starts it.
        this.setTimerStopped(true);
        this.setStatsShown(false);
        this.setScoreLocked(false);
        this.setScore(0);
        this.updateBest();
        this.setTargetSum(0);
        this.resetTime();

        this.registerListeners();
    }

    private void setPanelMode(com.cyveno.game.pluzz.panel.PanelMode mode)
    {
        this.infoPanel.setMode(mode);
    }

    private void setStatsShown(boolean val)
    {
        this.statsShown = val;

        if (this.statsShown) {
            this.setPanelMode(com.cyveno.game.pluzz.panel.PanelMode.GAME_STATISTICS);
        }
        else {
            this.setPanelMode(com.cyveno.game.pluzz.panel.PanelMode.GAME_INFO);
        }
    }

    private void startTimer()
    {
        if (this.timer == null) {
            this.timer = new org.andengine.engine.handler.timer.TimerHandler(1F, true, new SumUpTickCallback(this));
            this.scene.registerHandler(this.timer);
        }
    }

    private void stopTimer()
    {
        if (this.timer != null) {
            this.scene.unregisterHandler(this.timer);
            this.timer = null;
        }
    }

    private void updateSubtitle()
    {
        this.infoPanel.setSubtitle(String.valueOf(getScore()));
    }

    private void updateBest()
    {
        int best = getHighScore();
        this.infoPanel.setStatsLabelB(String.valueOf(best));
        this.textPanel.setRightText("Best: " + String.valueOf(best));
    }

    private void updateTargetLabel()
    {
        this.infoPanel.setInfoLabelA(String.valueOf(getTargetSum()));
    }

    private void updateTime()
    {
        int tl = getTimeLeft();
        int minutes = tl / 60;
        int seconds = tl % 60;
        String value = String.format("%d:%02d", minutes, seconds);
        this.infoPanel.setInfoLabelB(value);
    }

    /**
     * Draws 1..4; under evenOnly an odd draw goes up by one, so 1 and 2 give 2 while 3 and 4 give
     * 4, each with equal odds.
     */
    private int pickValue()
    {
        int number = (new Random()).nextInt(4) + 1;

        if (this.evenOnly && number % 2 != 0) {
            number += 1;
        }

        return number;
    }

    // Colors that still cover less than their even share of the board
    private ArrayList getAvailableColors()
    {
        // Counts the board cells of each color layer and keeps a color while its count is below
        // rows*columns/colors. The division is integer, so on a 5x5 board with 4 colors a color
        // stays available until 6 of its cells are on the board.
        ArrayList colorList = new ArrayList();

        for (int i = 0; i < this.colors.size(); i += 1) {
            HexColor c = (HexColor)this.colors.get(i);
            int count = 0;

            for (int j = 0; j < this.board.getRowCount(); j += 1) {
                for (int k = 0; k < this.board.getColumnCount(); k += 1) {
                    Cell cell = this.board.getCell(j, k);
                    if (cell != null && cell.getGroup() == c.getLayer()) {
                        count += 1;
                    }
                }
            }

            int limit = Math.round(this.board.getRowCount() * this.board.getColumnCount() / this.colors.size());

            if (count < limit) {
                colorList.add(c);
            }
        }

        return colorList;
    }

    /**
     * Returns null when every color has reached its share.
     */
    private HexColor pickAvailableColor()
    {
        ArrayList list = getAvailableColors();

        if (list == null || list.size() == 0) {
            return null;
        }

        return (HexColor)list.get((new Random()).nextInt(list.size()));
    }

    /**
     * Places nothing when no color is available.
     */
    final void addRandomCell()
    {
        int val = pickValue();
        String txt = String.valueOf(val);
        HexColor hex = pickAvailableColor();

        if (hex != null) {
            this.board.addCellAtRandom(txt, Integer.valueOf(val), hex.getColor(), hex.getLayer(), true);
        }
    }

    final boolean canMoveNow()
    {
        return this.board.canMove(this.moveFilter);
    }

    // Ends the game when no move is left
    final void updateState()
    {
        if (!canMoveNow()) {
            endGame();
        }
    }

    /**
     * Game over is the same state as the statistics view being shown.
     */
    final boolean isFinished()
    {
        return isStatsShown();
    }

    /**
     * The cell is added first so the end check sees the board with the new cell in place.
     */
    final void continueGame()
    {
        addRandomCell();
        updateState();
    }

    public void setTutorialMode(boolean value)
    {
        this.tutorialMode = value;
    }

    /**
     * The rules are kept here and handed to the board on each move rather than attached to it
     * once.
     */
    public void registerListeners()
    {
        this.moveFilter = new SumUpCombineRule(this);
        this.pairListener = new SumUpCheckRule(this);

        this.textPanel.setLeftText("Sum Up");
    }

    public void setScore(int val)
    {
        this.score = val;
        this.updateSubtitle();
    }

    public void setReadyListener(com.cyveno.game.pluzz.listener.ReadyListener r)
    {
        this.readyListener = r;
    }

    public void setTimerStopped(boolean value)
    {
        this.timerStopped = value;

        if (this.timerStopped) {
            this.stopTimer();
        }
        else {
            this.startTimer();
        }
    }

    public boolean move(com.cyveno.game.pluzz.enums.Direction dir)
    {
        return move(dir, null);
    }

    /**
     * Ignored once the game is over; a stopped clock is started unless in tutorial mode. The board
     * receives the combine filter, the pair listener and an UpdateChain wrapping the optional
     * callback, and its result is returned.
     */
    public boolean move(com.cyveno.game.pluzz.enums.Direction dir, com.cyveno.game.pluzz.listener.RowPairListener callback)
    {
        if (this.isStatsShown()) {
            return false;
        }

        if (this.isTimerStopped() && !this.tutorialMode) {
            this.setTimerStopped(false);
        }

        UpdateChain chain = new UpdateChain(this, callback);
        return this.board.moveCells(dir, this.moveFilter, this.pairListener, chain);
    }

    /**
     * Stores the value under the Sum Up key of the statistics preferences with a synchronous
     * commit, then refreshes both best-score labels.
     */
    public void saveHighScore(int value)
    {
        SharedPreferences sp = this.scene.getSharedPrefs("statistics");
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("highscore_sum_up", value);
        editor.commit();

        updateBest();
    }

    public void setScoreLocked(boolean value)
    {
        this.scoreLocked = value;
    }

    public boolean isTimerStopped()
    {
        return this.timerStopped;
    }

    public void setTargetSum(int val)
    {
        this.targetSum = val;
        this.updateTargetLabel();
    }

    /**
     * Clears the normal cells, zeroes the score, draws a new target and seeds the board with two
     * random cells; the clock runs unless pause is true and is refilled to 300 seconds.
     */
    public void restart(boolean pause)
    {
        this.board.removeNormalCells();

        setScore(0);
        generateTarget();

        setTimerStopped(pause);
        setStatsShown(false);

        addRandomCell();
        addRandomCell();

        resetTime();
    }

    public void setTimeLeft(int val)
    {
        this.timeLeft = val;
        this.updateTime();
    }

    public boolean isScoreLocked()
    {
        return this.scoreLocked;
    }

    public int getScore()
    {
        return this.score;
    }

    public int getHighScore()
    {
        SharedPreferences stats = this.scene.getSharedPrefs("statistics");
        return stats.getInt("highscore_sum_up", 0);
    }

    public int getTargetSum()
    {
        return this.targetSum;
    }

    public int getTimeLeft()
    {
        return this.timeLeft;
    }

    /**
     * Never goes below 0; the tick callback ends the game when it reaches 0.
     */
    public void decrementTime()
    {
        if (this.timeLeft > 0) {
            this.timeLeft -= 1;
            this.updateTime();
        }
    }

    /**
     * Five minutes; SumUpCheckRule calls this after every reached target.
     */
    public void resetTime()
    {
        setTimeLeft(300);
    }

    /**
     * The first target is 11..40; evenOnly pushes odd values up, giving an even 12..40.
     */
    public void generateTarget()
    {
        Random random = new Random();
        int value = 1 + random.nextInt(30) + 10;
        if (this.evenOnly && value % 2 != 0) {
            value += 1;
        }
        setTargetSum(value);
    }

    /**
     * Raises the target by 11..30, or by an even 12..30 under evenOnly, and returns the new
     * target. A target of 20 with a draw of 15 becomes 20 + 16 = 36.
     */
    public int extendTarget()
    {
        Random random = new Random();
        int value = 1 + random.nextInt(20) + 10;
        if (this.evenOnly && value % 2 != 0) {
            value += 1;
        }

        value += getTargetSum();
        setTargetSum(value);

        return value;
    }

    /**
     * Statistics are shown and the clock stopped before saving, so no further tick fires; the
     * ready listener is told last.
     */
    public void endGame()
    {
        setStatsShown(true);
        setTimerStopped(true);
        saveBestIfBetter();

        if (this.readyListener != null) {
            this.readyListener.onReady();
        }
    }

    /**
     * Skipped for locked scores and tutorial play; only a strictly higher score is stored.
     */
    public void saveBestIfBetter()
    {
        if (!isScoreLocked() && !tutorialMode) {
            int current = getScore();
            int highest = getHighScore();
            if (highest < current) {
                saveHighScore(current);
            }
        }
    }

    public boolean isStatsShown()
    {
        return statsShown;
    }
}
