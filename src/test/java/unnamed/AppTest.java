/*
 * Checks under Robolectric that the manifest's application class is App and that its onCreate has
 * set up Services.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromItsManifestAndSetsUpServices() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof App);
        // getSharedPreferences returns the same object for the same name, so assertSame shows that
        // the store opened the app's "session" file.
        assertSame(app.getSharedPreferences("session", Context.MODE_PRIVATE), Services.session.preferences);
        // A non-null client shows that init ran along with the session store.
        assertNotNull(Services.client());
    }
}
