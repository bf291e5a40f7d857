/* Part of the backend stand-in (see BackendClient): a request that failed. */
package unnamed;

public final class RequestException extends Exception {

    public RequestException(String message) {
        super(message);
    }
}
