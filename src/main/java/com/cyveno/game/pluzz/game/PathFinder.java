/*
 * Builds a random path across a rows-by-columns grid that places a given sequence of values one
 * per cell, each step moving to a neighbouring cell in one of the rule's directions. generatePath
 * walks the values, choosing a start with pickStart and each later cell with pickMove. pickMove,
 * and pickStart when other paths are given, only offer cells from which canExtend's depth-first
 * search can still place every remaining value. Chosen cells accumulate in points, and
 * buildOccupancy turns them into a 0/1 grid before each search. Other PathFinder instances may be
 * passed in, and this path may cross their cells only where they hold the same value.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.util.GridNavigation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

public class PathFinder
{

	/**
	 * Cells placed so far, in placement order; findPoint and hasPoint scan it linearly.
	 */
	private ArrayList		points;
	private int				rows;
	private int				columns;
	private GameRules		rule;

	public PathFinder(int rows, int columns, GameRules rule)
	{
		setRows(rows);
		setColumns(columns);
		setRule(rule);
		points = new ArrayList();
	}

	/**
	 * Lists each neighbour, for directions from the rule's first to its last inclusive, from which
	 * canExtend can still place the values from step onward, as maps with DIRECTION, ROW and
	 * COLUMN; returns null rather than an empty list when none qualifies.
	 */
	private ArrayList findMoves(int row, int column, ArrayList values, int step, ArrayList otherPaths)
	{
		ArrayList result = null;
		for (int direction = rule.getFirstDirection(); direction <= rule.getLastDirection(); direction++)
		{
			Map nextCell = neighborOf(direction, row, column);
			if (nextCell != null)
			{
				// A fresh occupancy grid for each direction, because canExtend writes marks into
				// the grid it is given.
				Integer[][] grid = buildOccupancy();
				int nextRow = ((Integer) nextCell.get("ROW")).intValue();
				int nextColumn = ((Integer) nextCell.get("COLUMN")).intValue();
				if (canExtend(grid, nextRow, nextColumn, values, step, otherPaths))
				{
					if (result == null)
					{
						result = new ArrayList();
					}
					Map move = new HashMap();
					move.put("DIRECTION", direction);
					move.put("ROW", nextRow);
					move.put("COLUMN", nextColumn);
					result.add(move);
				}
			}
		}
		return result;
	}

	// Depth-first check whether the remaining values can be placed on free cells starting here
	private boolean canExtend(Integer[][] grid, int row, int column, ArrayList values, int step, ArrayList otherPaths)
	{
		// Fails off the grid: row is checked against the array's length and column against that
		// row's length.
		if (row < 0 || row >= grid.length || !((column >= 0) & (column < grid[row].length)))
			return false;
		if (grid[row][column].intValue() == 1)
			return false;
		// a cell used by another path must hold the same value
		if (otherPaths != null)
		{
			// The value due at this step must match whatever another path already holds in this
			// cell; with values [4,7] at step 1, a cell another path holds as 7 passes and one
			// holding 4 fails.
			int targetValue = ((Integer) values.get(step)).intValue();
			for (int j = 0; j < otherPaths.size(); j++)
			{
				PathFinder path = (PathFinder) otherPaths.get(j);
				Cell cell = path.findPoint(row, column);
				if (cell != null && cell.getValue() != targetValue)
					return false;
			}
		}
		// Reaching the last value succeeds without marking the cell; with three values, step 2
		// returns true here.
		if (step + 1 >= values.size())
			return true;
		// Marks this cell so that deeper steps cannot revisit it.
		grid[row][column] = new Integer(1);
		for (int direction = rule.getFirstDirection(); direction <= rule.getLastDirection(); direction++)
		{
			Map nextCell = neighborOf(direction, row, column);
			if (nextCell != null)
			{
				// Each branch gets its own copy, so cells marked while exploring one direction are
				// free again when the next direction is tried.
				Integer[][] gridCopy = copyGrid(grid);
				int nextRow = ((Integer) nextCell.get("ROW")).intValue();
				int nextColumn = ((Integer) nextCell.get("COLUMN")).intValue();
				boolean result = canExtend(gridCopy, nextRow, nextColumn, values, step + 1, otherPaths);
				if (result)
					return true;
			}
		}
		return false;
	}

	/**
	 * Copies into a rows-by-columns array, so the input is expected to have exactly those
	 * dimensions.
	 */
	private Integer[][] copyGrid(Integer[][] grid)
	{
		Integer[][] copy = new Integer[rows][columns];
		for (int i = 0; i < rows; i++)
		{
			for (int j = 0; j < columns; j++)
			{
				copy[i][j] = new Integer(grid[i][j].intValue());
			}
		}
		return copy;
	}

	/**
	 * Returns null for null or empty values; otherwise returns every cell from which the whole
	 * sequence can be placed, which may be an empty list.
	 */
	private ArrayList findValidCells(ArrayList values, ArrayList otherPaths)
	{
		if (values == null || values.size() == 0)
			return null;
		ArrayList result = new ArrayList();
		for (int i = 0; i < rows; i++)
		{
			for (int j = 0; j < columns; j++)
			{
				Integer[][] grid = buildOccupancy();
				if (canExtend(grid, i, j, values, 0, otherPaths))
				{
					Map position = new HashMap();
					position.put("ROW", i);
					position.put("COLUMN", j);
					result.add(position);
				}
			}
		}
		return result;
	}

	/**
	 * Delegates to GridNavigation with this grid's size; callers treat a null map as no neighbour
	 * in that direction.
	 */
	private Map neighborOf(int direction, int row, int column)
	{
		return GridNavigation.move(direction, row, column, rows, columns);
	}

	/**
	 * Picks one of findMoves' candidates uniformly at random, or returns null when there is none,
	 * which makes generatePath fail.
	 */
	private Map pickMove(int row, int column, ArrayList values, int step, ArrayList otherPaths)
	{
		ArrayList moves = findMoves(row, column, values, step, otherPaths);
		if (moves != null)
		{
			Random rand = new Random();
			return (Map) moves.get(rand.nextInt(moves.size()));
		}
		return null;
	}

	private Map pickStart(ArrayList values, ArrayList otherPaths)
	{
		Map start = null;
		Random rand = new Random();
		// With no other paths the start is any random cell, chosen without a canExtend check;
		// otherwise it is drawn from findValidCells and is null when no cell qualifies.
		if (otherPaths == null)
		{
			int startRow = rand.nextInt(rows);
			int startColumn = rand.nextInt(columns);
			start = new HashMap();
			start.put("ROW", startRow);
			start.put("COLUMN", startColumn);
		}
		else
		{
			ArrayList positions = findValidCells(values, otherPaths);
			if (positions != null && positions.size() > 0)
			{
				start = (Map) positions.get(rand.nextInt(positions.size()));
			}
		}
		return start;
	}

	// 1 marks a cell already taken by this path, 0 a free one
	private Integer[][] buildOccupancy()
	{
		// Rebuilt from points on each call, so it reflects every cell placed so far.
		Integer[][] grid = new Integer[rows][columns];
		for (int i = 0; i < rows; i++)
		{
			for (int j = 0; j < columns; j++)
			{
				if (hasPoint(i, j))
				{
					grid[i][j] = new Integer(1);
				}
				else
				{
					grid[i][j] = new Integer(0);
				}
			}
		}
		return grid;
	}

	/**
	 * Returns the first placed cell at that position, or null.
	 */
	public Cell findPoint(int row, int column)
	{
		for (Iterator localIterator = points.iterator(); localIterator.hasNext();)
		{
			Cell point = (Cell) localIterator.next();
			if (point.getRow() == row && point.getColumn() == column)
			{
				return point;
			}
		}
		return null;
	}

	/**
	 * Appends without checking whether the position is already used.
	 */
	public Cell addPoint(int row, int column, int value)
	{
		Cell point = new Cell(row, column, value);
		points.add(point);
		return point;
	}

	public ArrayList getPoints()
	{
		return points;
	}

	public void setRows(int r)
	{
		rows = r;
	}

	public void setRule(GameRules r)
	{
		rule = r;
	}

	/**
	 * Clears earlier points, then places one cell per value: the first at pickStart's cell, each
	 * later one at a neighbour of the previous cell chosen by pickMove. Returns false for null or
	 * empty values or when no cell is found, leaving the points placed so far in the list.
	 */
	public boolean generatePath(ArrayList values, ArrayList otherPaths)
	{
		int lastRow = -1;
		int lastColumn = -1;
		if (values != null && values.size() != 0)
		{
			clearPoints();
			int step = 0;
			for (Iterator localIterator = values.iterator(); localIterator.hasNext();)
			{
				int value = ((Integer) localIterator.next()).intValue();
				if (step == 0)
				{
					Map position = pickStart(values, otherPaths);
					if (position == null)
					{
						return false;
					}
					lastRow = ((Integer) position.get("ROW")).intValue();
					lastColumn = ((Integer) position.get("COLUMN")).intValue();
				}
				else
				{
					Map move = pickMove(lastRow, lastColumn, values, step, otherPaths);
					if (move == null)
					{
						return false;
					}
					lastRow = ((Integer) move.get("ROW")).intValue();
					lastColumn = ((Integer) move.get("COLUMN")).intValue();
				}
				addPoint(lastRow, lastColumn, value);
				step++;
			}
			return true;
		}
		return false;
	}

	public void clearPoints()
	{
		points.clear();
	}

	public void setColumns(int c)
	{
		columns = c;
	}

	public boolean hasPoint(int row, int column)
	{
		return findPoint(row, column) != null;
	}

	/**
	 * True when any placed cell holds the value.
	 */
	public boolean hasValue(int value)
	{
		for (Iterator localIterator = points.iterator(); localIterator.hasNext();)
		{
			Cell point = (Cell) localIterator.next();
			if (point.getValue() == value)
			{
				return true;
			}
		}
		return false;
	}
}
