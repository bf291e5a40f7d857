/*
 * Holds a goal row as a list of variables kept sorted by id. Each variable carries nine strengths,
 * compared from index 8 down to 0 like the digits of a number. pickCandidate chooses the
 * non-excluded variable with the smallest such value, as long as it is negative. mergeRow
 * substitutes another row into this one, and addRow and removeRow keep the list sorted. The shared
 * workspace accessor is pointed at each variable before it is read.
 */
package unnamed;

import java.util.Arrays;

public final class ConstraintSolver extends SolverRow {
    /**
     * Only the first count slots are live, and addRow keeps them in ascending id order.
     */
    public RowVariable[] variables;
    /**
     * Scratch array for sorting; it is always at least as long as variables.
     */
    public RowVariable[] sortBuffer;
    public int count;
    public RowAccessor workspace;

    @Override
    public final RowVariable pickCandidate(boolean[] excluded) {
        // Index of the best candidate so far, or -1 while none has qualified.
        int i = -1;
        for (int i2 = 0; i2 < this.count; i2++) {
            RowVariable candidate = this.variables[i2];
            if (!excluded[candidate.id]) {
                RowAccessor accessor = this.workspace;
                accessor.variable = candidate;
                if (i == -1) {
                    // the first usable candidate must have a negative leading strength
                    for (int i3 = 8; i3 >= 0; i3--) {
                        float f = accessor.variable.strengths[i3];
                        if (f > 0.0f) {
                            break;
                        }
                        if (f < 0.0f) {
                            i = i2;
                            break;
                        }
                    }
                } else {
                    // later candidates replace the best one only if lexicographically smaller
                    RowVariable best = this.variables[i];
                    // Example: best has 0 at index 8 and -2 at index 7, and the candidate has 0
                    // and -3; index 7 differs and -3 is smaller, so the candidate wins.
                    for (int i4 = 8; i4 >= 0; i4--) {
                        float f2 = best.strengths[i4];
                        float f3 = accessor.variable.strengths[i4];
                        if (f3 != f2) {
                            if (f3 < f2) {
                                i = i2;
                            }
                            break;
                        }
                    }
                }
            }
        }
        // Null when every variable is excluded or none has a negative leading strength.
        if (i == -1) {
            return null;
        }
        return this.variables[i];
    }

    @Override
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override
    public final void mergeRow(SolverSystem system, SolverRow row, boolean flag) {
        // A row with no variable contributes nothing.
        RowVariable rowVariable = row.variable;
        if (rowVariable == null) {
            return;
        }
        float[] strengths = rowVariable.strengths;
        RowEntries entries = row.entries;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            RowVariable entry = entries.variableAt(i);
            float value = entries.valueAt(i);
            RowAccessor accessor = this.workspace;
            accessor.variable = entry;
            // For an entry already present, value times the row's strengths is added and results
            // under 1e-4 are snapped to zero; for example, 0.5 times 2 added to -1 gives 0, and if
            // all nine become 0 the entry leaves the row.
            if (entry.inRow) {
                boolean allZero = true;
                for (int i2 = 0; i2 < 9; i2++) {
                    float[] current = accessor.variable.strengths;
                    current[i2] = (strengths[i2] * value) + current[i2];
                    if (Math.abs(current[i2]) < 1.0E-4f) {
                        accessor.variable.strengths[i2] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    ((ConstraintSolver) accessor.row).removeRow(accessor.variable);
                }
            } else {
                // For a new entry, its strengths are overwritten with the scaled row strengths
                // before it is added.
                for (int i3 = 0; i3 < 9; i3++) {
                    float f = strengths[i3];
                    if (f != 0.0f) {
                        float f2 = f * value;
                        if (Math.abs(f2) < 1.0E-4f) {
                            f2 = 0.0f;
                        }
                        accessor.variable.strengths[i3] = f2;
                    } else {
                        accessor.variable.strengths[i3] = 0.0f;
                    }
                }
                addRow(entry);
            }
            // The constant is scaled by every entry's value, including entries that were removed
            // above.
            this.constant += row.constant * value;
        }
        removeRow(rowVariable);
    }

    public final void addRow(RowVariable variable) {
        this.count++;
        RowVariable[] current = this.variables;
        // Capacity doubles on overflow, and sortBuffer is sized from the grown array.
        if (this.count > current.length) {
            this.variables = Arrays.copyOf(current, current.length * 2);
            RowVariable[] grown = this.variables;
            this.sortBuffer = Arrays.copyOf(grown, grown.length * 2);
        }
        RowVariable[] all = this.variables;
        int i = this.count;
        all[i - 1] = variable;
        // Appending a larger id keeps the order, so sorting runs only when the new id is smaller
        // than the previous last one.
        if (i > 1 && all[i - 2].id > variable.id) {
            for (int i2 = 0; i2 < i; i2++) {
                this.sortBuffer[i2] = this.variables[i2];
            }
            Arrays.sort(this.sortBuffer, 0, i, new SortComparator((byte) 1));
            for (int i3 = 0; i3 < this.count; i3++) {
                this.variables[i3] = this.sortBuffer[i3];
            }
        }
        variable.inRow = true;
        variable.attachTo(this);
    }

    public final void removeRow(RowVariable variable) {
        for (int i = 0; i < this.count; i++) {
            // The match is by identity; later slots shift left one place, and an absent variable
            // leaves the row unchanged.
            if (this.variables[i] == variable) {
                for (int i2 = 0; i2 < (this.count - i) - 1; i2++) {
                    RowVariable[] all = this.variables;
                    int i3 = i + i2;
                    all[i3] = all[i3 + 1];
                }
                this.count--;
                variable.inRow = false;
                return;
            }
        }
    }

    @Override
    public final String toString() {
        // Prints the constant, then each variable through the accessor's own string form.
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.count; i++) {
            RowAccessor accessor = this.workspace;
            accessor.variable = this.variables[i];
            str = str + accessor + " ";
        }
        return str;
    }

    public ConstraintSolver(RowCache cache) {
        super(cache);
        this.variables = new RowVariable[8];
        this.sortBuffer = new RowVariable[8];
        this.workspace = new RowAccessor(this);
    }
}
