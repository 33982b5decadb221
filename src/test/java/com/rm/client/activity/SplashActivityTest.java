/*
 * Tests app start. The launcher entry opens the splash screen, which finishes at once and routes
 * to login when nobody is logged in, and to the dashboard after a login. Another test checks that
 * opening a database with an older stored schema version clears the cached IIN table.
 */
package com.rm.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.EditText;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ClientIINResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /** Starts the app from its launcher entry and returns the intent of the screen it routes to. */
    private static Intent launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.rm.client");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // The splash screen must already be finishing; the intent it started is the routing result
        // the tests inspect.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void launcherShowsLoginScreen() {
        Intent next = launch();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        EditText user = login.findViewById(R.id.userName);
        EditText password = login.findViewById(R.id.passWord);
        assertEquals(View.VISIBLE, user.getVisibility());
        assertEquals("User Name", user.getHint().toString());
        assertEquals(View.VISIBLE, password.getVisibility());
        assertEquals("Password", password.getHint().toString());
    }

    @Test
    public void anUpdateThatRaisesTheSchemaClearsTheCachedData() {
        DatabaseManager db = DatabaseManager.getInstance(RuntimeEnvironment.getApplication());
        db.insertIINData(new ClientIINResponse());
        // Version 6 marks the file as written by an older schema; reopening after close runs the
        // upgrade, which must leave the iin table empty although a row was inserted.
        db.getWritableDatabase().setVersion(6); // as the older app left it
        db.close();
        assertEquals(0, DatabaseUtils.queryNumEntries(db.getWritableDatabase(), "iin"));
    }

    @Test
    public void loggedInUserGoesToDashboard() {
        AppTestSupport.loginAs("client1", "Pass@123");
        // Logging in before launch is what switches the route to the dashboard.
        assertEquals(ClientDashBoard.class.getName(), launch().getComponent().getClassName());
    }
}
