/*
 * Declares static int arrays of numeric ids, read by position; several of them are empty.
 */
package unnamed;

public abstract class StyleAttrs {
    /**
     * Each empty array is its own length-zero instance, so comparing them by reference tells them
     * apart.
     */
    public static final int[] EMPTY_ATTRS = new int[0];
    /**
     * Every non-empty array lists its values in ascending numeric order.
     */
    public static final int[] ATTRS_B = {16842931};
    public static final int[] ATTRS_C = {16843071};
    /**
     * Indices follow declaration order, so inserting or reordering a value shifts the index of
     * each value after it.
     */
    public static final int[] ATTRS_D = {2130903101, 2130903102, 2130903155, 2130903295, 2130903542, 2130903598};
    public static final int[] EMPTY_ATTRS_E = new int[0];
    public static final int[] ATTRS_F = {16843033, 2130903532, 2130903587, 2130903588};
    public static final int[] ATTRS_G = {16843074, 2130903584, 2130903585, 2130903586};
    public static final int[] ATTRS_H = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] EMPTY_ATTRS_I = new int[0];
    public static final int[] EMPTY_ATTRS_J = new int[0];
    public static final int[] ATTRS_K = {2130903082};
    public static final int[] ATTRS_L = {16843016, 2130903140, 2130903141, 2130903142};
    public static final int[] ATTRS_M = {16843015, 2130903120, 2130903127, 2130903128};
    public static final int[] EMPTY_ATTRS_N = new int[0];
    public static final int[] ATTRS_O = {16843436, 16843437};
    /**
     * A value may appear in several arrays at different positions; 16842960 is at index 1 here and
     * at index 0 in ATTRS_Z.
     */
    public static final int[] ATTRS_P = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] EMPTY_ATTRS_Q = new int[0];
    public static final int[] EMPTY_ATTRS_R = new int[0];
    /**
     * ATTRS_S and ATTRS_U share 16843126, at index 0 and index 1 respectively.
     */
    public static final int[] ATTRS_S = {16843126, 16843465, 2130903453};
    public static final int[] ATTRS_T = {2130903455, 2130903458};
    public static final int[] ATTRS_U = {16842930, 16843126, 16843131, 16843362, 2130903475};
    public static final int[] EMPTY_ATTRS_V = new int[0];
    public static final int[] EMPTY_ATTRS_W = new int[0];
    public static final int[] ATTRS_X = {16842752, 16842970, 2130903456, 2130903457, 2130903579};
    public static final int[] ATTRS_Y = {16842964, 2130903104, 2130903105};
    public static final int[] ATTRS_Z = {16842960, 16842994, 16842995};
}
