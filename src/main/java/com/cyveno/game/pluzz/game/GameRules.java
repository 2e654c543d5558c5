/*
 * Holds the three puzzle options used by both game modes' helpers and passed to PathFinder and
 * NumberGrid: diagonal adjacency, distinct parts and even-only values.
 */
package com.cyveno.game.pluzz.game;

public class GameRules {
    private boolean diagonal;
    private boolean distinct;
    private boolean evenOnly;

    public GameRules(boolean isDiagonal, boolean isDistinct, boolean isEvenOnly)
    {
        setDiagonal(isDiagonal);
        setDistinct(isDistinct);
        setEvenOnly(isEvenOnly);
    }

    /**
     * Default play uses orthogonal moves and distinct parts, with values of any parity.
     */
    public static GameRules defaults()
    {
        return new GameRules(false, true, false);
    }

    public void setDiagonal(boolean val)
    {
        diagonal = val;
    }

    public void setDistinct(boolean val)
    {
        distinct = val;
    }

    public boolean isDiagonal()
    {
        return diagonal;
    }

    public void setEvenOnly(boolean val)
    {
        evenOnly = val;
    }

    public boolean isDistinct()
    {
        return distinct;
    }

    public boolean isEvenOnly()
    {
        return evenOnly;
    }

    public int getFirstDirection()
    {
        return 0;
    }

    /**
     * Directions are numbered from 0, giving 4 directions (0..3) without diagonals or 8 (0..7)
     * with them.
     */
    public int getLastDirection()
    {
        return isDiagonal() ? 7 : 3;
    }
}
