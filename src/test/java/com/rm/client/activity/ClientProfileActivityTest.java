/*
 * Checks that the client profile screen fills each field from the logged-in client's data as
 * answered by the test server. It also checks that a stopped server still leaves the loading
 * dialog cleared.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.loginAs;
import static com.rm.client.AppTestSupport.server;
import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClientProfileActivityTest {

    @Test
    public void profileShowsTheLoggedInClient() {
        loginAs("client1", "Pass@123");
        ClientProfileActivity profile = Robolectric.buildActivity(ClientProfileActivity.class).setup().get();
        TextView name = profile.findViewById(R.id.clientprofile_name);
        // The profile arrives asynchronously. The name is waited for as the sign that the answer
        // has come, and the other fields are then read at once.
        waitUntil(() -> "Asha Rao".contentEquals(name.getText()));

        TextView mobile = profile.findViewById(R.id.clientprofile_mobile);
        assertEquals("9876500001", mobile.getText().toString());
        // The mobile number is linkified: its text carries a URLSpan whose URL uses the tel:
        // scheme with the same digits.
        assertEquals("tel:9876500001", ((Spanned) mobile.getText()).getSpans(0, mobile.length(), URLSpan.class)[0].getURL());
        assertEquals("asha.rao@mail.example", text(profile, R.id.clientprofile_email));
        assertEquals("ABCPR1234K", text(profile, R.id.clientprofile_pan));
        assertEquals("Individual", text(profile, R.id.clientprofile_taxfield));
        assertEquals("12-03-1980", text(profile, R.id.clientprofile_dob));
        assertEquals("CL1001", text(profile, R.id.clientprofile_arccc));
        assertEquals("12 Palm Grove, Bandra West, Mumbai 400050", text(profile, R.id.clientprofile_address));
    }

    @Test
    public void networkFailureDismissesTheLoadingDialog() {
        loginAs("client1", "Pass@123");
        // Stopping the server makes the profile request fail. The test passes only once that
        // failure path has set progressDialog back to null.
        server().stop();
        ClientProfileActivity profile = Robolectric.buildActivity(ClientProfileActivity.class).setup().get();
        waitUntil(() -> profile.progressDialog == null);
    }

    private static String text(ClientProfileActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
