/*
 * Holds a row, column and integer value for one grid position; PathFinder creates one per placed
 * value and finds cells by their row and column.
 */
package com.cyveno.game.pluzz.game;

public class Cell {

	private int	row;

	private int	column;

	private int	value;

	public Cell(int row, int column, int value) {
		setRow(row);
		setColumn(column);
		setValue(value);
	}

	public int getRow() {
		return row;
	}

	public void setRow(int row) {
		this.row = row;
	}

	public int getColumn() {
		return column;
	}

	public void setColumn(int column) {
		this.column = column;
	}

	public int getValue() {
		return value;
	}

	public void setValue(int value) {
		this.value = value;
	}

}
