/*
 * Runs after cells pair up in Sum Up. When any paired cell's value equals the target, the score
 * becomes that target, the clock restarts, the target is raised, and a SUM_FOUND entry is added.
 * Each paired cell is then moved to the next color if its value is at or below the target.
 * Otherwise it is marked wrong with group 0 and its flag enabled, and a WRONG_COMBINED entry is
 * added if any cell is over.
 */
package com.cyveno.game.pluzz.game;

import com.cyveno.game.pluzz.panel.Cell;

class SumUpCheckRule implements com.cyveno.game.pluzz.listener.PairListener {
    final SumUpGameMode mode;

    SumUpCheckRule(SumUpGameMode game)
    {
        mode = game;
    }

    @Override
    public void onPair(StateList pairedCells, PropertyList updatedCells)
    {
        if (pairedCells != null) {
            boolean correct = false;
            boolean wrongSum = false;

            for (SceneState pair : (Iterable<SceneState>) pairedCells) {
                if (pair.getText().getValue().intValue() == mode.getTargetSum() && !correct) {
                    correct = true;
                }
            }

            if (correct) {
                // The score is set to the reached target rather than added to it, so it equals the
                // last target reached.
                int newScore = mode.getTargetSum();
                mode.setScore(newScore);
                mode.saveBestIfBetter();
                mode.resetTime();

                // Raising the target first means the recolor loop below compares against the new,
                // larger target, so the cell that hit the old target gets the next color instead
                // of being marked wrong.
                int newTarget = mode.extendTarget();
                NamedProperties properties = new NamedProperties("SUM_FOUND");
                properties.putValue("SUM", Integer.valueOf(newScore));
                properties.putValue("NEXT_SUM", Integer.valueOf(newTarget));

                updatedCells.add(properties);
            }

            // Sums still within the target change color, larger ones are marked wrong
            for (SceneState pair : (Iterable<SceneState>) pairedCells) {
                Cell c = pair.getPrimary();
                TextInfo ti = pair.getText();
                Flag fg = pair.getFlag();

                if (ti.getValue().intValue() <= mode.getTargetSum()) {
                    HexColor hc = mode.nextColorFor(c);

                    if (hc != null) {
                        ti.setColor(hc.getColor());
                        ti.setGroup(Integer.valueOf(hc.getLayer()));
                    }
                }
                else {
                    // Group 0 keeps this cell out of SumUpCombineRule, which merges only cells of
                    // equal positive group.
                    ti.setColor(SumUpGameMode.WRONG_COLOR);
                    ti.setGroup(Integer.valueOf(0));
                    fg.setEnabled(true);

                    if (!wrongSum) {
                        wrongSum = true;
                    }
                }
            }

            if (wrongSum) {
                NamedProperties properties = new NamedProperties("WRONG_COMBINED");
                // NEXT_SUM here reports the unchanged current target.
                properties.putValue("NEXT_SUM", Integer.valueOf(mode.getTargetSum()));

                updatedCells.add(properties);
            }
        }
    }
}
