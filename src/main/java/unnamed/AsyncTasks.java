/*
 * Runs work either on the main thread, through a Handler bound to the main Looper, or on one
 * shared background pool whose submitted tasks report back through listeners.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AsyncTasks {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final ThreadPoolExecutor executor;

    static {
        // The queue is unbounded, so extra tasks wait in it rather than growing the pool past two
        // threads.
        executor = new ThreadPoolExecutor(2, 4, 20L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new WorkerThreadFactory((byte) 0));
        // Idle core threads also end after 20 seconds.
        executor.allowCoreThreadTimeOut(true);
    }

    public static void runOnMain(Runnable runnable) {
        // When already on the main thread, the runnable runs inline and synchronously.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void runDelayed(Runnable runnable, long delayMillis) {
        mainHandler.postDelayed(runnable, delayMillis);
    }

    public static void cancel(Runnable runnable) {
        mainHandler.removeCallbacks(runnable);
    }

    public static TaskHandle submit(Callable callable, ResultListener resultListener, CompletionListener completionListener) {
        TaskHandle handle = new TaskHandle();
        executor.execute(new TaskRunnable(callable, handle, completionListener, resultListener));
        return handle;
    }
}
