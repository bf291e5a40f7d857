/*
 * Sends one request through the shared backend client and returns a single field of its reply, and
 * saves a non-blank value into the shared session store.
 */
package unnamed;

public abstract class AccountRequests {

    // method, argument and reply key of one backend request; null when it fails
    public static String fetch(String method, String argument, String key) {
        try {
            return Services.client().request(method, argument).execute().getString(key);
        } catch (RequestException e) {
            return null;
        }
    }

    public static void process(String value) {
        // Null, empty and whitespace-only values are ignored, so an empty reply never replaces the
        // held session.
        if (TextChecks.hasText(value)) {
            SessionStore store = Services.session;
            // Locking the store keeps the value write and its save together when several threads
            // call this.
            synchronized (store) {
                store.value = value;
                store.save();
            }
        }
    }
}
