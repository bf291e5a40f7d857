/*
 * Sets up the app-wide services as soon as the application starts, before any other component can
 * use them.
 */
package unnamed;

import android.app.Application;

public final class App extends Application {

    @Override
    public final void onCreate() {
        super.onCreate();
        Services.init(this);
    }
}
