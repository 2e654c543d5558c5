package com.cyveno.game.pluzz.panel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import org.andengine.c.c_2;

import com.cyveno.game.pluzz.enums.Direction;
import com.cyveno.game.pluzz.enums.ExecutionMode;
import com.cyveno.game.pluzz.exception.GameException;
import com.cyveno.game.pluzz.game.CellPosition;
import com.cyveno.game.pluzz.game.Flag;
import com.cyveno.game.pluzz.game.PropertyList;
import com.cyveno.game.pluzz.game.SceneState;
import com.cyveno.game.pluzz.game.SlotState;
import com.cyveno.game.pluzz.game.StateList;
import com.cyveno.game.pluzz.game.TextInfo;
import com.cyveno.game.pluzz.listener.GroupFilter;
import com.cyveno.game.pluzz.listener.MoveFilter;
import com.cyveno.game.pluzz.listener.PairListener;
import com.cyveno.game.pluzz.listener.RowAction;
import com.cyveno.game.pluzz.listener.RowEventListener;
import com.cyveno.game.pluzz.listener.RowFilter;
import com.cyveno.game.pluzz.listener.RowListListener;
import com.cyveno.game.pluzz.listener.RowListener;
import com.cyveno.game.pluzz.listener.RowPairListener;
import com.cyveno.game.pluzz.scene.BaseScene;
import com.cyveno.game.pluzz.theme.ComponentStyle;
import com.cyveno.game.pluzz.util.ColorParser;

public class TileBoard extends UiComponent {
	private org.andengine.opengl.c.c.b cellTextureRegion;

	/**
	 * Number of rows in the puzzle.
	 */
	private int rowCount;

	/**
	 * Number of columns in the puzzle.
	 */
	private int columnCount;

	/**
	 * Empty space between cells in pixels.
	 */
	private float cellSpacing;

	private boolean normalLayerVisible;

	private boolean backgroundLayerVisible;

	private boolean clickEnabled;
	private boolean selectionEnabled;

	private org.andengine.e.a.b.a borderColor;

	private org.andengine.e.a.b.a fillColor;

	private org.andengine.e.a.b.a selectedColor;

	private org.andengine.e.a.b.a hoverColor;

	private org.andengine.e.a.b.a backgroundColor;

	private CellPosition[][] cellCenters;

	private Cell[][] cells;

	private Cell[][] backgroundCells;

	/**
	 * Independent of the grid; only registerCell and unregisterCell change it, and addCell and
	 * removeCell leave it alone.
	 */
	private ArrayList cellList;

	RowFilter stateHandler;

	RowListener itemHandler;

	private MoveFilter mergeRule;

	private PairListener moveRule;

	GroupFilter moveListener;

	RowListListener finishListener;

	RowAction mergeListener;

	public TileBoard(BaseScene baseScene, float pX, float pY) {
		super(baseScene, pX, pY, 0f, 0f);

		this.cellTextureRegion = null;
		// Defaults of 5 rows, 4 columns, spacing 10 and both layers off; change them through the
		// setters before init.
		this.rowCount = 5;
		this.columnCount = 4;
		this.cellSpacing = 10;
		this.normalLayerVisible = false;
		this.backgroundLayerVisible = false;
		this.clickEnabled = false;
		this.selectionEnabled = false;

		ComponentStyle style = theme.getComponent();

		// Fixed fallback palette when the theme gives no component style.
		if (style != null) {
			this.borderColor = style.getBorderColor();
			this.fillColor = style.getFillColor();
			this.selectedColor = style.getSelectedColor();
			this.hoverColor = style.getHoverColor();
			this.backgroundColor = style.getBackgroundColor();
		} else {
			this.borderColor = ColorParser.parseColor("#ECEFF1");
			this.fillColor = org.andengine.e.a.b.a.b_3;
			this.selectedColor = ColorParser.parseColor("#40C4FF");
			this.hoverColor = ColorParser.parseColor("#ECEFF1");
			this.backgroundColor = ColorParser.parseColor("#78909C");
		}

		this.cellCenters = null;

		this.cells = null;

		this.backgroundCells = null;

		this.cellList = new ArrayList();

		this.stateHandler = null;

		this.itemHandler = null;

		this.mergeRule = null;

		this.moveRule = null;

		this.moveListener = null;

		this.finishListener = null;

		this.mergeListener = null;

		this.h(org.andengine.e.a.b.a.i);
	}

	/**
	 * Getter for selectedColor.
	 * 
	 * @return the selectedColor
	 */
	protected org.andengine.e.a.b.a getSelectedColor() {
		return this.selectedColor;
	}

	/**
	 * Getter for hoverColor.
	 * 
	 * @return the hoverColor
	 */
	protected org.andengine.e.a.b.a getHoverColor() {
		return this.hoverColor;
	}

	/**
	 * Getter for backgroundColor.
	 * 
	 * @return the backgroundColor
	 */
	protected org.andengine.e.a.b.a getBackgroundColor() {
		return this.backgroundColor;
	}

	/**
	 * Count number of free spots above a cell, possibly ignoring some cell
	 * definitions.
	 * 
	 * @param pRow
	 *            The starting row.
	 * @param pColumn
	 *            The column in which to start.
	 * @param pStateList
	 *            An optional list of cells to include as free spots.
	 * @return The number of free position before reaching an occupied cell or
	 *         the top of the puzzle
	 */
	protected int countFreeAbove(int pRow, int pColumn, StateList pStateList) {
		int freeCells = 0;

		// Zero for an empty or out-of-range start, so only occupied cells are ever shifted.
		if (this.hasCell(pRow, pColumn)) {
			// Counts every empty or merged-away slot from row 0 through pRow, not only the run
			// next to the cell. Example, rows 0..4 as [empty, A, empty, empty, B]: B gets 3 and
			// moves to row 1, A gets 1 and moves to row 0.
			for (int y = 0; y < this.rowCount; y++) {
				Cell cell = this.cells[y][pColumn];

				// A secondary of a merge counts its own slot as free, so it lands exactly where
				// its primary ends up. Example, [A, B] with B merged into A: B gets 1 and moves to
				// row 0.
				if (cell == null || (pStateList != null && pStateList.hasSecondary(cell))) {
					freeCells++;
				}
				if (y == pRow) {
					break;
				}
			}
		}

		return freeCells;
	}

	/**
	 * Collect all the possible merges that can be performed with a pMoveHandler
	 * instance. This function calls other collect functions based on the move
	 * type.
	 * 
	 * @param pMoveType
	 *            The type of move performed.
	 * @param pMoveHandler
	 *            The function used to determine if a merge is needed.
	 * @return A list containing all the merges.
	 */
	protected StateList collectMerges(Direction pMoveType, MoveFilter pMoveHandler) {
		StateList result = null;

		// Null when there is no handler or the direction matches none of the four; callers treat
		// null as no merges.
		if (pMoveHandler != null) {
			if (pMoveType == Direction.UP) {
				result = collectUpMerges(pMoveHandler);
			} else if (pMoveType == Direction.DOWN) {
				result = collectDownMerges(pMoveHandler);
			} else if (pMoveType == Direction.LEFT) {
				result = collectLeftMerges(pMoveHandler);
			} else if (pMoveType == Direction.RIGHT) {
				result = collectRightMerges(pMoveHandler);
			}
		}

		return result;
	}

	/**
	 * Collect all the possible merges that can be performed with a pMoveHadler
	 * instance. The merges are attempted to be made within the upward direction
	 * only.
	 * 
	 * @param pMoveHandler
	 *            The function used to determine if a merge is needed.
	 * @return A list containing all the merges.
	 */
	protected StateList collectUpMerges(MoveFilter pMoveHandler) {
		StateList result;

		result = null;

		if (pMoveHandler != null) {
			result = new StateList();

			for (int column = 0; column < this.columnCount; column++) {
				Cell c = null;

				// Scans from row 0, the edge cells move towards, so the primary c is always the
				// cell nearer that edge and the secondary is the one absorbed.
				for (int y = 0; y < this.rowCount; y++) {
					Cell cell = this.cells[y][column];

					if (cell != null) {
						if (c != null) {
							// Merge the cell with the previously verified cell
							boolean skipFrame = false;

							if (!skipFrame) {
								// A fresh TextInfo and Flag per attempt are passed to accept and
								// stored with the merge only when it returns true.
								TextInfo text = new TextInfo();
								Flag flag = new Flag();

								// Create the sceneState object
								if (pMoveHandler.accept(this, c, cell, text, flag)) {
									SceneState sceneState = new SceneState();

									sceneState.setPrimary(c);
									sceneState.setSecondary(cell);
									sceneState.setText(text);
									sceneState.setFlag(flag);

									result.add(sceneState);

									// Make sure the currently examined cell
									// doesn't
									// get included in other merges!
									cell = null;
								}
							} else {
								// Skip this frame, mark the current cell as the
								// starting c
								cell = c;
							}
						}
					} else {
						// Empty slot: keep the previous cell as merge candidate
						cell = c;
					}
					// After an accepted merge c becomes null, so a merged cell never takes part in
					// a second merge during the same move. Example: A, gap, B, C down a column: A
					// is tried with B across the gap; if accepted, C only becomes the next
					// candidate.
					c = cell;
				}
			}
		}

		return result;
	}

	/**
	 * Compute the position in space of a cell.
	 * 
	 * @param pRow
	 *            The row of the cell.
	 * @param pColumn
	 *            The column of the cell.
	 * @return The position in space of the specified row and column combination
	 *         or null if no such cell exist.
	 */
	protected CellPosition getCellPosition(int pRow, int pColumn) {
		CellPosition finalResult = null;

		// cellCenters is only allocated by init, so this must not be called earlier; out-of-range
		// indexes give null.
		if (pRow >= 0 && pRow < this.cellCenters.length) {
			if (pColumn >= 0 && pColumn < this.cellCenters[pRow].length) {
				finalResult = this.cellCenters[pRow][pColumn];
			}
		}

		return finalResult;
	}

	/**
	 * Create a single cell in the puzzle.
	 * 
	 * @param pLayer
	 *            The layer in which the cell should appear.
	 * @param pX
	 *            The x position of the cell, relative to the origin of the
	 *            puzzle.
	 * @param pY
	 *            The y position of the cell, relative to the origin of the
	 *            puzzle.
	 * @return A reference Cell object.
	 */
	protected Cell createCell(ExecutionMode pLayer, float pX, float pY) {

		Cell cell = new Cell(scene, pX, pY, this.cellTextureRegion, this, pLayer);

		// Apply a number of listeners only on the normal layer
		if (pLayer == ExecutionMode.NORMAL) {
			cell.setPressFilter(new ValidityListener(this));
			cell.setReleaseListener(new ActionListener(this));
			cell.setSelectFilter(new SelectionFilterListener(this));
			cell.setStateListener(new SelectionListener(this));

			applyCellStyle(cell);
		}

		// The cell is attached to both this board and the scene; removeCell detaches it from both.
		this.a((c_2) cell);
		this.scene.a((org.andengine.c.c.d) cell);

		return cell;
	}

	/** {@inheritDoc} */
	@Override
	protected void createChildren() {
		super.createChildren();

		if (this.normalLayerVisible) {
			fillCells(ExecutionMode.NORMAL, this.cells, this.rowCount, this.columnCount, this.borderColor);
		}

		if (this.backgroundLayerVisible) {
			fillCells(ExecutionMode.BACKGROUND, this.backgroundCells, this.rowCount, this.columnCount, this.backgroundColor);
		}
	}

	/**
	 * Remove all the merged cell in reference by a list of merges.
	 * 
	 * @param pMerges
	 *            The list of merges to consider.
	 */
	protected void removeMergedCells(StateList pMerges) {
		if (pMerges != null) {
			for (int i = 0; i < pMerges.size(); i++) {
				SceneState curMerge;

				curMerge = (SceneState) pMerges.get(i);

				removeCell(curMerge.getSecondary());
			}
		}
	}

	/**
	 * Trigger and animate merges based on the specified merges.
	 * 
	 * @param pMerges
	 *            The list of merges to consider.
	 * @param iAutoSlideListener
	 *            The listener to trigger at the end, or null if no such event
	 *            is to happen.
	 */
	protected void animateMerges(final StateList pMerges, final RowEventListener iAutoSlideListener) {
		if (pMerges != null) {
			final ArrayList collected = new ArrayList();

			for (int i = 0; i < pMerges.size(); i++) {
				SceneState curMerge = (SceneState) pMerges.get(i);
				Cell primaryCell = curMerge.getPrimary();
				TextInfo text = curMerge.getText();
				Flag flag = curMerge.getFlag();

				// Only the non-null TextInfo fields are applied, so a handler can change just the
				// value or just the colour of the primary.
				if (primaryCell != null) {
					if (text != null) {
						org.andengine.e.a.b.a color = text.getColor();
						Integer group = text.getGroup();
						CharSequence message = text.getText();
						org.andengine.e.a.b.a textColor = text.getTextColor();
						Integer value = text.getValue();

						if (color != null)
							primaryCell.animateFill(color);
						if (group != null)
							primaryCell.setGroup(group.intValue());
						if (message != null)
							primaryCell.setText(message);
						if (textColor != null)
							primaryCell.setLabelColor(textColor);
						if (value != null)
							primaryCell.setValue(value);
					}

					if (flag != null) {
						// Proceed and trigger the animation
						if (flag.isEnabled()) {

							// Create a listener that collects all the final
							// animations.
							DeferredCollectListener collectAll = new DeferredCollectListener(this, iAutoSlideListener, collected, pMerges);

							// Run a final animation.
							primaryCell.scaleUp(collectAll);
						} else {
							primaryCell.pulse();
							// The listener fires when collected reaches pMerges.size(); merges
							// with a null primary or a null flag add nothing to collected here.
							if (iAutoSlideListener != null) {
								collected.add(primaryCell);

								if (collected.size() == pMerges.size()) {
									iAutoSlideListener.onRowEvent(this);
								}
							}
						}
					}
				}
			}
		}
	}

	protected void applyCellStyle(Cell cell) {
		if (cell != null) {
			cell.setClickable(isClickEnabled());
			cell.setSelectable(isSelectionEnabled());
			cell.setNormalText(getFillColor());
			cell.setNormalFill(getBorderColor());
			cell.setLabelColor(getFillColor());
			cell.setSelectedFill(getSelectedColor());
			cell.setSelectedText(getHoverColor());
		}
	}

	/**
	 * Compact cells in the specified direction.
	 * 
	 * @param pDirection
	 *            The direction in which to compact the cells.
	 */
	protected void compactCells(Direction pDirection) {
		if (pDirection == Direction.UP) {
			compactUp();
		}
		if (pDirection == Direction.DOWN) {
			compactDown();
		}
		if (pDirection == Direction.LEFT) {
			compactLeft();
		}
		if (pDirection == Direction.RIGHT) {
			compactRight();
		}
	}

	public void setMoveListener(GroupFilter pMoveListener) {
		this.moveListener = pMoveListener;
	}

	/**
	 * We register the given listener here.
	 * 
	 * @param pFinishListener
	 *            The listener to register.
	 */
	public void setFinishListener(RowListListener pFinishListener) {
		this.finishListener = pFinishListener;
	}

	/**
	 * We register the given listener here.
	 * 
	 * @param pMergeListener
	 *            The listener to register.
	 */
	public void setMergeListener(RowAction pMergeListener) {
		this.mergeListener = pMergeListener;
	}

	protected void setBorderColor(org.andengine.e.a.b.a borderColor) {
		this.borderColor = borderColor;

		refreshStyle();
	}

	public void setCellTextureRegion(org.andengine.opengl.c.c.b cellTextureRegion) {
		checkNotInitialized();
		this.cellTextureRegion = cellTextureRegion;
	}

	/**
	 * Apply the current style on all the cells of the puzzle.
	 * 
	 * @param pCheckInitialized
	 *            True for checking for initialized state before applying the
	 *            style, false otherwise.
	 */
	protected void restyleCells(boolean pCheckInitialized) {
		// Passing false requires cells to be allocated.
		if (pCheckInitialized == false || isInitialized()) {
			for (int row = 0; row < this.cells.length; row++) {
				for (int column = 0; column < this.cells[row].length; column++) {
					Cell curCell = this.cells[row][column];

					applyCellStyle(curCell);
				}
			}
		}
	}

	/**
	 * Use the reference cells set to repopulate the cell grid.
	 * 
	 * @param newCells
	 *            The set of cells to consider for the update.
	 */
	protected void replaceCells(Cell[][] newCells) {
		if (newCells != null) {
			// Bounds come from the current grid; slots outside newCells become null, and each kept
			// cell gets its row and column rewritten to its new slot.
			for (int row = 0; row < this.cells.length; row++) {
				for (int column = 0; column < this.cells[row].length; column++) {
					Cell curCell = null;

					if (row >= 0 && row < newCells.length) {
						if (column >= 0 && column < newCells[row].length) {
							curCell = newCells[row][column];
						}
					}

					if (curCell != null) {
						// Update metadata information
						curCell.setRow(row);
						curCell.setColumn(column);
					}

					// Update local cells list to be in sync with what is
					// visible.
					this.cells[row][column] = curCell;
				}
			}
		}
	}

	/**
	 * Add a new cell to the current grid.
	 * 
	 * @param pRow
	 *            The row of the new cell.
	 * @param pColumn
	 *            The column of the new cell.
	 * @param pMessage
	 *            The message to insert in the cell.
	 * @param pValue
	 *            The number the cell holds.
	 * @param pColor
	 *            The color to apply to the cell.
	 * @param pGroup
	 *            The colour group of the cell.
	 * @param pAnimate
	 *            true to display and animate the newly created cell.
	 * @return true if the cell was added, false otherwise.
	 */
	public boolean addCell(int pRow, int pColumn, CharSequence pMessage, Integer pValue, org.andengine.e.a.b.a pColor, int pGroup, boolean pAnimate) {
		boolean result = false;

		// False when the slot is occupied or lies outside the grid. The new cell is not added to
		// cellList.
		if (!hasCell(pRow, pColumn)) {
			CellPosition position = getCellPosition(pRow, pColumn);

			if (position != null) {

				Cell newCell = createCell(ExecutionMode.NORMAL, position.getX(), position.getY());
				newCell.setRow(pRow);
				newCell.setColumn(pColumn);
				newCell.setValue(pValue);
				newCell.setText(pMessage);
				newCell.h(pColor);
				newCell.setGroup(pGroup);
				if (pAnimate) {
					newCell.i(0.0f);
					newCell.scaleDefault();
				}

				// Register the new cell
				this.cells[pRow][pColumn] = newCell;

				result = true;
			}
		}

		return result;
	}

	/**
	 * Fill one of the cell sets with cells prepared according to the
	 * configuration.
	 * 
	 * @param pLayer
	 *            The layer to fill in.
	 * @param pCellsHandler
	 *            The cell set to fill in.
	 * @param pRowCount
	 *            The number of rows to fill.
	 * @param pColumnCount
	 *            The number of columns to fill.
	 * @param pColor
	 *            The color to be used by the cells.
	 * @return true if the call managed to fill all the cells, false otherwise.
	 */
	protected boolean fillCells(final ExecutionMode pLayer, Cell[][] pCellsHandler, int pRowCount, int pColumnCount, final org.andengine.e.a.b.a pColor) {
		boolean result = false;
		boolean panic = false;
		Cell newCell;

		for (int y = 0; y < pRowCount && !panic; y++) {
			for (int x = 0; x < pColumnCount && !panic; x++) {
				CellPosition position = getCellPosition(y, x);

				// Stops at the first missing position; cells created before it stay attached and
				// the result is false.
				if (position == null) {
					panic = true;
				} else {

					newCell = createCell(pLayer, position.getX(), position.getY());

					// Make sure to attach the ease of access metadata
					// information
					newCell.setRow(y);
					newCell.setColumn(x);
					newCell.h(pColor);

					// Update local cells list to be in sync with what is
					// visible.
					pCellsHandler[y][x] = newCell;
				}
			}
		}

		if (!panic) {
			result = true;
		}

		return result;
	}

	/**
	 * Try to move cells in a certain direction.
	 * 
	 * @param pMoveType
	 *            The direction in which to move the cells.
	 * @param pHandler
	 *            The MoveFilter used to determine the merges.
	 * @param pMoveRule
	 *            The PairListener to consider for the move.
	 * @param pMergeRule
	 *            The RowPairListener to consider for the merge.
	 * @return true if at least one cell moved, false otherwise.
	 */
	public boolean moveCells(Direction pMoveType, MoveFilter pHandler, PairListener pMoveRule, RowPairListener pMergeRule) {
		boolean didSomething = false;

		if (this.cells != null) {
			ArrayList positions = new ArrayList();

			// Fallback to use default handlers/rules if not explicitly
			// specified
			if (pHandler == null) {
				pHandler = this.mergeRule;
			}

			if (pMoveRule == null) {
				pMoveRule = this.moveRule;
			}

			StateList merges = null;

			// Collect all possible merges for the current move
			merges = collectMerges(pMoveType, pHandler);

			PropertyList props = new PropertyList();

			if (pMoveRule != null) {
				// Invoke move rule if bound.
				pMoveRule.onPair(merges, props);
			}

			boolean panic = false;

			CellPosition cellXY;
			// Starts all null; only surviving cells are written back below.
			Cell[][] newCells = new Cell[this.rowCount][this.columnCount];

			for (int row = 0; row < this.cells.length && !panic; row++) {
				for (int column = 0; column < this.cells[row].length && !panic; column++) {
					Cell curCell = this.cells[row][column];
					int newRow = 0, newColumn = 0;

					if (curCell != null) {
						switch (pMoveType) {
						case UP:
							// The shift equals the free slots between the edge and the cell, so
							// cells keep their order and close every gap in one step.
							newRow = row - countFreeAbove(row, column, merges);
							newColumn = column;
							break;
						case DOWN:
							newRow = row + countFreeBelow(row, column, merges);
							newColumn = column;
							break;
						case LEFT:
							newRow = row;
							newColumn = column - countFreeLeft(row, column, merges);
							break;
						case RIGHT:
							newRow = row;
							newColumn = column + countFreeRight(row, column, merges);
							break;
						default:
							break;
						}

						if (row != newRow || column != newColumn) {
							cellXY = getCellPosition(newRow, newColumn);

							// A missing target position stops the scan; didSomething is then false
							// and neither the grid nor the scene is touched, even if moves were
							// already recorded.
							if (cellXY == null) {
								panic = true;
							} else {
								float newX = cellXY.getX();
								float newY = cellXY.getY();

								// Only a real change of coordinates produces a SlotState, so a
								// cell already drawn at its target is not animated.
								if (curCell.ab() != newX || curCell.ac() != newY) {

									// Only record a move when the position
									// actually changes.

									SlotState state = new SlotState();

									state.setItem(curCell);
									state.setPosition(cellXY);

									// Add the move to the list of moves
									positions.add(state);
								}
							}
						}

						// Secondaries still get a SlotState so they slide onto their primary, but
						// they stay out of newCells because the primary already owns that target
						// slot.
						if (merges == null || merges.hasSecondary(curCell) == false) {
							// Cells absorbed by a merge are left out of the
							// new grid.
							newCells[newRow][newColumn] = curCell;
						}
					}
				}
			}

			// False when no cell changes position; in that case merges found by collectMerges are
			// not applied either.
			didSomething = positions.size() > 0 && !panic;

			if (didSomething) {
				// compactCells reads this.cells, so it runs on the layout from before
				// replaceCells.
				compactCells(pMoveType);

				// Every slot is overwritten, so vacated slots and absorbed secondaries become null
				// in cells.
				replaceCells(newCells);

				animateMoves(positions, true, new SequenceLoader(this, merges, pMergeRule, props));
			}
		}

		return didSomething;
	}

	/**
	 * Add a new cell at random on the current grid. Note that empty positions
	 * are computed and then choosen randomly, the code then calls the more
	 * generic addCell function.
	 * 
	 * @param pMessage
	 *            The message to insert in the cell.
	 * @param pValue
	 *            The number the cell holds.
	 * @param pColor
	 *            The color to apply to the cell.
	 * @param pGroup
	 *            The colour group of the cell.
	 * @param pAnimate
	 *            true to display and animate the newly created cell.
	 * @return true if the cell was added, false otherwise.
	 */
	public boolean addCellAtRandom(CharSequence pMessage, Integer pValue, org.andengine.e.a.b.a pColor, int pGroup, boolean pAnimate) {
		boolean result = false;

		// Get a list of all the free position, and add the new cell to a random
		// position
		Map choosenOne = null;

		choosenOne = pickRandomEmptyPosition();
		if (choosenOne == null) {
			result = false;
		} else {
			// The keys must match the ones written by getEmptyPositions.
			result = addCell(((Integer) choosenOne.get("ROW")).intValue(), ((Integer) choosenOne.get("COLUMN")).intValue(), pMessage, pValue, pColor, pGroup, pAnimate);
		}

		return result;
	}

	/**
	 * Trigger all positions transitions, as a result of a move operation.
	 * 
	 * @param pPosList
	 *            A list of all the new positions.
	 * @param pAnimate
	 *            true to animate the moves, false to place the cells directly.
	 * @param iAutoSlideListener
	 *            The listener to invoke once all moves are done.
	 * @return True if the scene has been altered, false otherwise.
	 */
	protected boolean animateMoves(final ArrayList pPosList, boolean pAnimate, RowEventListener iAutoSlideListener) {
		boolean result = false;

		if (pPosList != null) {
			// True for any non-null list, including an empty one.
			result = true;

			final ArrayList collected = new ArrayList();

			// Listener collecting the end of every move
			CollectAllListener collectAll = new CollectAllListener(this, iAutoSlideListener, collected, pPosList);

			for (int curPos = 0; curPos < pPosList.size(); curPos++) {
				SlotState state = (SlotState) pPosList.get(curPos);

				Cell newCell = state.getItem();
				CellPosition newPos = state.getPosition();

				float newX = newPos.getX();
				float newY = newPos.getY();

				if (pAnimate) {
					newCell.moveTo(newX, newY, collectAll);
				} else {
					newCell.b(newX, newY);
				}
			}

			// Without animation the cells are placed at once, so the listener is called right
			// away.
			if (!pAnimate && iAutoSlideListener != null) {
				iAutoSlideListener.onRowEvent(this);
			}
		}

		return result;
	}

	/**
	 * Count number of free spots below a cell, possibly ignoring some cell
	 * definitions.
	 * 
	 * @param pRow
	 *            The starting row.
	 * @param pColumn
	 *            The column in which to start.
	 * @param pStateList
	 *            An optional list of cells to include as free spots.
	 * @return The number of free position before reaching an occupied cell or
	 *         the bottom of the puzzle
	 */
	protected int countFreeBelow(int pRow, int pColumn, StateList pStateList) {
		int freeCells = 0;

		if (this.hasCell(pRow, pColumn)) {
			// Mirror of countFreeAbove from the bottom row. Example, rows 0..4 as [A, empty, B,
			// empty, empty]: A gets 3 and moves to row 3, B gets 2 and moves to row 4.
			for (int y = this.rowCount - 1; y >= 0; y--) {
				Cell cell = this.cells[y][pColumn];

				if (cell == null || (pStateList != null && pStateList.hasSecondary(cell))) {
					freeCells++;
				}
				if (y == pRow) {
					break;
				}
			}
		}

		return freeCells;
	}

	/**
	 * Collect all the possible merges that can be performed with a pMoveHandler
	 * instance. The merges are attempted to be made within the downward
	 * direction only.
	 * 
	 * @param pMoveHandler
	 *            The function used to determine if a merge is needed.
	 * @return A list containing all the merges.
	 */
	protected StateList collectDownMerges(MoveFilter pMoveHandler) {
		StateList result;
		int y;

		result = null;

		if (pMoveHandler != null) {
			result = new StateList();

			for (int column = 0; column < this.columnCount; column++) {
				Cell cell;
				Cell c = null;

				// Same pairing as collectUpMerges, scanning from the bottom row so the primary is
				// the lower cell.
				for (y = this.rowCount - 1; y >= 0; y--) {
					cell = this.cells[y][column];

					if (cell != null) {
						if (c != null) {
							// Merge the cell with the previously verified cell
							boolean skipFrame = false;

							if (!skipFrame) {
								TextInfo text = new TextInfo();
								Flag flag = new Flag();

								// Create the sceneState object
								if (pMoveHandler.accept(this, c, cell, text, flag)) {
									SceneState sceneState = new SceneState();

									sceneState.setPrimary(c);
									sceneState.setSecondary(cell);
									sceneState.setText(text);
									sceneState.setFlag(flag);

									result.add(sceneState);

									// Make sure the currently examined cell
									// doesn't
									// get included in other merges!
									cell = null;
								}
							} else {
								// Skip this frame, mark the current cell as the
								// starting c
								cell = c;
							}
						}
					} else {
						// Empty slot: keep the previous cell as merge candidate
						cell = c;
					}
					c = cell;
				}
			}
		}

		return result;
	}

	public Cell getCell(int pRow, int pColumn) {
		Cell result = null;

		// Null before init and for out-of-range indexes, so hasCell is false in both cases.
		if (this.cells == null) {
			result = null;
		} else if (pRow >= 0 && pRow < this.cells.length) {
			if (pColumn >= 0 && pColumn < this.cells[pRow].length) {
				result = this.cells[pRow][pColumn];
			}
		}

		return result;
	}

	@Override
	protected void onThemeChanged() {
		super.onThemeChanged();

		// Before init the colours come from the constructor; a null style keeps the current
		// colours.
		if (isInitialized()) {
			ComponentStyle style = theme.getComponent();

			if (style != null) {
				org.andengine.e.a.b.a borderColor = style.getBorderColor();
				org.andengine.e.a.b.a fillColor = style.getFillColor();
				org.andengine.e.a.b.a selectedColor = style.getSelectedColor();
				org.andengine.e.a.b.a hoverColor = style.getHoverColor();
				org.andengine.e.a.b.a backgroundColor = style.getBackgroundColor();

				setBorderColor(borderColor);
				setFillColor(fillColor);
				setSelectedColor(selectedColor);
				setHoverColor(hoverColor);
				setBackgroundColor(backgroundColor);
			}
		}
	}

	public void setRowCount(int rowCount) {
		// Only allowed before init, since the grid arrays are sized there.
		checkNotInitialized();
		this.rowCount = rowCount;
	}

	/**
	 * Apply the background colors on the provided cell.
	 * 
	 * @param pCell
	 *            The cell to apply colors to.
	 */
	protected void applyBackgroundColor(Cell pCell) {
		if (pCell != null) {
			pCell.h(getBackgroundColor());
		}
	}

	protected void setFillColor(org.andengine.e.a.b.a fillColor) {
		this.fillColor = fillColor;

		refreshStyle();
	}

	/**
	 * Apply the current style on all the background cells of the puzzle.
	 * 
	 * @param pCheckInitialized
	 *            True for checking for initialized state before applying the
	 *            style, false otherwise.
	 */
	protected void applyBackgroundStyle(boolean pCheckInitialized) {
		if (pCheckInitialized == false || isInitialized()) {

			// Passing false requires backgroundCells to be allocated.
			for (int row = 0; row < this.backgroundCells.length; row++) {
				for (int column = 0; column < this.backgroundCells[row].length; column++) {
					Cell curCell = this.backgroundCells[row][column];

					applyBackgroundColor(curCell);
				}
			}
		}
	}

	/**
	 * The space between the cells of the puzzle.
	 * 
	 * @param pCellSpacing
	 *            The space in pixels between two cells of the puzzle.
	 */
	public void setCellSpacing(float pCellSpacing) {
		checkNotInitialized();
		this.cellSpacing = pCellSpacing;
	}

	/**
	 * Count number of free spots on the left of a cell, possibly ignoring some
	 * cell definitions.
	 * 
	 * @param pRow
	 *            The starting row.
	 * @param pColumn
	 *            The column in which to start.
	 * @param pStateList
	 *            An optional list of cells to include as free spots.
	 * @return The number of free position before reaching an occupied cell or
	 *         the left hand side of the puzzle.
	 */
	protected int countFreeLeft(int pRow, int pColumn, StateList pStateList) {
		int freeCells = 0;

		if (this.hasCell(pRow, pColumn)) {
			// Mirror of countFreeAbove along a row. Example, [empty, A, empty, B]: B gets 2 and
			// moves to column 1.
			for (int x = 0; x < this.columnCount; x++) {
				Cell cell = this.cells[pRow][x];

				if (cell == null || (pStateList != null && pStateList.hasSecondary(cell))) {
					freeCells++;
				}
				if (x == pColumn) {
					break;
				}
			}
		}

		return freeCells;
	}

	/**
	 * Collect all the possible merges that can be performed with a pMoveHandler
	 * instance. The merges are attempted to be made within the leftwards
	 * direction only.
	 * 
	 * @param pMoveHandler
	 *            The function used to determine if a merge is needed.
	 * @return A list containing all the merges.
	 */
	protected StateList collectLeftMerges(MoveFilter pMoveHandler) {
		StateList result;

		result = null;

		if (pMoveHandler != null) {
			result = new StateList();

			for (int row = 0; row < this.rowCount; row++) {
				Cell c = null;

				// Same pairing as collectUpMerges, scanning from column 0 so the primary is the
				// left cell.
				for (int x = 0; x < this.columnCount; x++) {
					Cell cell = this.cells[row][x];

					if (cell != null) {
						if (c != null) {
							// Merge the cell with the previously verified cell
							boolean skipFrame = false;

							if (!skipFrame) {
								TextInfo text = new TextInfo();
								Flag flag = new Flag();

								// Create the sceneState object
								if (pMoveHandler.accept(this, c, cell, text, flag)) {
									SceneState sceneState = new SceneState();

									sceneState.setPrimary(c);
									sceneState.setSecondary(cell);
									sceneState.setText(text);
									sceneState.setFlag(flag);

									result.add(sceneState);

									// Make sure the currently examined cell
									// doesn't
									// get included in other merges!
									cell = null;
								}
							} else {
								// Skip this frame, mark the current cell as the
								// starting c
								cell = c;
							}
						}
					} else {
						// Empty slot: keep the previous cell as merge candidate
						cell = c;
					}
					c = cell;
				}
			}
		}

		return result;
	}

	/**
	 * Compute a suitable size for the puzzle based on the number or rows, on
	 * the number of columns and the size of the cell textures.
	 */
	protected void computeCellSize() {
		float cellX;
		float cellY;
		float finalX;
		float finalY;

		cellX = this.cellTextureRegion.b();
		cellY = this.cellTextureRegion.c();

		// Compute total size of the tile board.
		finalX = (cellX * this.columnCount) + ((this.columnCount - 1) * this.cellSpacing);
		finalY = (cellY * this.rowCount) + ((this.rowCount - 1) * this.cellSpacing);

		e(finalX);
		f(finalY);
	}

	/**
	 * Set the number of columns in the tile board.
	 * 
	 * @param pColumns
	 *            The number of columns of the tile board.
	 */
	public void setColumnCount(int pColumns) {
		checkNotInitialized();
		this.columnCount = pColumns;
	}

	/**
	 * Remove a cell from the scene and the internal references.
	 * 
	 * @param pCell
	 *            The cell to remove.
	 */
	protected void removeCell(Cell pCell) {
		if (this.cells != null) {
			boolean done;

			done = false;

			// Remove the reference from the this.cells array.
			for (int row = 0; row < this.cells.length; row++) {
				for (int column = 0; column < this.cells[row].length; column++) {
					// Stops at the first slot holding this cell.
					if (this.cells[row][column] == pCell) {
						this.cells[row][column] = null;

						done = true;

						break;
					}
				}

				if (done) {
					break;
				}
			}

			// Remove the cell from the scene.
			this.scene.b((org.andengine.c.c.d) pCell);
			this.c((c_2) pCell);
		}
	}

	protected void setSelectedColor(org.andengine.e.a.b.a selectedColor) {
		this.selectedColor = selectedColor;

		refreshStyle();
	}

	/**
	 * Select or deselect all the cells of the puzzle.
	 * 
	 * @param pSelected
	 *            True to select the cells, false to deselect.
	 */
	protected void updateCellsState(boolean pSelected) {
		if (this.cells != null) {
			// Uses the counts rather than the array lengths; both match once init has run.
			for (int row = 0; row < this.rowCount; row++) {
				for (int column = 0; column < this.columnCount; column++) {
					Cell cell = this.cells[row][column];

					if (cell != null) {
						cell.setSelected(pSelected);
					}
				}
			}
		}
	}

	/**
	 * Check if a puzzle cell is present or not.
	 * 
	 * @param pRow
	 *            The row of the cell to check.
	 * @param pColumn
	 *            The column of the cell to check.
	 * @return True if the cell is present, false otherwise.
	 */
	public boolean hasCell(int pRow, int pColumn) {
		return this.getCell(pRow, pColumn) != null;
	}

	/**
	 * Count number of free spots on the right of a cell, possibly ignoring some
	 * cell definitions.
	 * 
	 * @param pRow
	 *            The starting row.
	 * @param pColumn
	 *            The column in which to start.
	 * @param pStateList
	 *            An optional list of cells to include as free spots.
	 * @return The number of free position before reaching an occupied cell or
	 *         the right hand side of the puzzle.
	 */
	protected int countFreeRight(int pRow, int pColumn, StateList pStateList) {
		int freeCells = 0;

		if (this.hasCell(pRow, pColumn)) {
			// Mirror of countFreeLeft starting from the last column.
			for (int x = this.columnCount - 1; x >= 0; x--) {
				Cell cell = this.cells[pRow][x];

				if (cell == null || (pStateList != null && pStateList.hasSecondary(cell))) {
					freeCells++;
				}
				if (x == pColumn) {
					break;
				}
			}
		}

		return freeCells;
	}

	/**
	 * Collect all the possible merges that can be performed with a pMoveHandler
	 * instance. The merges are attempted to be made within the rightwards
	 * direction only.
	 * 
	 * @param pMoveHandler
	 *            The function used to determine if a merge is needed.
	 * @return A list containing all the merges.
	 */
	protected StateList collectRightMerges(MoveFilter pMoveHandler) {
		StateList result;
		int x;

		result = null;

		if (pMoveHandler != null) {
			result = new StateList();

			for (int row = 0; row < this.rowCount; row++) {
				Cell c = null;

				// Same pairing as collectUpMerges, scanning from the last column so the primary is
				// the right cell.
				for (x = this.columnCount - 1; x >= 0; x--) {
					Cell cell = this.cells[row][x];

					if (cell != null) {
						if (c != null) {
							// Merge the cell with the previously verified cell
							boolean skipFrame = false;

							if (!skipFrame) {
								TextInfo text = new TextInfo();
								Flag flag = new Flag();

								// Create the sceneState object
								if (pMoveHandler.accept(this, c, cell, text, flag)) {
									SceneState sceneState = new SceneState();

									sceneState.setPrimary(c);
									sceneState.setSecondary(cell);
									sceneState.setText(text);
									sceneState.setFlag(flag);

									result.add(sceneState);

									// Make sure the currently examined cell
									// doesn't
									// get included in other merges!
									cell = null;
								}
							} else {
								// Skip this frame, mark the current cell as the
								// starting c
								cell = c;
							}
						}
					} else {
						// Empty slot: keep the previous cell as merge candidate
						cell = c;
					}
					c = cell;
				}
			}
		}

		return result;
	}

	/**
	 * Create the cell positions array based on the number of rows and columns.
	 * The cell positions take in consideration any cell space between two
	 * cells.
	 */
	protected void createCellPositions() {
		float cellX;
		float cellY;

		cellX = this.cellTextureRegion.b();
		cellY = this.cellTextureRegion.c();

		// Row 0 is placed at the top and each following row lies lower, so y decreases with the
		// row index.
		float yPos = ae() - cellY / 2;

		for (int row = 0; row < rowCount; row++) {
			float xPos = cellX / 2;

			for (int column = 0; column < columnCount; column++) {
				cellCenters[row][column] = new CellPosition(xPos, yPos);

				// Example: cellX 100 and spacing 10 give column centres at x = 50, 160, 270, 380;
				// rows step by cellY + spacing in the same way.
				xPos += cellSpacing + cellX;
			}

			yPos -= cellSpacing + cellY;
		}
	}

	/**
	 * Add a cell to the registered cell list.
	 * 
	 * @param pCell
	 *            The cell to be added.
	 */
	protected void registerCell(Cell pCell) {
		if (pCell != null) {
			this.cellList.add(pCell);
		}
	}

	protected void setHoverColor(org.andengine.e.a.b.a hoverColor) {
		this.hoverColor = hoverColor;

		refreshStyle();
	}

	/**
	 * Set whether the normal layer is created. This layer contains the
	 * entities representing the normal cells. By default this layer is not
	 * created.
	 * 
	 * @param pVisible
	 *            True to create the layer, false otherwise.
	 */
	public void setNormalLayerVisible(boolean pVisible) {
		checkNotInitialized();
		this.normalLayerVisible = pVisible;
	}

	/**
	 * Re-apply the current puzzle style on all its elements.
	 */
	protected void refreshStyle() {
		restyleCells(true);
	}

	protected void setBackgroundColor(org.andengine.e.a.b.a backgroundColor) {
		this.backgroundColor = backgroundColor;

		refreshBackgroundStyle();
	}

	/**
	 * Remove a cell from the registered cell list.
	 * 
	 * @param pCell
	 *            The cell to be removed.
	 */
	protected void unregisterCell(Cell pCell) {
		if (pCell != null) {
			this.cellList.remove(pCell);
		}
	}

	/**
	 * Set whether the background layer is created. This layer only contains
	 * background versions of the full cells. By default this layer is not
	 * created.
	 * 
	 * @param pVisible
	 *            True to create the layer, false otherwise.
	 */
	public void setBackgroundLayerVisible(boolean pVisible) {
		checkNotInitialized();
		this.backgroundLayerVisible = pVisible;
	}

	/**
	 * Check if a move operation is possible or not based on the current puzzle
	 * state and on a given pMoveHandler instance. The move handler is used to
	 * determine if two cells should be merged.
	 * 
	 * @param pMoveHandler
	 *            The function used for determine if merges are needed.
	 * @return True if the player still can perform a move in any direction,
	 *         false otherwise (no free spots or no possible merge).
	 */
	public boolean canMove(MoveFilter pMoveHandler) {
		boolean result = false;

		if (this.cells != null) {
			if (pMoveHandler == null) {
				pMoveHandler = this.mergeRule;
			}

			// First check if there are some free spots available.
			for (int row = 0; row < this.cells.length; row++) {
				for (int column = 0; column < this.cells[row].length; column++) {
					if (this.cells[row][column] == null) {
						result = true;

						break;
					}
				}

				if (result) {
					break;
				}
			}

			// Make sure the move handler is valid before continuing
			if (pMoveHandler != null) {
				// If this actually failed, check for potential merges now
				if (result == false) {
					// A full board can still move if some direction yields a merge; with neither a
					// handler nor a default one, a full board gives false.
					Direction[] directions = Direction.values();

					// Simulate a move in every valid direction
					for (Direction dir : directions) {
						StateList merges;

						merges = collectMerges(dir, pMoveHandler);

						if (merges != null && merges.size() > 0) {
							result = true;

							break;
						}
					}
				}
			}
		}

		return result;
	}

	public void setSelectionEnabled(boolean pSelectionEnabled) {
		this.selectionEnabled = pSelectionEnabled;

		// Existing cells are restyled only after init; earlier it just stores the flag.
		refreshStyle();
	}

	@Override
	public void init() {
		checkNotInitialized();

		// Check if the puzzle can be properly initialized.
		if (scene == null) {
			throw new GameException("Scene must be set");
		}
		if (cellTextureRegion == null) {
			throw new GameException("CellTextureRegion must be set");
		}

		// Compute values to be used for the puzzle.
		int rows = getRowCount();
		int columns = getColumnCount();

		// Initialize various objects
		cellCenters = new CellPosition[rows][columns];
		cells = new Cell[rows][columns];
		backgroundCells = new Cell[rows][columns];
		// Both calls read cellTextureRegion, checked above, and createCellPositions writes into
		// cellCenters, so the arrays must exist first. createChildren later fills cells through
		// getCellPosition.
		computeCellSize();
		createCellPositions();

		super.init();
	}

	protected void refreshBackgroundStyle() {
		applyBackgroundStyle(true);
	}

	/**
	 * Collect all the available empty positions between the cell structure.
	 * 
	 * @return A list of maps, where each entry contains a ROW and a COLUMN
	 *         metadata information. The list is empty if all positions are
	 *         occupied.
	 */
	protected ArrayList getEmptyPositions() {
		ArrayList result = new ArrayList();

		// Positions come out row by row, with ROW and COLUMN stored as boxed Integers.
		for (int column, row = 0; row < this.cells.length; row++) {
			for (column = 0; column < this.cells[row].length; column++) {
				if (this.cells[row][column] == null) {
					Map map = new HashMap();

					map.put("ROW", row);
					map.put("COLUMN", column);

					result.add(map);
				}
			}
		}

		return result;
	}

	/**
	 * Retrieve a random empty position out of all the possible combinations
	 * available.
	 * 
	 * @return a map containing the randomly choosen ROW and COLUMN metadata
	 *         information or null if no empty position was found.
	 */
	protected Map pickRandomEmptyPosition() {
		Map result = null;
		ArrayList choices = getEmptyPositions();

		// Random.nextInt needs a positive bound, hence the empty check.
		if (choices == null || choices.size() == 0) {
			result = null;
		} else {
			Random randomGenerator = new Random();
			int choosenOne;

			// Grab a free spot on the board game
			choosenOne = randomGenerator.nextInt(choices.size());

			result = (Map) choices.get(choosenOne);
		}

		return result;
	}

	/**
	 * Remove all the NORMAL cells on the board.
	 */
	public void removeNormalCells() {
		ArrayList normalCells = new ArrayList();

		// Cells are collected in a first pass so no removal runs while the children are being
		// indexed.
		for (int curChild = 0; curChild < ah(); curChild++) {
			c_2 child = this.e(curChild);

			if (child instanceof Cell) {
				Cell cell = (Cell) child;

				// Background-layer cells are kept.
				if (cell.getLayer() == ExecutionMode.NORMAL) {
					normalCells.add(cell);
				}
			}
		}

		for (int curCell = 0; curCell < normalCells.size(); curCell++) {
			this.removeCell((Cell) normalCells.get(curCell));
		}
	}

	/**
	 * Assign increasing indexes to the cells, scanning from the top row.
	 */
	protected void compactUp() {
		int subIndex;

		subIndex = 0;

		// Indexes start at 0 on the top row and run row by row; compactLeft and compactRight go
		// column by column instead.
		for (int row = 0; row < rowCount; row++) {
			for (int column = 0; column < columnCount; column++) {
				Cell curCell = cells[row][column];

				if (curCell != null) {
					curCell.d(subIndex++);
				}
			}
		}

		this.aj();
	}

	/**
	 * Assign increasing indexes to the cells, scanning from the bottom row.
	 */
	protected void compactDown() {
		int subIndex;

		subIndex = 0;

		for (int row = rowCount - 1; row >= 0; row--) {
			for (int column = 0; column < columnCount; column++) {
				Cell curCell = cells[row][column];

				if (curCell != null) {
					curCell.d(subIndex++);
				}
			}
		}

		this.aj();
	}

	/**
	 * Assign increasing indexes to the cells, scanning from the left column.
	 */
	protected void compactLeft() {
		int subIndex;

		subIndex = 0;

		for (int column = 0; column < columnCount; column++) {
			for (int row = 0; row < rowCount; row++) {
				Cell curCell = cells[row][column];

				if (curCell != null) {
					curCell.d(subIndex++);
				}
			}
		}

		this.aj();
	}

	/**
	 * Assign increasing indexes to the cells, scanning from the right column.
	 */
	protected void compactRight() {
		int subIndex;

		subIndex = 0;

		for (int column = columnCount - 1; column >= 0; column--) {
			for (int row = 0; row < rowCount; row++) {
				Cell curCell = cells[row][column];

				if (curCell != null) {
					curCell.d(subIndex++);
				}
			}
		}

		this.aj();
	}

	/**
	 * Deselect all grid cells.
	 */
	public void deselectAll() {
		updateCellsState(false);
	}

	public ArrayList getCellList() {
		return cellList;
	}

	/**
	 * Returns the number of rows.
	 */
	public int getRowCount() {
		return rowCount;
	}

	/**
	 * Returns the number of columns.
	 */
	public int getColumnCount() {
		return columnCount;
	}

	/**
	 * Returns true if move is enabled.
	 */
	public boolean isClickEnabled() {
		return clickEnabled;
	}

	/**
	 * Returns true if animation is enabled.
	 */
	public boolean isSelectionEnabled() {
		return selectionEnabled;
	}

	/**
	 * Getter for borderColor.
	 * 
	 * @return the borderColor
	 */
	protected org.andengine.e.a.b.a getBorderColor() {
		return this.borderColor;
	}

	/**
	 * Getter for fillColor.
	 * 
	 * @return the fillColor
	 */
	protected org.andengine.e.a.b.a getFillColor() {
		return this.fillColor;
	}
}
