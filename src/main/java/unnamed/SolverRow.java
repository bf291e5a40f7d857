/*
 * Common shape of a solver row: the variable it defines, its entries and constant, and operations
 * to pick a variable, test for emptiness and merge in another row.
 */
package unnamed;

public abstract class SolverRow {
    public RowVariable variable;
    public final RowEntries entries = new RowEntries();
    public float constant;

    public SolverRow(RowCache cache) {
    }

    public abstract RowVariable pickCandidate(boolean[] excluded);

    public abstract boolean isEmpty();

    public abstract void mergeRow(SolverSystem system, SolverRow row, boolean flag);
}
