/*
 * Builds a rows-by-cols grid of GridCells for a target sum. loadCells first places the cells of
 * every path at their given values. fillGrid then fills each empty cell with a random value from a
 * range chosen by the target. It prefers values that would not let any neighbour's reachable sum
 * reach the goal exactly. placeCell links each new cell with its existing up, down, left and right
 * neighbours and refreshes its sums. GameRules decides whether values must be distinct across the
 * grid and whether only even values are allowed.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class NumberGrid {
    /**
     * Entries stay null until placeCell fills them; neighbour lookups and isValueUsed skip nulls.
     */
    private GridCell cells[][];
    private int rows;
    private int cols;
    private GameRules rules;

    public NumberGrid(int rows, int cols, GameRules rules) {
        this.rows = rows;
        this.cols = cols;
        this.rules = rules;

        allocateCells(rows, cols);
    }

    private ArrayList getCandidates(int row, int col, int goal, int min, int max) {
        ArrayList<Integer> candidates = new ArrayList<Integer>();
        ArrayList<GridCell> neighbours = getNeighbours(row, col);
        for (Integer i = min; i <= max; i++) {
            // With the distinct rule on, isValueUsed scans the whole grid for each value in the
            // range, so building the list costs range times rows times cols.
            if ((!rules.isDistinct() || !isValueUsed(i)) && (!rules.isEvenOnly() || i % 2 == 0)) {
                candidates.add(i);
            }
        }

        if (candidates.size() == 0) {
            return candidates;
        }

        // Drop candidates that would complete the goal together with a neighbour's sum
        for (GridCell neighbour : neighbours) {
            HashSet sums = neighbour.getSums();
            for (Iterator iterator = sums.iterator(); iterator.hasNext(); ) {
                int sum = (Integer) iterator.next();
                // Candidates are removed through the iterator to avoid
                // ConcurrentModificationException. For example, with goal 30 and a neighbour sum
                // of 12, the candidate 18 is dropped.
                for (Iterator<Integer> candidate = candidates.iterator(); candidate.hasNext(); ) {
                    Integer i = candidate.next();
                    if (i + sum == goal) {
                        candidate.remove();
                    }
                }
            }
        }

        return candidates;
    }

    private boolean isValueUsed(int value) {
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                GridCell cell = cells[r][c];
                if (cell != null) {
                    if (cell.getValue() == value) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Values always start at 1, and the upper bound grows with the target: up to 30 gives 20, 31
     * to 75 gives 30, 76 to 150 gives 40, and above 150 gives 50. A negative target returns null,
     * so callers must pass a target of 0 or more.
     */
    private Map getRangeForTarget(int target) {
        int max;
        Map map;
        if (target < 0) {
            return null;
        } else if (target <= 30) {
            max = 20;
        } else if (target <= 75) {
            max = 30;
        } else if (target <= 150) {
            max = 40;
        } else {
            max = 50;
        }

        map = new HashMap();
        map.put("AMOUNTMIN", 1);
        map.put("AMOUNTMAX", max);

        return map;
    }

    private void allocateCells(int rows, int cols) {
        cells = new GridCell[rows][cols];
    }

    /**
     * Returns only cells already placed, in the order down, right, up, left.
     */
    private ArrayList getNeighbours(int row, int col) {
        ArrayList<GridCell> neighbours = new ArrayList<GridCell>();

        if (row + 1 < rows) {
            GridCell neighbour = cells[row + 1][col];
            if (neighbour != null) {
                neighbours.add(neighbour);
            }
        }

        if (col + 1 < cols) {
            GridCell neighbour = cells[row][col + 1];
            if (neighbour != null) {
                neighbours.add(neighbour);
            }
        }

        if (row - 1 >= 0) {
            GridCell neighbour = cells[row - 1][col];
            if (neighbour != null) {
                neighbours.add(neighbour);
            }
        }

        if (col - 1 >= 0) {
            GridCell neighbour = cells[row][col - 1];
            if (neighbour != null) {
                neighbours.add(neighbour);
            }
        }

        return neighbours;
    }

    private void fillGrid(int goal) {
        // Get our min max values
        Map map = getRangeForTarget(goal);
        int min = (Integer) map.get("AMOUNTMIN");
        int max = (Integer) map.get("AMOUNTMAX");
        Random rnd = new Random();
        int value;

        // Cells are filled in row-major order, so the cells above and to the left of a cell, plus
        // any path cells, already exist when its value is chosen.
        for (int r = 0; r < rows; r++) {
            for (int c = 0; c < cols; c++) {
                if (cells[r][c] == null) {
                    ArrayList candidates = getCandidates(r, c, goal, min, max);
                    if (candidates.size() > 0) {
                        // Cell's with amounts available get a random amount
                        value = (Integer) candidates.get(rnd.nextInt(candidates.size()));
                    } else {
                        // oh noes, we didn't find any amounts that didn't equal one or more than exist in the group
                        ArrayList allowedValues = getAllowedValues(min, max);

                        // getAllowedValues applies the same rule checks as getCandidates but
                        // without the neighbour-sum filter. This list is non-empty exactly when
                        // that filter removed every candidate.
                        if (allowedValues.size() > 0) {
                            value = (Integer) allowedValues.get(rnd.nextInt(allowedValues.size()));
                        } else {
                            // This would mean that we were unable to find *any* amounts, so ignore the
                            // validators such as can't be X, Y (preserve 1-50)

                            // Just add a random amount
                            value = rnd.nextInt(max - min + 1) + min;

                            // Only the even-only rule is re-applied here, by moving an odd value
                            // to an adjacent even one; for example, 19 with max 20 becomes 20. The
                            // distinct rule is not re-applied.
                            if (rules.isEvenOnly()) {
                                if (value % 2 != 0) {
                                    // This value was odd, increment or decrement
                                    if (value + 1 > max) {
                                        value--;
                                    } else {
                                        value++;
                                    }
                                }
                            }
                        }
                    }

                    placeCell(r, c, value, goal);
                }
            }
        }
    }

    private ArrayList getAllowedValues(int min, int max) {
        ArrayList<Integer> allowedValues = new ArrayList<Integer>();

        for (Integer i = min; i <= max; i++) {
            if ((!rules.isDistinct() || !isValueUsed(i)) && (!rules.isEvenOnly() || i % 2 == 0)) {
                allowedValues.add(i);
            }
        }

        return allowedValues;
    }

    public int getValue(int row, int column) {
        // Coordinates outside the grid return 0 instead of throwing.
        if (row >= 0 && row < cells.length && (column >= 0 && column < cells[row].length)) {
            return cells[row][column].getValue();
        } else {
            return 0;
        }
    }

    public void placeCell(int row, int column, int value, int targetValue) {
        // Coordinates outside the grid are ignored silently.
        if (row >= 0 && row < cells.length && (column >= 0 && column < cells[row].length)) {
            GridCell newCell = new GridCell(row, column, value);
            cells[row][column] = newCell;
            ArrayList neighbours = getNeighbours(row, column);
            for (Iterator iterator = neighbours.iterator(); iterator.hasNext(); ) {
                GridCell neighbour = (GridCell) iterator.next();
                neighbour.addNeighbour(newCell);
                newCell.addNeighbour(neighbour);
                // updateSums runs once after each link, so the new cell's sums take in every
                // neighbour linked so far. A cell with no placed neighbours keeps only its own
                // value as a sum.
                newCell.updateSums(targetValue);
            }
        }
    }

    public void loadCells(int targetValue, ArrayList pathFinders) {
        // A null list places nothing and also skips fillGrid, which leaves every cell empty.
        if (pathFinders != null) {
            for (Iterator iterator2 = pathFinders.iterator(); iterator2.hasNext(); ) {
                PathFinder pathFinder = (PathFinder) iterator2.next();

                for (Iterator iterator3 = pathFinder.getPoints().iterator(); iterator3
                        .hasNext(); ) {
                    Cell cell = (Cell) iterator3.next();
                    placeCell(cell.getRow(), cell.getColumn(), cell.getValue(), targetValue);
                }
            }

            // Filling runs only after all path cells are placed, so the random values are checked
            // against sums that already include the paths.
            fillGrid(targetValue);
        }
    }

}
