/* Part of the backend stand-in (see BackendClient): the fields of one reply. */
package unnamed;

import java.util.Map;

public final class ResponseData {
    public final Map<String, String> fields;

    public ResponseData(Map<String, String> fields) {
        this.fields = fields;
    }

    public final String getString(String key) {
        return this.fields.get(key);
    }
}
