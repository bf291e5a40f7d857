package unnamed;

import java.util.ArrayList;

/**
 * A solver variable with an id, strengths at nine levels indexed 0 to 8, a flag for whether it is
 * in a row, and the rows it belongs to, each listed at most once.
 */
public final class RowVariable {
    public int id;
    public final float[] strengths = new float[9];
    public boolean inRow;
    public final ArrayList<SolverRow> rows = new ArrayList<>();

    public final void attachTo(SolverRow row) {
        if (!this.rows.contains(row)) {
            this.rows.add(row);
        }
    }
}
