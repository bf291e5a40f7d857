/*
 * Pairs a solver row with one variable and prints that variable as v, its id and its nine
 * strengths, such as v2[3.0, 6.0, 0.0, ...].
 */
package unnamed;

import java.util.Arrays;

public final class RowAccessor {
    public RowVariable variable;
    public final SolverRow row;

    public RowAccessor(SolverRow row) {
        this.row = row;
    }

    @Override
    public final String toString() {
        return "v" + this.variable.id + Arrays.toString(this.variable.strengths);
    }
}
