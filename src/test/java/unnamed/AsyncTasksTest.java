/*
 * Exercises AsyncTasks under Robolectric. Submitted tasks run on a worker and report on the main
 * thread. Cancelled or failed tasks only complete. runOnMain runs at once on the main thread but
 * posts from other threads. Delayed runnables wait their full delay unless they are cancelled.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AsyncTasksTest {

    // submits as the app does; what the listeners are told is recorded, a result only when it arrives on the main thread
    static List<Object> submitAndWait(Callable callable, CountDownLatch release, boolean cancel) throws InterruptedException {
        List<Object> events = new ArrayList<>();
        // The result listener records "off main" instead of the result when it runs on another
        // thread, so delivery on the wrong thread fails the equality checks.
        TaskHandle handle = AsyncTasks.submit(callable,
                result -> events.add(Looper.myLooper() == Looper.getMainLooper() ? result : "off main"),
                () -> events.add("done"));
        // Cancelling before the latch is released means that a task waiting on the latch is still
        // running, so the cancel always comes before delivery.
        if (cancel) {
            handle.cancel();
        }
        release.countDown();
        // Polls for up to 1000 rounds of 5 ms, about five seconds, and idles the main looper each
        // time, since Robolectric runs posted work only when told.
        for (int i = 0; i < 1000 && !events.contains("done"); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events;
    }

    static List<Object> submitAndWait(Callable callable) throws InterruptedException {
        return submitAndWait(callable, new CountDownLatch(0), false);
    }

    @Test
    public void submitRunsOnAWorkerAndHandsTheResultToTheMainThread() throws Exception {
        // The callable returns its own thread's name, so "worker" shows that the task ran off the
        // main thread.
        assertEquals(List.of("worker", "done"), submitAndWait(() -> Thread.currentThread().getName()));
    }

    @Test
    public void cancelledOrFailedTasksGiveNoResultButComplete() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        // The task blocks until release, which comes only after cancel, so its true result is
        // dropped and only completion is recorded.
        assertEquals(List.of("done"), submitAndWait(() -> release.await(5, TimeUnit.SECONDS), release, true));
        // A throwing task gives no result but still reaches "done".
        assertEquals(List.of("done"), submitAndWait(() -> {
            throw new IllegalStateException();
        }));
    }

    @Test
    public void runOnMainRunsAtOnceOnTheMainThreadAndPostsFromOthers() throws Exception {
        List<String> runs = new ArrayList<>();
        AsyncTasks.runOnMain(() -> runs.add("main"));
        // Called on the main thread, the runnable has already run when runOnMain returns.
        assertEquals(List.of("main"), runs);
        Thread other = new Thread(() -> AsyncTasks.runOnMain(() -> runs.add("posted")));
        other.start();
        other.join();
        // A post from another thread waits in the queue until the main looper is idled.
        assertEquals(List.of("main"), runs);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("main", "posted"), runs);
    }

    @Test
    public void runDelayedWaitsItsDelayAndCancelStopsIt() {
        List<String> runs = new ArrayList<>();
        Runnable dropped = () -> runs.add("dropped");
        AsyncTasks.runDelayed(() -> runs.add("kept"), 1000);
        AsyncTasks.runDelayed(dropped, 1000);
        // cancel is passed the same runnable object that was scheduled, and the other runnable
        // stays scheduled.
        AsyncTasks.cancel(dropped);
        // After 999 ms neither has run; the next millisecond reaches the 1000 ms delay, and only
        // the runnable that was not cancelled runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertTrue(runs.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("kept"), runs);
    }
}
