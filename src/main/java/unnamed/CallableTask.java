/*
 * Runs one of several background jobs chosen by kind, reading first, second and third as that
 * job's inputs: account and session fetches, a user lookup, or handing another callable to a
 * scheduler's executor.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public CallableTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object call() {
        UserDetails userDetails = null;
        switch (this.kind) {
            case 3:
                AccountRequests.process(AccountRequests.fetch((String) this.first, (String) this.second, (String) this.third));
                return Boolean.TRUE;
            case 0:
                // The store changes only when it already holds a value and the fetched one is
                // non-empty; the lock on the store covers both the read and the save.
                String value = SessionRequests.fetch((String) this.first, (String) this.second, (String) this.third);
                SessionStore store = Services.session;
                synchronized (store) {
                    String current = store.value;
                    if (current != null && value != null && !value.isEmpty()) {
                        store.value = value;
                        store.save();
                    }
                }
                return Boolean.TRUE;
            case 1:
                // The result of this fetch is discarded.
                SessionRequests.fetch((String) this.first, (String) this.second, (String) this.third);
                return Boolean.TRUE;
            case 2:
                String userId = AccountRequests.fetch((String) this.first, (String) this.second, (String) this.third);
                if (TextChecks.hasText(userId)) {
                    String userName = null;
                    // A failed details request is swallowed, so the user is still returned, with a
                    // null name.
                    try {
                        ResponseData details = Services.client().request("iamprekey_get_user_details_methodnames001", userId).execute();
                        if (details != null) {
                            userName = details.getString("iamprekey_username_iampostkey");
                        }
                    } catch (RequestException ignored) {
                    }
                    userDetails = new UserDetails(userId, userName);
                }
                // Null when the fetched id has no text.
                return userDetails;
            default:
                // For any other kind, first is the TaskScheduler, and the result of its executor's
                // submit call is returned as is.
                return ((TaskScheduler) this.first).executor.submit(new CallableWrapper((Callable) this.second, (CallContext) this.third, (byte) 7));
        }
    }
}
