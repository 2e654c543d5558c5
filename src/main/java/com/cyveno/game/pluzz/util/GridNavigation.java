/*
 * Grid helpers: a tiered score lookup by elapsed seconds, and a single step on a rowCount by
 * columnCount grid. The step returns the new position in a map under the keys ROW and COLUMN, or
 * null when it would leave the grid or the direction code is unknown.
 */
package com.cyveno.game.pluzz.util;

import java.util.HashMap;
import java.util.Map;

public class GridNavigation {
	/**
	 * Tiers have inclusive upper bounds: 15 gives 20, 16 gives 15, 45 gives 10, and 46 or more
	 * gives 5.
	 */
	public static int getInterval(int elapsedSeconds) {
		int points;
		
		if (elapsedSeconds <= 15)
			points = 20;
		else
			if (elapsedSeconds <= 30)
				points = 15;
			else
				if (elapsedSeconds <= 45)
					points = 10;
				else
					points = 5; 
					
		return points;
	}

	/**
	 * Codes: 0 column−1, 1 row+1, 2 column+1, 3 row−1, 4 row+1 column−1, 5 row+1 column+1, 6 row−1
	 * column+1, 7 row−1 column−1.
	 */
	public static Map move(int direction, int row, int column, int rowCount, int columnCount) {
		Map coordinates = null;
		boolean legalMove = true;

		switch (direction) {
			case 0: {
				if (column > 0)
					column--;
				else
					legalMove = false;
				break;
			}
			case 1: {
				if (row < rowCount - 1)
					row++;
				else
					legalMove = false;
				break;
			}
			case 2: {
				if (column < columnCount - 1)
					column++;
				else
					legalMove = false;
				break;
			}
			case 3: {
				if (row > 0)
					row--;
				else
					legalMove = false;
				break;
			}
			case 4: {
				if ((row < rowCount - 1) && (column > 0)) {
					row++;
					column--;
				} else
					legalMove = false;
				break;
			}
			// A diagonal needs both bounds to hold; for example, code 5 from (2,4) on a 5×5 grid
			// fails because column 4 is already the last one.
			case 5: {
				if ((row < rowCount - 1) && (column < columnCount - 1)) {
					row++;
					column++;
				} else
					legalMove = false;
				break;
			}
			case 6: {
				if ((row > 0) && (column < columnCount - 1)) {
					row--;
					column++;
				} else
					legalMove = false;
				break;
			}
			case 7: {
				if ((row > 0) && (column > 0)) {
					row--;
					column--;
				} else
					legalMove = false;
				break;
			}
			default: {
				legalMove = false;
				break;
			}
		}

		if (legalMove) {
			// Raw map whose values are autoboxed Integers, so callers must cast them when reading
			// ROW and COLUMN.
			coordinates = new HashMap();
			coordinates.put("ROW", row);
			coordinates.put("COLUMN", column);
		}
		return coordinates;
	}
}
