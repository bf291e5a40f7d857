/*
 * Has no state or behaviour; it is only passed along to mergeRow.
 */
package unnamed;

public final class SolverSystem {
}
