/*
 * Checks the offline registration screen end to end for a logged-in client. After the desktop sync
 * fills the cache, the screen loads its page text into a web view, and each tap of the email
 * button sends a mail request. Three answers are driven in order on the same screen: success, a
 * fail status and an unreachable server. Each later step relies on the server state the earlier
 * one leaves.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.loginAs;
import static com.rm.client.AppTestSupport.server;
import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MfRegistrationActiviityTest {

    @Test
    public void showsTheOfflineStepsAndEmailsTheForms() {
        loginAs("client1", "Pass@123");
        // The sync runs before the screen is built, so the cached profile and the stored info
        // texts already exist when the screen reads them.
        RMDetailActivityTest.runDesktopSync();
        MfRegistrationActiviity screen = Robolectric.buildActivity(MfRegistrationActiviity.class).setup().get();
        WebView page = screen.findViewById(R.id.offlineRegInfoText);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Offline registration"));

        // The outbox is counted first so the new mail can be found at index sent, whatever earlier
        // tests left there; with 2 earlier mails the new one is outbox.get(2).
        int sent = server().outbox().size();
        screen.findViewById(R.id.emailbtn).performClick();
        waitUntil(() -> "Email Sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> outbox = server().outbox();
        assertEquals(sent + 1, outbox.size());
        Map<String, Object> mail = outbox.get(sent);
        assertEquals("offlineRegistration", mail.get("type"));
        assertEquals("asha.rao@mail.example", mail.get("to"));
        assertEquals("900001", mail.get("ownerPartyId"));

        server().answer("sendOfflineRegistrationMail", Map.of("status", "fail")); // no reason given
        screen.findViewById(R.id.emailbtn).performClick();
        // The test only waits for the progress dialog to be cleared, so a fail answer must still
        // dismiss it.
        waitUntil(() -> screen.progressDialog == null);
        // With the server stopped no answer can come back, so the screen must show the
        // reload-dashboard message and leave no progress dialog.
        server().stop();
        screen.findViewById(R.id.emailbtn).performClick();
        waitUntil(() -> screen.getString(R.string.msg_reaload_dashboard).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(screen.progressDialog);
    }
}
