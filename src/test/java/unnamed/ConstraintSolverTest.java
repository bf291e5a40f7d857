/*
 * Tests ConstraintSolver, a row type with the SolverRow fields and operations: it keeps rows
 * sorted by id, picks a candidate variable by its strengths and folds another row's definition
 * into the goal.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ConstraintSolverTest {

    /**
     * Builds a variable with one nonzero strength at the given level, one of the nine slots in
     * strengths.
     */
    static RowVariable variable(int id, int level, float strength) {
        RowVariable variable = new RowVariable();
        variable.id = id;
        variable.strengths[level] = strength;
        return variable;
    }

    /**
     * Reads the solver's variables array up to count, so the checks see its order.
     */
    static int[] ids(ConstraintSolver goal) {
        int[] ids = new int[goal.count];
        for (int i = 0; i < goal.count; i++) {
            ids[i] = goal.variables[i].id;
        }
        return ids;
    }

    @Test
    public void addRowKeepsIdOrderRemoveRowTakesOneOut() {
        ConstraintSolver goal = new ConstraintSolver(new RowCache());
        assertTrue(goal.isEmpty());
        RowVariable[] all = new RowVariable[10];
        // Adding ids from 10 down to 1 checks that the solver sorts them rather than keeping
        // insertion order.
        for (int id = 10; id >= 1; id--) {
            all[id - 1] = variable(id, 0, 1);
            goal.addRow(all[id - 1]);
        }
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, ids(goal));
        // all[4] holds the variable with id 5; removing it also clears its inRow flag.
        goal.removeRow(all[4]);
        assertArrayEquals(new int[]{1, 2, 3, 4, 6, 7, 8, 9, 10}, ids(goal));
        assertFalse(all[4].inRow);
        assertFalse(goal.isEmpty());
    }

    @Test
    public void pickCandidateTakesTheSmallestNegativeLeadingStrength() {
        ConstraintSolver goal = new ConstraintSolver(new RowCache());
        goal.addRow(variable(1, 8, 1));
        // A goal whose only strength is positive gives no candidate.
        assertNull(goal.pickCandidate(new boolean[5]));
        RowVariable best = variable(3, 4, -2);
        goal.addRow(variable(2, 0, -1));
        goal.addRow(best);
        goal.addRow(variable(4, 4, -5));
        boolean[] excluded = new boolean[5];
        // id 4 has the more negative -5 but excluded[4] is set, and id 2's -1 sits at level 0; the
        // test expects id 3.
        excluded[4] = true;
        assertSame(best, goal.pickCandidate(excluded));
    }

    @Test
    public void mergeRowFoldsADefinitionIntoTheGoal() {
        RowCache cache = new RowCache();
        ConstraintSolver goal = new ConstraintSolver(cache);
        RowVariable pivot = variable(3, 0, 1);
        pivot.strengths[1] = 2;
        RowVariable cancelled = variable(1, 0, -1);
        cancelled.strengths[1] = -2;
        RowVariable added = variable(2, 0, 0);
        goal.addRow(pivot);
        goal.addRow(cancelled);
        ConstraintSolver definition = new ConstraintSolver(cache);
        definition.variable = pivot;
        definition.entries.put(cancelled, 1);
        definition.entries.put(added, 3);
        definition.constant = 2;
        // The goal weights pivot by [1, 2]. Times cancelled's coefficient 1 that gives [1, 2],
        // which cancels cancelled's [-1, -2], so cancelled drops out. Times added's coefficient 3
        // it gives [3, 6], the strengths printed for v2.
        goal.mergeRow(new SolverSystem(), definition, false);
        assertArrayEquals(new int[]{2}, ids(goal));
        // Each remaining variable is printed in RowAccessor's form: v, the id and the strengths.
        assertEquals(" goal -> (8.0) : v2[3.0, 6.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0] ", goal.toString());
    }
}
