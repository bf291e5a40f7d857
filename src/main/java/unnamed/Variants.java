package unnamed;

/**
 * Turns a variant number into a 0-based index, so variant 4 gives 3.
 */
public abstract class Variants {

    // variants are numbered from 1
    public static int ordinalOf(int variant) {
        return variant - 1;
    }
}
