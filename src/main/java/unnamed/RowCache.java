/*
 * Has no state or behaviour; solver rows take one in their constructor.
 */
package unnamed;

public final class RowCache {
}
