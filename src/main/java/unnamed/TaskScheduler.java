package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Holds the executor on which CallableTask runs calls of other kinds.
 */
public final class TaskScheduler {
    public final ExecutorService executor;

    public TaskScheduler(ExecutorService executor) {
        this.executor = executor;
    }
}
