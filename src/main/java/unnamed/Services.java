package unnamed;

import android.content.Context;

/**
 * Holds the app-wide session store and backend client; init must run first, as App.onCreate does,
 * or both read as null.
 */
public abstract class Services {
    public static SessionStore session;
    private static BackendClient backend;

    public static void init(Context context) {
        session = new SessionStore(context);
        backend = new BackendClient();
    }

    public static BackendClient client() {
        return backend;
    }
}
