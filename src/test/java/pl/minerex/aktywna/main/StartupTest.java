/*
 * Checks app start-up against the test server held by AppTestBase. Each test can store a login
 * with storeLogin, then calls startApp and checks which fragment ends up showing and what
 * RestSingleton now holds. Results are compared with rows in the server's store (the
 * ActivitiesSports and Sessions tables), not with fixed values.
 */
package pl.minerex.aktywna.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Menu;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.minerex.aktywna.AppTestBase;
import pl.minerex.aktywna.R;
import pl.minerex.aktywna.fragments.ActivityFragment;
import pl.minerex.aktywna.fragments.LoginFragment;
import pl.minerex.aktywna.rest.RestSingleton;

/** Job 1: start-up, from the launcher intent to the first screen. */
public class StartupTest extends AppTestBase {

    @Test
    public void firstStartLoadsSportsAndCitiesAndEndsOnLogin() throws Exception {
        startApp();

        assertTrue(currentFragment() instanceof LoginFragment);
        RestSingleton rest = RestSingleton.getInstance(activity);
        // The sports count must equal the number of rows in the server's ActivitiesSports table,
        // so every row was loaded. Cities are only checked for being non-empty.
        assertEquals(server.getStore().table("ActivitiesSports").size(), rest.sports.size());
        assertFalse(rest.cities.isEmpty());
    }

    @Test
    public void storedLoginLogsInAndEndsOnActivityTab() throws Exception {
        storeLogin("anna", "anna123");
        startApp();

        assertTrue(currentFragment() instanceof ActivityFragment);
        RestSingleton rest = RestSingleton.getInstance(activity);
        assertEquals("Anna", rest.firstName);
        // The session id the client holds must match a row in the server's Sessions table, which
        // ties it to a session the server created.
        assertNotNull(server.getStore().find("Sessions", "sessionId", rest.sessionId));
        // The notifications and profile drawer entries are expected to be visible once the stored
        // login succeeds.
        Menu drawer = activity.binding.navigationView.getMenu();
        assertTrue(drawer.findItem(R.id.nav_notifications).isVisible());
        assertTrue(drawer.findItem(R.id.nav_profile).isVisible());
    }

    @Test
    public void wrongStoredPasswordShowsRefusalThenLogin() throws Exception {
        storeLogin("anna", "wrong");
        startApp();

        // The refusal is looked for as the latest AlertDialog that Robolectric's shadow recorded.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The fragment is checked only after settle(), which follows the click on the dialog's
        // positive button.
        settle();
        assertTrue(currentFragment() instanceof LoginFragment);
        // The session id is expected to be an empty string rather than null, so isEmpty() is
        // called directly.
        assertTrue(RestSingleton.getInstance(activity).sessionId.isEmpty());
    }
}
