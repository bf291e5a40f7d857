/*
 * Stand-in for the app's sign-in and account backend and its client library, which cannot be had here.
 * It answers each (method, argument) from the replies its caller has set on it, and fails any other request.
 */
package unnamed;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BackendClient {
    private final Map<Object, ResponseData> replies = new ConcurrentHashMap<>();

    public final void setReply(String method, String argument, ResponseData reply) {
        this.replies.put(Arrays.asList(method, argument), reply);
    }

    public final BackendCall request(String method, String argument) {
        return () -> {
            ResponseData reply = this.replies.get(Arrays.asList(method, argument));
            if (reply == null) {
                throw new RequestException("no reply for " + method);
            }
            return reply;
        };
    }
}
