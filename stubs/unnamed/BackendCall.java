/* Part of the backend stand-in (see BackendClient): one request, sent by execute(). */
package unnamed;

public interface BackendCall {
    ResponseData execute() throws RequestException;
}
