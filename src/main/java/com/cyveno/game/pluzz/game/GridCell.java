/*
 * One grid cell, holding its value, the set of partial sums below a target that paths through it
 * can reach, and its neighbouring cells. setValue seeds the sum set with the value itself.
 * updateSums extends the cell's own sums with each neighbour's sums plus this cell's value, and
 * then floods this cell's value outward through the neighbour graph with propagateSums. Sums are
 * only ever added, never removed.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class GridCell {
    private int row, col, value;

    /**
     * Raw sets of Integer sums and GridCell neighbours. Because the neighbours are kept in a
     * HashSet, linking the same cell twice has no effect.
     */
    private HashSet sums = new HashSet();
    private Set neighbours = new HashSet();

    public GridCell(int row, int column, int value) {
        this.setRow(row);
        this.setCol(column);
        this.setValue(value);
    }

    private void addSum(Integer sum) {
        sums.add(sum);
    }

    public HashSet getSums() {
        return sums;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public void setCol(int col) {
        this.col = col;
    }

    /**
     * A later call adds the new value but leaves the old value in sums.
     */
    public void setValue(Integer value) {
        this.value = value;
        addSum(Integer.valueOf(this.value));
    }

    public void addNeighbour(GridCell neighbour) {
        if (neighbour != null) {
            neighbours.add(neighbour);
        }
    }

    public void propagateSums(GridCell sender, HashSet visitedCells, int value, int targetVal) {
        ArrayList newSums = null;
        for (Iterator iterator = sums.iterator(); iterator.hasNext(); ) {
            Integer sum = (Integer) iterator.next();
            Integer newSum = Integer.valueOf(sum.intValue() + value);
            // New sums are gathered first and added afterwards, because adding to sums while
            // iterating over it would throw ConcurrentModificationException. For example, with
            // sums {3}, value 4 and targetVal 10, the sum 7 is added; with targetVal 7 it is not.
            if (newSum.intValue() < targetVal && !sums.contains(newSum)) {
                if (newSums == null) {
                    newSums = new ArrayList();
                }
                newSums.add(newSum);
            }
        }

        if (newSums != null) {
            for (Iterator iterator1 = newSums.iterator(); iterator1.hasNext(); ) {
                Integer s = (Integer) iterator1.next();
                addSum(s);
            }
        }

        // visitedCells is shared across the whole recursion, so each cell is reached at most once
        // per flood, and the recursion depth is bounded by the number of connected cells.
        for (Iterator iterator2 = neighbours.iterator(); iterator2.hasNext(); ) {
            GridCell neighbour = (GridCell) iterator2.next();
            if (!visitedCells.contains(neighbour)) {
                visitedCells.add(neighbour);
                neighbour.propagateSums(this, visitedCells, value, targetVal);
            }
        }
    }

    public void updateSums(int targetVal) {
        int value = getValue();

        for (Iterator iterator = neighbours.iterator(); iterator.hasNext(); ) {
            GridCell neighbour = (GridCell) iterator.next();
            for (Iterator iterator1 = neighbour.getSums().iterator(); iterator1.hasNext(); ) {
                Integer sum = (Integer) iterator1.next();
                // Example: neighbour sums {2, 5}, this value 4, target 8 gives 6, which is added;
                // 9 is skipped as not below the target.
                int newSum = sum.intValue() + value;
                if (newSum < targetVal && !sums.contains(Integer.valueOf(newSum))) {
                    addSum(newSum);
                }
            }

        }

        // The flood starts with this cell marked visited, so it never adds its own value to itself
        // a second time.
        HashSet visitedCells = new HashSet();
        visitedCells.add(this);
        for (Iterator iterator2 = neighbours.iterator(); iterator2.hasNext(); ) {
            GridCell neighbour = (GridCell) iterator2.next();
            if (!visitedCells.contains(neighbour)) {
                visitedCells.add(neighbour);
                neighbour.propagateSums(this, visitedCells, value, targetVal);
            }
        }

    }

    public int getValue() {
        return value;
    }
}
