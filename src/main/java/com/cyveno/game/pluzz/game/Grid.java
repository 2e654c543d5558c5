package com.cyveno.game.pluzz.game;

import java.util.ArrayList;

public class Grid {
	private int			rows;
	private int			columns;
	private ArrayList	cells;

	public Grid(int rows, int columns, ArrayList cells) {

		setRows(rows);
		setColumns(columns);
		setCells(cells);

	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}

	public void setCells(ArrayList cells) {
		this.cells = cells;
	}

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	public ArrayList getCells() {
		return cells;
	}
}
