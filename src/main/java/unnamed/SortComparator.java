package unnamed;

import java.util.Comparator;

/**
 * Orders row variables by ascending id, so id 2 comes before id 10; Integer.compare avoids the
 * overflow that subtracting ids could cause.
 */
public final class SortComparator implements Comparator<RowVariable> {
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(RowVariable a, RowVariable b) {
        return Integer.compare(a.id, b.id);
    }
}
