package unnamed;

/**
 * Sends a backend request just as AccountRequests does and gives null when the request fails.
 */
public abstract class SessionRequests {

    public static String fetch(String method, String argument, String key) {
        return AccountRequests.fetch(method, argument, key);
    }
}
