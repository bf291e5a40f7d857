/*
 * Keeps one string in the app's private "session" preferences, read once when the store is built
 * and written back by save.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class SessionStore {
    public final SharedPreferences preferences;
    public String value;

    public SessionStore(Context context) {
        this.preferences = context.getSharedPreferences("session", Context.MODE_PRIVATE);
        this.value = this.preferences.getString("value", null);
    }

    public final void save() {
        // apply updates the in-memory preferences at once and writes to disk later, so a store
        // built right afterwards reads the new value.
        this.preferences.edit().putString("value", this.value).apply();
    }
}
