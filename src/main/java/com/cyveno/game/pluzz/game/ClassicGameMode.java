/*
 * Runs the classic timed puzzle. Each level picks a random target sum and splits it into parts for
 * one or two hidden paths. PathFinder lays the paths out, NumberGrid produces the cell values, and
 * those values are copied into the board's cells. Board callbacks registered in registerListeners
 * refresh the remaining-sum label, while a one-second AndEngine timer counts a 60-second clock
 * down and calls endGame at zero. endGame shows statistics, saves a better high score to shared
 * preferences and cycles the solution paths on a two-second timer. Most setters also write into
 * the panel views, so the views must be set before them.
 */
package com.cyveno.game.pluzz.game;

import android.content.SharedPreferences;

import com.cyveno.game.pluzz.panel.Cell;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ClassicGameMode {
    /**
     * Read directly by ClassicPlacementValidator to choose diagonal or orthogonal adjacency, and
     * passed to every PathFinder and NumberGrid built here.
     */
    GameRules rules;
    private int level;
    private int timeLeft;
    private int score;
    private boolean timerStopped;
    private boolean statsShown;
    private boolean scoreLocked;
    private boolean tutorialMode;
    private com.cyveno.game.pluzz.scene.BaseScene scene;
    private com.cyveno.game.pluzz.panel.TileBoard board;
    private com.cyveno.game.pluzz.panel.InfoPanelView infoPanel;
    private com.cyveno.game.pluzz.panel.TextRowPanel textPanel;
    private Grid currentGrid;
    private org.andengine.engine.handler.timer.TimerHandler timer;
    private org.andengine.engine.handler.timer.TimerHandler cycleTimer;
    /**
     * Index into the current grid's path list of the highlighted solution path; it is reset here
     * and advanced with wrap-around by SumUpHighlightCallback.
     */
    int cycleIndex;
    private com.cyveno.game.pluzz.listener.ReadyListener readyListener;
    /**
     * Package-visible so both board callbacks can notify it after updating the remaining-sum
     * label; it may be null.
     */
    com.cyveno.game.pluzz.listener.DismissListener dismissListener;

    public ClassicGameMode(com.cyveno.game.pluzz.scene.BaseScene s, com.cyveno.game.pluzz.panel.InfoPanelView ip, com.cyveno.game.pluzz.panel.TileBoard b, com.cyveno.game.pluzz.panel.TextRowPanel tp)
    {
        // The views are stored first because the setters below (setGrid, setScore, updateBest,
        // resetTime, setStatsShown) write into them.
        scene = s;
        infoPanel = ip;
        board = b;
        textPanel = tp;
        // No timer handlers exist until setTimerStopped(false) or startHighlightCycle creates
        // them.
        timer = null;
        cycleTimer = null;
        cycleIndex = 0;

        // Level 0 means the first generateGrid call, which increments before use, builds level 1.
        setLevel(0);
        setRules(GameRules.defaults());
        setGrid(null);
        // With no timer handler yet, this only records the stopped state.
        setTimerStopped(true);
        setStatsShown(false);
        setScoreLocked(false);
        setScore(0);
        updateBest();
        resetTime();
        setDismissListener(null);

        registerListeners();
    }

    // Splits the sum into count random positive parts
    private ArrayList splitSum(int sum, int count, boolean distinct)
    {
        Random r = new Random();
        ArrayList res = new ArrayList();
        int rnd = 0;

        // Draws count - 1 cut points in 1..sum-1. The do-while redraws until the cut is new, so no
        // part can be zero. Under the even-only rule an odd cut moves up by one, or down by one
        // when moving up would reach the sum, so an even sum always splits into even parts. For
        // example, cuts 3 and 7 of 10 become 4 and 8.
        for (int j = 0; j < count - 1; j += 1) {
            do {
                rnd = 1 + r.nextInt(sum - 1);

                if (rules.isEvenOnly() && rnd % 2 != 0) {
                    if (1 + rnd >= sum)
                        rnd -= 1;
                    else
                        rnd += 1;
                }
            } while (res.contains(rnd));

            res.add(rnd);
        }

        // Sorting the cuts and appending the sum gives increasing boundaries, e.g. cuts 7 and 3
        // for sum 10 become [3, 7, 10].
        Collections.sort(res);
        res.add(sum);

        // Converts boundaries to part sizes from the top down so each subtraction still reads the
        // untouched lower boundary: [3, 7, 10] becomes [3, 4, 3], which adds back up to sum.
        for (int k = count - 1; k > 0; k -= 1) {
            res.set(k, ((Integer)res.get(k)) - ((Integer)res.get(k - 1)));
        }

        // The distinct caller relies on sorted parts so that equal values sit next to each other
        // for its adjacent-pair check.
        if (distinct) {
            Collections.sort(res);
        }

        return res;
    }

    // Picks the parts for one path; distinct rules retry up to ten times, the last attempt is kept
    private ArrayList pickSums(int sum, ArrayList paths)
    {
        ArrayList parts = null;
        // The part count depends on the size of the sum; no split is attempted when more parts are
        // requested than the sum has units.
        int i = pickRange(sum);

        if (i > sum) {
            return null;
        }

        if (rules.isDistinct()) {
            for (int iteration = 0; iteration < 10; iteration += 1) {
                parts = splitSum(sum, i, true);

                if (parts != null) {
                    boolean exists = false;

                    // A part that PathFinder.hasValue reports as already used by an earlier path
                    // marks this attempt as rejected.
                    if (paths != null && paths.size() > 0) {
                        for (int j = 0; j < parts.size(); j += 1) {
                            Integer obj = (Integer)parts.get(j);

                            for (PathFinder existingPaths : (ArrayList<PathFinder>) paths) {
                                if (existingPaths.hasValue(obj)) {
                                    exists = true;

                                    break;
                                }
                            }
                        }
                    }

                    boolean duplicates = false;
                    if (!exists) {
                        // Parts arrive sorted from splitSum, so comparing neighbours finds any
                        // repeated value.
                        for (int k = 1; k < parts.size(); k += 1) {
                            int prev = (Integer)parts.get(k - 1);
                            int current = (Integer)parts.get(k);

                            if (prev == current) {
                                duplicates = true;

                                break;
                            }
                        }
                    }

                    if (!exists && !duplicates) {
                        break;
                    }
                }
            }
        }
        else {
            parts = splitSum(sum, i, false);
        }

        if (parts != null) {
            ArrayList res = new ArrayList();
            Random random = new Random();

            // Moves the parts into res in random order, so the path does not follow the ascending
            // order used for the checks above.
            while (parts.size() > 0) {
                int index = random.nextInt(parts.size());
                Integer value = (Integer)parts.remove(index);
                res.add(value);
            }

            return res;
        }

        return null;
    }

    private void setGrid(Grid g)
    {
        // Refreshes the title and the remaining-sum label from the new grid; a null grid gives an
        // empty title and a total of 0.
        currentGrid = g;
        updateTitle();
        updateRemaining();
    }

    /**
     * Marks each non-null board cell that PathFinder.findPoint locates on path p and unmarks every
     * other one.
     */
    void highlightPath(PathFinder p)
    {
        Cell current = null;

        for (int i = 0; i < board.getRowCount(); i += 1) {
            for (int j = 0; j < board.getColumnCount(); j += 1) {
                current = board.getCell(i, j);

                if (current != null) {
                    if (p.findPoint(i, j) != null) {
                        current.setHighlighted(true);
                    }
                    else {
                        current.setHighlighted(false);
                    }
                }
            }
        }
    }

    private void setPanelMode(com.cyveno.game.pluzz.panel.PanelMode mode)
    {
        infoPanel.setMode(mode);
    }

    /**
     * Switches the info panel between statistics at game over and live game info during play.
     */
    private void setStatsShown(boolean val)
    {
        statsShown = val;

        if (statsShown) {
            setPanelMode(com.cyveno.game.pluzz.panel.PanelMode.GAME_STATISTICS);
        }
        else {
            setPanelMode(com.cyveno.game.pluzz.panel.PanelMode.GAME_INFO);
        }
    }

    /**
     * Draws the target uniformly from a window of 26 values that moves up by 5 per level: level 1
     * gives 25..50, and level 3 gives 35..60. Under the even-only rule an odd draw is bumped up,
     * or down when the bump would pass the top, so 55 at level 2 (window 30..55) becomes 54.
     */
    private int computeTarget(int levelNumber)
    {
        int minSeed = 25;
        int maxSeed = 50;
        int stepSum = 5 * (levelNumber - 1);

        int minValue = minSeed + stepSum;
        int maxValue = maxSeed + stepSum;
        Random random = new Random();
        int span = (maxValue - minValue) + 1;
        int baseValue = random.nextInt(span) + minValue;

        if (rules.isEvenOnly() && baseValue % 2 != 0) {
            if (1 + baseValue > maxValue)
                baseValue -= 1;
            else
                baseValue += 1;
        }

        return baseValue;
    }

    /**
     * Number of hidden paths: 2 for levels up to 3, and 1 after that.
     */
    private int computeCount(int levelNumber)
    {
        int minGroups = 2;
        int result = 1;

        if (levelNumber <= 3) {
            result = minGroups;
        }

        return result;
    }

    /**
     * Picks a part count from a range that grows with the total: up to 25 gives 2..4, up to 75
     * gives 3..5, up to 150 gives 4..6, up to 300 gives 5..7, and anything larger gives 6..8. A
     * negative total gives 0, so a level-1 target of 40 splits into 3 to 5 parts.
     */
    private int pickRange(int total)
    {
        int min = 0;
        int max = 4;

        if (total < 0) {
            return 0;
        }

        Random random = new Random();

        if (total <= 25) {
            min = 2;
            max = 4;
        }
        else {
            if (total <= 75) {
                min = 3;
                max = 5;
            }
            else {
                if (total <= 150) {
                    min = 4;
                    max = 6;
                }
                else {
                    if (total <= 300) {
                        min = 5;
                        max = 7;
                    }
                    else {
                        min = 6;
                        max = 8;
                    }
                }
            }
        }

        return random.nextInt((max - min) + 1) + min;
    }

    /**
     * Advances and returns the level, so each generateGrid call moves up one level.
     */
    private int nextLevel()
    {
        level = 1 + level;
        return level;
    }

    private void updateTitle()
    {
        String title = "";
        Grid current = getGrid();

        if (current != null) {
            title = "Level " + String.valueOf(current.getLevel());
        }

        textPanel.setCenterText(title);
    }

    /**
     * Creates and registers a repeating one-second tick only when none is active, so repeated
     * starts never register two handlers.
     */
    private void startTimer()
    {
        if (timer == null) {
            timer = new org.andengine.engine.handler.timer.TimerHandler(1F, true, new ClassicTickCallback(this));
            scene.registerHandler(timer);
        }
    }

    /**
     * Dropping the reference lets the next start build a fresh handler.
     */
    private void stopTimer()
    {
        if (timer != null) {
            scene.unregisterHandler(timer);
            timer = null;
        }
    }

    private void updateScore()
    {
        infoPanel.setSubtitle(String.valueOf(getScore()));
    }

    private void updateBest()
    {
        int best = getHighScore();
        infoPanel.setStatsLabelB(String.valueOf(best));
        textPanel.setRightText("Best: " + String.valueOf(best));
    }

    /**
     * Formats the clock as m:ss, e.g. 60 seconds as 1:00 and 5 as 0:05.
     */
    private void updateTime()
    {
        int tl = getTimeLeft();
        int minutes = tl / 60;
        int seconds = tl % 60;
        String value = String.format("%d:%02d", minutes, seconds);
        infoPanel.setInfoLabelB(value);
    }

    /**
     * Shows how much of the grid's target is still missing from the sum of the board's cell list.
     * A target of 40 with cells summing 33 shows 7, and going over shows <0. Called by
     * ClassicBoardListener and ClassicPlacementListener.
     */
    final void updateRemaining()
    {
        int total = 0;
        Grid current = getGrid();

        if (current != null) {
            total = current.getTargetSum();
        }

        int sum = getBoardSum();
        String value = "";

        if (total - sum >= 0) {
            value = String.valueOf(total - sum);
        }
        else {
            value = "<0";
        }

        infoPanel.setInfoLabelA(value);
    }

    /**
     * Shows the first solution path at once. The two-second repeating timer that steps through the
     * others is registered only when the grid has more than one path and no cycle timer exists
     * yet.
     */
    private void startHighlightCycle()
    {
        clearSelection();
        cycleIndex = 0;

        Grid current = getGrid();
        if (current != null) {
            ArrayList paths = current.getPaths();

            if (paths != null && paths.size() > 0) {
                clearSelection();
                cycleIndex = 0;
                highlightPath((PathFinder)paths.get(cycleIndex));

                if (paths.size() > 1) {
                    if (cycleTimer == null) {
                        cycleTimer = new org.andengine.engine.handler.timer.TimerHandler(2F, true, new SumUpHighlightCallback(this));
                        scene.registerHandler(cycleTimer);
                    }
                }
            }
        }
    }

    /**
     * Runs highlighting against a new PathFinder on which no path was generated, then unregisters
     * the cycle timer so SumUpHighlightCallback stops firing.
     */
    private void stopHighlightCycle()
    {
        clearSelection();
        highlightPath(new PathFinder(board.getRowCount(), board.getColumnCount(), rules));

        if (cycleTimer != null) {
            scene.unregisterHandler(cycleTimer);
            cycleTimer = null;
        }
    }

    public Cell getCell(int i, int j)
    {
        return board.getCell(i, j);
    }

    /**
     * Attaches the move validator and the finish and merge callbacks to the board; each holds this
     * mode and reads its state whenever the board calls it.
     */
    public void registerListeners()
    {
        board.setMoveListener(new ClassicPlacementValidator(this));
        board.setFinishListener(new ClassicPlacementListener(this));
        board.setMergeListener(new ClassicBoardListener(this));

        textPanel.setLeftText("Classic");
    }

    public void setLevel(int val)
    {
        level = val;
    }

    public void setTutorialMode(boolean value)
    {
        tutorialMode = value;
    }

    // Scoring is blocked while the clock is stopped or the score is locked
    public boolean isBusy()
    {
        return isTimerStopped() || isScoreLocked();
    }

    public void setRules(GameRules r)
    {
        rules = r;
    }

    public void setReadyListener(com.cyveno.game.pluzz.listener.ReadyListener r)
    {
        readyListener = r;
    }

    public void setDismissListener(com.cyveno.game.pluzz.listener.DismissListener d)
    {
        dismissListener = d;
    }

    public void setTimerStopped(boolean value)
    {
        timerStopped = value;

        if (timerStopped) {
            stopTimer();
        }
        else {
            startTimer();
        }
    }

    public Grid getGrid()
    {
        return currentGrid;
    }

    public void setScore(int val)
    {
        score = val;
        updateScore();
    }

    public void setScoreLocked(boolean value)
    {
        scoreLocked = value;
    }

    public void addScore(int val)
    {
        score += val;
        updateScore();
    }

    /**
     * Going back to level 0 makes generateGrid produce level 1; the solution highlight is cleared,
     * and the clock runs unless pause is true.
     */
    public void restart(boolean pause)
    {
        setLevel(0);
        setScore(0);
        generateGrid();
        stopHighlightCycle();
        setTimerStopped(pause);
        setStatsShown(false);
    }

    public boolean isTimerStopped()
    {
        return timerStopped;
    }

    /**
     * Stores the value under the classic key of the statistics preferences with a synchronous
     * commit, then refreshes both best-score labels.
     */
    public void saveHighScore(int value)
    {
        SharedPreferences stats = scene.getSharedPrefs("statistics");
        SharedPreferences.Editor editor = stats.edit();

        editor.putInt("highscore_classic", value);
        editor.commit();

        updateBest();
    }

    public boolean isStatsShown()
    {
        return statsShown;
    }

    public void setTimeLeft(int val)
    {
        timeLeft = val;
        updateTime();
    }

    public boolean isScoreLocked()
    {
        return scoreLocked;
    }

    public int getScore()
    {
        return score;
    }

    /**
     * Reads preferences on every call and returns 0 when nothing is stored yet.
     */
    public int getHighScore()
    {
        SharedPreferences stats = scene.getSharedPrefs("statistics");
        return stats.getInt("highscore_classic", 0);
    }

    public int getTimeLeft()
    {
        return timeLeft;
    }

    /**
     * Stops at 0, and the tick callback ends the game once that value is reached.
     */
    public void decrementTime()
    {
        if (timeLeft > 0) {
            timeLeft -= 1;
            updateTime();
        }
    }

    public void resetTime()
    {
        setTimeLeft(60);
    }

    /**
     * Relies on each round starting from the 60 seconds set by resetTime.
     */
    public int getElapsedTime()
    {
        return 60 - getTimeLeft();
    }

    public void clearSelection()
    {
        board.deselectAll();
    }

    /**
     * Builds the next level. All paths share one target sum; each path gets its own split from
     * pickSums and is laid out by a new PathFinder that is given the paths placed before it. The
     * loop stops at the first path that cannot be placed, so a grid can hold fewer paths than
     * computeCount asked for.
     */
    public Grid generateGrid()
    {
        int currentLevel = nextLevel();
        int roughSum = computeTarget(currentLevel);

        ArrayList paths = new ArrayList();
        int count = computeCount(currentLevel);

        for (int group = 0; group < count; group += 1) {
            ArrayList sums = pickSums(roughSum, paths);

            PathFinder helper = new PathFinder(board.getRowCount(), board.getColumnCount(), rules);

            if (helper.generatePath(sums, paths)) {
                paths.add(helper);
            }
            else {
                break;
            }
        }

        // NumberGrid produces a value for every board position from the target and the paths; each
        // value is written into the matching board cell as both number and text.
        NumberGrid numberGrid = new NumberGrid(board.getRowCount(), board.getColumnCount(), rules);
        numberGrid.loadCells(roughSum, paths);

        Cell current = null;

        for (int i = 0; i < board.getRowCount(); i += 1) {
            for (int j = 0; j < board.getColumnCount(); j += 1) {
                current = board.getCell(i, j);

                if (current != null) {
                    int value = numberGrid.getValue(i, j);
                    current.setValue(Integer.valueOf(value));
                    current.setText(String.valueOf(value));
                }
            }
        }

        // Publishing the grid updates the title and the remaining-sum label, and the clock refills
        // to a full minute for the new level.
        Grid grid = new Grid(currentLevel, roughSum, paths);
        setGrid(grid);
        resetTime();

        return grid;
    }

    /**
     * The statistics view is shown first, then the clock stops so the tick callback no longer
     * fires. The best score is saved, and the solution paths start cycling before the ready
     * listener is told.
     */
    public void endGame()
    {
        setStatsShown(true);
        setTimerStopped(true);
        saveBestIfBetter();
        startHighlightCycle();

        if (readyListener != null) {
            readyListener.onReady();
        }
    }

    /**
     * Skipped for locked scores and tutorial play; only a strictly higher score replaces the
     * stored one.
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

    /**
     * Adds up the values of the cells in the board's cell list; a null or empty list gives 0.
     */
    public int getBoardSum()
    {
        int sum = 0;
        ArrayList cellList = board.getCellList();

        if (cellList != null && cellList.size() > 0) {
            for (Cell cell : (ArrayList<Cell>) cellList) {
                sum += cell.getValue();
            }
        }

        return sum;
    }
}
