package unnamed;

/**
 * Cancellation flag shared by the caller and the task's delivery; volatile, so a cancel from any
 * thread is seen on the main thread.
 */
public final class TaskHandle {
    public volatile boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }
}
