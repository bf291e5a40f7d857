/*
 * Runs a wrapped callable with the given CallContext as the thread's current one, then puts back
 * whatever was current before, even when the call throws.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableWrapper implements Callable {
    public final Callable callable;
    public final CallContext context;
    public final byte kind;

    public CallableWrapper(Callable callable, CallContext context, byte kind) {
        this.callable = callable;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        CallContext previous = CallContext.current();
        CallContext.CURRENT.set(this.context);
        try {
            return this.callable.call();
        } finally {
            // Restoring the earlier context, rather than clearing it, leaves a pooled worker
            // thread as it was, which the scheduler test checks.
            CallContext.CURRENT.set(previous);
        }
    }
}
