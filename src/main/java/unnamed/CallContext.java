/*
 * Keeps one CallContext per thread; CallableWrapper installs one around each call it runs.
 */
package unnamed;

public final class CallContext {
    public static final ThreadLocal<CallContext> CURRENT = new ThreadLocal<>();

    public static CallContext current() {
        return CURRENT.get();
    }
}
