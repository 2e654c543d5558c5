/*
 * Groups a level number, a target sum and a raw list of paths; the constructor and setPaths keep
 * the given list object itself rather than a copy.
 */
package com.cyveno.game.pluzz.game;

import java.util.ArrayList;

public class Grid {
	private int			level;
	private int			targetSum;
	private ArrayList	paths;

	public Grid(int level, int targetSum, ArrayList paths) {

		setLevel(level);
		setTargetSum(targetSum);
		setPaths(paths);

	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public void setPaths(ArrayList paths) {
		this.paths = paths;
	}

	public int getTargetSum() {
		return targetSum;
	}

	public void setTargetSum(int targetSum) {
		this.targetSum = targetSum;
	}

	public ArrayList getPaths() {
		return paths;
	}
}
