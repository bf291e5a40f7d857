/*
 * Keeps a row's variables and their coefficients in two parallel lists in insertion order, with
 * one entry per variable.
 */
package unnamed;

import java.util.ArrayList;

public final class RowEntries {
    public final ArrayList<RowVariable> variables = new ArrayList<>();
    public final ArrayList<Float> values = new ArrayList<>();

    public final int size() {
        return this.variables.size();
    }

    public final RowVariable variableAt(int i) {
        return this.variables.get(i);
    }

    public final float valueAt(int i) {
        return this.values.get(i);
    }

    public final void put(RowVariable variable, float value) {
        // indexOf compares with equals, which RowVariable does not override, so putting the same
        // object again replaces its value and a different object adds an entry.
        int i = this.variables.indexOf(variable);
        if (i < 0) {
            this.variables.add(variable);
            this.values.add(value);
        } else {
            this.values.set(i, value);
        }
    }
}
