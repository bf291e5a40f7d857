/*
 * Runs a callable on the current thread, then hands its outcome to the main thread. There the
 * result listener hears it only if the call returned normally and the handle was not cancelled.
 * The completion listener is told in every case, after the result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final Callable callable;
    public final TaskHandle handle;
    public final CompletionListener completionListener;
    public final ResultListener resultListener;

    public TaskRunnable(Callable callable, TaskHandle handle, CompletionListener completionListener, ResultListener resultListener) {
        this.callable = callable;
        this.handle = handle;
        this.completionListener = completionListener;
        this.resultListener = resultListener;
    }

    @Override
    public final void run() {
        Object result = null;
        boolean called = false;
        try {
            result = this.callable.call();
            called = true;
        } catch (Exception ignored) {
        }
        // Copies into final locals because the lambda may only capture effectively final values.
        Object value = result;
        boolean deliver = called;
        AsyncTasks.runOnMain(() -> {
            // Cancellation is checked when delivery runs on the main thread, so a cancel made
            // while the call was still running drops the result.
            if (deliver && !this.handle.cancelled) {
                this.resultListener.onResult(value);
            }
            this.completionListener.onComplete();
        });
    }
}
