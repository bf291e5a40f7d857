package unnamed;

import java.util.concurrent.ThreadFactory;

/**
 * Names every thread it makes "worker", which the async test reads from inside a submitted task.
 */
public final class WorkerThreadFactory implements ThreadFactory {
    public final byte kind;

    public WorkerThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, "worker");
    }
}
