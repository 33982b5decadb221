/*
 * Drives the login screen in Robolectric against the test server. It covers a successful login
 * into the dashboard and its menu, empty-field validation, a wrong password, a first-time password
 * change, failures of the token, login and client info calls, and the forgot-password web screen.
 * setUp calls server() before building the screen, and tests type both fields and tap submit
 * through submit(). Failures are forced by overriding one server call's answer at a time, and a
 * null answer goes back to the default.
 */
package com.rm.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.tabs.TabLayout;
import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.service.ApiService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> screen;
    private LoginActivity login;

    @Before
    public void setUp() {
        // Called only for its side effect, before the screen is built.
        AppTestSupport.server();
        screen = Robolectric.buildActivity(LoginActivity.class).setup();
        login = screen.get();
    }

    private void submit(String user, String password) {
        ((EditText) login.findViewById(R.id.userName)).setText(user);
        ((EditText) login.findViewById(R.id.passWord)).setText(password);
        login.findViewById(R.id.btnSubmit).performClick();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Reads the standard message view of the latest dialog. A dialog without that view makes
        // this throw.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void userLogsInAndReachesDashboard() {
        submit("client1", "Pass@123");
        AppTestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ClientDashBoard.class.getName(), next.getComponent().getClassName());
        // Login finishes itself on success, so it is not left behind the dashboard.
        assertTrue(login.isFinishing());

        ClientDashBoard dashboard = Robolectric.buildActivity(ClientDashBoard.class, next).setup().get();
        TabLayout tabs = dashboard.findViewById(R.id.tab_layout);
        // Four tabs, with the first tab's label read from its custom view rather than from the tab
        // text.
        assertEquals(4, tabs.getTabCount());
        assertEquals("MF PORTFOLIO", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.custom_text)).getText().toString());
        // On creation the dashboard starts ApiService with the desktop sync request under the
        // myRequest extra.
        Intent sync = shadowOf(dashboard).getNextStartedService();
        assertEquals(ApiService.class.getName(), sync.getComponent().getClassName());
        assertEquals("apis_desktop", sync.getStringExtra("myRequest"));
    }

    @Test
    public void dashboardMenuOpensItsScreenAfterPasswordCheck() {
        Intent next = AppTestSupport.loginAs("client1", "Pass@123");
        ClientDashBoard dashboard = Robolectric.buildActivity(ClientDashBoard.class, next).setup().get();
        // The FAQ screen is not started on the click itself, hence the wait before the started
        // activity is read.
        shadowOf(dashboard).clickMenuItem(R.id.action_faq);
        AppTestSupport.waitUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        assertEquals(FAQActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFieldShowsValidationMessage() {
        submit("", "Pass@123");
        // Validation shows its dialog on the click itself, so each message is read with no wait.
        assertEquals("Please enter valid Username", dialogMessage());
        submit("client1", "");
        assertEquals("Please enter valid Password", dialogMessage());
        // getNextStartedActivity removes what it returns, so null here means neither empty-field
        // submit started a screen.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        submit("client1", "Wrong@999");
        // The server's refusal arrives as a toast after the request completes, hence the wait.
        AppTestSupport.waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid user name or password", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void firstTimeUserChangesPasswordAndLogsInWithNewOne() {
        // This first login for client2 leads to the change-password dialog, recognised by its
        // old-password field.
        submit("client2", "Welcome@1");
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_old_password) != null);
        Dialog change = ShadowDialog.getLatestDialog();
        ConnectivityManager cm = (ConnectivityManager) MFApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the submit takes the offline path. The earlier network info is
        // kept so it can be restored afterwards.
        shadowOf(cm).setActiveNetworkInfo(null);
        change.findViewById(R.id.btn_submit).performClick(); // offline: the wait dialog closes again
        // The offline path must clear progressDialog and show the no-internet toast without
        // sending anything.
        assertEquals(null, login.progressDialog);
        assertEquals(login.getString(R.string.msg_internet_not_available), ShadowToast.getTextOfLatestToast());
        shadowOf(cm).setActiveNetworkInfo(online);
        ((EditText) change.findViewById(R.id.tv_old_password)).setText("Welcome@1");
        ((EditText) change.findViewById(R.id.tv_new_password)).setText("Fresh@2025");
        ((EditText) change.findViewById(R.id.tv_confirm_password)).setText("Fresh@2025");
        change.findViewById(R.id.btn_submit).performClick();

        // The success message comes in an AlertDialog, which is how the wait tells it apart from
        // the change dialog.
        AppTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertEquals("Password changed successfully !", dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Confirming the success dialog goes on to the dashboard, and the change dialog must no
        // longer be showing.
        AppTestSupport.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(ClientDashBoard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertFalse(change.isShowing());
    }

    @Test
    public void failedLoginStepsCloseTheWaitDialogAndSayWhy() {
        submit("client1", "Pass@123");
        screen.pause().resume(); // the token call is cancelled and not sent again
        // The wait passes only once the cancelled token call has cleared progressDialog.
        AppTestSupport.waitUntil(() -> login.progressDialog == null);

        // A 500 status from the token call must clear the wait dialog and show the reload message.
        AppTestSupport.server().answer("security/getToken", 500);
        submit("client1", "Pass@123");
        AppTestSupport.waitUntil(() -> login.progressDialog == null);
        assertEquals(login.getString(R.string.msg_reaload_dashboard), ShadowToast.getTextOfLatestToast());

        AppTestSupport.server().answer("security/getToken", null);
        AppTestSupport.server().answer("client/login", "not a login answer"); // the call fails
        submit("client1", "Pass@123");
        // For the failed login call, only the cleared wait dialog is checked.
        AppTestSupport.waitUntil(() -> login.progressDialog == null);

        AppTestSupport.server().answer("client/login", null);
        AppTestSupport.server().answer("client/info", Map.of("status", "fail")); // profile fails with no reason
        // Counting toasts before the submit lets the wait spot a new toast even when its text
        // matches the one shown earlier.
        int toasts = ShadowToast.shownToastCount();
        submit("client1", "Pass@123");
        AppTestSupport.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(login.getString(R.string.msg_reaload_dashboard), ShadowToast.getTextOfLatestToast());
        // No dashboard is started when the client info step fails.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void forgotPasswordLinkOpensWebScreen() {
        login.findViewById(R.id.forgetPasswordText).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewActivityURL.class.getName(), next.getComponent().getClassName());

        WebViewActivityURL web = Robolectric.buildActivity(WebViewActivityURL.class, next).setup().get();
        assertEquals("Forgot Password", ((Toolbar) web.findViewById(R.id.toolbarOnline)).getTitle().toString());
        WebView page = web.findViewById(R.id.web_view);
        // The web screen titles its toolbar and loads the forgot-password page into its WebView.
        assertEquals("https://wealth.company.example/ChangePasswordUtilityAPP/ForgotPassword", shadowOf(page).getLastLoadedUrl());
        assertTrue(web.progressDialog.isShowing());
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        // The dialog shows while the page loads. Calling onPageFinished on the installed client
        // must dismiss it and set the field to null.
        assertEquals(null, web.progressDialog);
    }
}
