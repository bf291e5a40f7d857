/*
 * Drives CallableTask through each kind, with replies set on the backend client. Kind 3 signs in
 * and saves the token. Kind 0 refreshes a held session. Kind 1 sends a session request. Kind 2
 * looks up a user's id and then their name. Other kinds run on a TaskScheduler under their
 * CallContext.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static unnamed.AsyncTasksTest.submitAndWait;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CallableTaskTest {

    /**
     * Sets the reply the backend client gives for that method and argument; any request without a
     * reply fails.
     */
    static void reply(String method, String argument, Map<String, String> fields) {
        Services.client().setReply(method, argument, new ResponseData(fields));
    }

    /**
     * A new store rereads the preferences, so this shows what save wrote rather than the in-memory
     * value.
     */
    static String savedSession() {
        return new SessionStore(RuntimeEnvironment.getApplication()).value;
    }

    @Test
    public void signInHoldsAndSavesTheSession() throws Exception {
        reply("signIn", "alice", Map.of("token", "s1"));
        // The task yields true on the main thread and then completes.
        assertEquals(List.of(true, "done"), submitAndWait(new CallableTask("signIn", "alice", "token", (byte) 3)));
        assertEquals("s1", Services.session.value);
        assertEquals("s1", savedSession());
    }

    @Test
    public void refreshReplacesOnlyAHeldSessionWithANewValue() throws Exception {
        reply("refresh", "new", Map.of("token", "s2"));
        reply("refresh", "empty", Map.of("token", ""));
        // Robolectric builds a fresh application for each test, so the session starts empty, and a
        // refresh changes nothing without a held session even though a reply exists.
        submitAndWait(new CallableTask("refresh", "new", "token", (byte) 0));
        assertNull(Services.session.value);
        Services.session.value = "s1";
        // An empty token and a request with no reply both leave the held value, since only
        // non-blank values replace it.
        submitAndWait(new CallableTask("refresh", "empty", "token", (byte) 0));
        submitAndWait(new CallableTask("refresh", "unknown", "token", (byte) 0));
        assertEquals("s1", Services.session.value);
        submitAndWait(new CallableTask("refresh", "new", "token", (byte) 0));
        assertEquals("s2", Services.session.value);
        assertEquals("s2", savedSession());
    }

    @Test
    public void sessionRequestIsSent() throws Exception {
        List<Object> asked = new ArrayList<>();
        // The overridden get records each key read, which shows that the reply is asked for the
        // token field exactly once; get returns null, yet the task still yields true.
        reply("ping", "s1", new HashMap<String, String>() {
            @Override
            public String get(Object key) {
                asked.add(key);
                return null;
            }
        });
        assertEquals(List.of(true, "done"), submitAndWait(new CallableTask("ping", "s1", "token", (byte) 1)));
        assertEquals(List.of("token"), asked);
    }

    @Test
    public void userLookUpGivesIdAndNameOrNull() throws Exception {
        reply("userId", "s1", Map.of("id", "u7"));
        reply("userId", "s2", Map.of("id", "u8"));
        // The second request takes the id found by the first as its argument.
        reply("iamprekey_get_user_details_methodnames001", "u7", Map.of("iamprekey_username_iampostkey", "Alice"));
        UserDetails details = (UserDetails) submitAndWait(new CallableTask("userId", "s1", "id", (byte) 2)).get(0);
        assertEquals("u7", details.userId);
        assertEquals("Alice", details.userName);
        // No reply is set for u8's details, so the name is null while the id is kept.
        details = (UserDetails) submitAndWait(new CallableTask("userId", "s2", "id", (byte) 2)).get(0);
        assertEquals("u8", details.userId);
        assertNull(details.userName);
        // Without an id the task yields null; Arrays.asList is used because List.of rejects null.
        assertEquals(Arrays.asList(null, "done"), submitAndWait(new CallableTask("userId", "s3", "id", (byte) 2)));
    }

    @Test
    public void otherKindsHandTheCallToTheSchedulerWithItsContext() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        CallContext previous = new CallContext();
        CallContext context = new CallContext();
        // A single-thread executor runs everything on one thread, so setting previous here makes
        // it that thread's context.
        executor.submit(() -> CallContext.CURRENT.set(previous)).get();
        Callable current = CallContext::current;
        Future<?> future = (Future<?>) new CallableTask(new TaskScheduler(executor), current, context, (byte) 9).call();
        // The callable saw the task's own context while it ran.
        assertSame(context, future.get());
        // Afterwards the same thread has its earlier context back, so the wrapper restored it.
        assertSame(previous, executor.submit(current).get());
        executor.shutdown();
    }
}
