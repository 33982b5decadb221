/*
 * Tests the relationship manager details screen, which reads the cached profile. With a profile it
 * shows name, numbers, email and branch, with tel: and mailto: links on the number and email
 * views. Without a second number that row is hidden. With no cached profile only the no-record
 * message shows. runDesktopSync is also used by other tests to fill that cache.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.loginAs;
import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.service.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RMDetailActivityTest {

    /**
     * Runs the background sync the dashboard starts (ApiService, "apis_desktop") and waits until it
     * has cached the profile and stored the info texts. The cache lives on a static MFApplication
     * that outlasts a test, so an earlier profile is dropped first.
     */
    static void runDesktopSync() {
        // Clearing first makes the wait below meaningful; otherwise a profile left by an earlier
        // test would satisfy it before this sync finishes.
        MFApplication.getInstance().setProfileResponse(null);
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), ApiService.class)
                .putExtra(ApiService.REQUEST_STRING, ApiService.APIS_DESKTOP);
        // startCommand(0, 1) passes no flags and start id 1. The wait then polls until both the
        // profile and the validations are available.
        Robolectric.buildService(ApiService.class, sync).create().startCommand(0, 1);
        waitUntil(() -> MFApplication.getInstance().getProfileResponse() != null
                && DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getAllValidations() != null);
    }

    @Test
    public void rmDetailsShowTheRmWithCallAndMailLinks() {
        loginAs("client1", "Pass@123");
        runDesktopSync();
        RMDetailActivity rm = Robolectric.buildActivity(RMDetailActivity.class).setup().get();

        assertEquals("Vikram Shah", ((TextView) rm.findViewById(R.id.txt_rm_name)).getText().toString());
        assertEquals("9820000001", ((TextView) rm.findViewById(R.id.txt_rm_mobile_no)).getText().toString());
        assertEquals("tel:9820000001", link(rm, R.id.txt_rm_mobile_no));
        assertEquals("tel:9820000002", link(rm, R.id.txt_rm_mobile_no2));
        assertEquals("mailto:vikram.shah@rm.example", link(rm, R.id.txt_rm_email_id));
        assertEquals("Andheri Branch, Mumbai 400053", ((TextView) rm.findViewById(R.id.txt_branch_name)).getText().toString());

        // Without a second number its row stays hidden.
        MFApplication.getInstance().getProfileResponse().getResponseObject().setRmMobileNo2(null);
        rm = Robolectric.buildActivity(RMDetailActivity.class).setup().get();
        assertEquals(View.GONE, rm.findViewById(R.id.txt_rm_mobile_no2).getVisibility());
    }

    @Test
    public void withoutCachedProfileOnlyTheMessageShows() {
        // No login or sync happens here; the profile is cleared directly so the screen takes its
        // no-record path.
        MFApplication.getInstance().setProfileResponse(null);
        RMDetailActivity rm = Robolectric.buildActivity(RMDetailActivity.class).setup().get();
        assertEquals(View.VISIBLE, rm.findViewById(R.id.textViewNoRecord).getVisibility());
        assertEquals(View.GONE, rm.findViewById(R.id.linearLayMain).getVisibility());
    }

    private static String link(RMDetailActivity activity, int id) {
        TextView view = activity.findViewById(id);
        // Takes the first URLSpan of the view's text. It throws if the text is not Spanned or
        // carries no link.
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }
}
