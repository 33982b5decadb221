/*
 * Exercises the IIN screens in several ways: listing IINs stored in the local database, locating
 * an existing IIN by PAN with a tax status and holding nature, and saving its bank details to the
 * test server. It also covers the failure and validation paths. open() waits until both choice
 * lists have arrived from the server, and choose() picks entries by label, so choose() only works
 * after open(). locate() chains these for the client3 login into the register screen. Single
 * server calls are made to fail with answer(), and a null answer brings back the default one.
 */
package com.rm.client.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.model.response.ClientIINResponse;
import com.rm.client.service.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class IINActivityTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Looks the view up from the window's decor view, so the same helper serves activities and
     * list rows.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Opens the IIN screen once the tax status and holding nature choices have arrived. */
    private static IINActivity open() {
        IINActivity iin = Robolectric.buildActivity(IINActivity.class).setup().get();
        // More than one entry means the server's values have arrived. Before that, each spinner
        // holds only the --Select-- prompt, as the single-entry count checked later shows.
        AppTestSupport.waitUntil(() -> ((Spinner) iin.findViewById(R.id.select_tax_status)).getAdapter().getCount() > 1
                && ((Spinner) iin.findViewById(R.id.select_holding_nature)).getAdapter().getCount() > 1);
        return iin;
    }

    private static void choose(IINActivity iin, String taxStatus, String holdingNature) {
        Spinner tax = iin.findViewById(R.id.select_tax_status);
        Spinner holding = iin.findViewById(R.id.select_holding_nature);
        // Selects each label by its index in this fixed list, which must follow the adapter's
        // order. The assertions after the idle confirm that the intended labels were selected.
        tax.setSelection(List.of("--Select--", "INDIVIDUAL", "ON BEHALF OF MINOR", "HUF").indexOf(taxStatus));
        holding.setSelection(List.of("--Select--", "SINGLE", "JOINT", "ANYONE OR SURVIVOR").indexOf(holdingNature));
        // Idling runs the spinners' selection callbacks before the selected items are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(taxStatus, tax.getSelectedItem());
        assertEquals(holdingNature, holding.getSelectedItem());
    }

    private static boolean messageShown() {
        // The message dialog is told apart from other dialogs by its tv_msg view. It must also
        // still be showing, so a message dismissed earlier does not count.
        return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg) != null;
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString();
    }

    /** Client3 (PAN PQRST5678L) locates the single-holder IIN and gets the register screen. */
    private static RegisterExistingIIN locate() {
        AppTestSupport.loginAs("client3", "Pass@123");
        IINActivity iin = open();
        assertEquals("PQRST5678L", text(iin, R.id.panNoText));
        choose(iin, "INDIVIDUAL", "SINGLE");
        iin.findViewById(R.id.locateButton).performClick();
        // The register screen starts only after the server lookup, hence the wait. peek leaves the
        // intent in place for the get that follows.
        AppTestSupport.waitUntil(() -> shadowOf(iin).peekNextStartedActivity() != null);
        Intent next = shadowOf(iin).getNextStartedActivity();
        assertEquals(RegisterExistingIIN.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RegisterExistingIIN.class, next).setup().get();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storedIinsAreListedAndCollapse() throws Exception {
        ClientDashBoard dashboard = Robolectric.buildActivity(ClientDashBoard.class,
                AppTestSupport.loginAs("client1", "Pass@123")).setup().get();
        // The dashboard queues the sync service. Running that service by hand fills the local
        // database with the client's IINs.
        Robolectric.buildService(ApiService.class, shadowOf(dashboard).getNextStartedService()).create().startCommand(0, 1);
        AppTestSupport.waitUntil(() -> {
            try {
                return "Asha Rao".equals(DatabaseManager.getInstance(dashboard).getIIN().getResponseObject().getIinData().get(0).getInvestorName());
            } catch (Exception e) {
                // Any exception while the data is not yet stored, such as a null response or an
                // empty list, counts as not ready, so the poll simply tries again.
                return false;
            }
        });
        ClientIINResponse stored = DatabaseManager.getInstance(dashboard).getIIN();
        stored.getResponseObject().getIinData().get(1).getBankDatas().clear(); // the second IIN has no bank account
        // The altered data is written back, so the screen opened next reads the second IIN without
        // a bank.
        DatabaseManager.getInstance(dashboard).insertIINData(stored);
        IINActivity iin = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: lays out the list
        RecyclerView list = iin.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Asha Rao", text(iin, R.id.investerName));
        View first = list.getChildAt(0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.detail_layout).getVisibility()); // cards start expanded
        assertEquals("HDFC Bank", text(first, R.id.textview_bank));
        // Tapping the expand icon and letting a frame pass must hide the details of that row.
        first.findViewById(R.id.icon_expand).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.detail_layout).getVisibility());

        // The first row, recycled for the second IIN, keeps no bank of the first.
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        // Both fields are blank after binding the bankless IIN into the row, so the adapter clears
        // them instead of keeping values from the earlier binding.
        assertEquals("", text(list.getChildAt(0), R.id.textview_bank));
        assertEquals("", text(list.getChildAt(0), R.id.textview_account_no));
    }

    @Test
    public void locateWithValidPanOpensRegisterScreenFilledWithTheIin() {
        RegisterExistingIIN register = locate();
        assertEquals("1234560301", text(register, R.id.iinNumber_value));
        assertEquals("Nikhil Joshi", text(register, R.id.investor_name));
        assertEquals("SINGLE", text(register, R.id.holding_nature));
        assertEquals("State Bank of India", text(register, R.id.bank_name));
        assertEquals("UMRN000301A", text(register, R.id.umrnTextView));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savingTheAccountReachesTheServer() {
        RegisterExistingIIN register = locate();
        ((EditText) register.findViewById(R.id.accountNoEdittext)).setText("30012345678");
        ((EditText) register.findViewById(R.id.ifscCodeEdittext)).setText("SBIN0000301");
        // The first save is made to fail with a reason code, which must become the text of the
        // message dialog.
        AppTestSupport.server().answer("saveIINDetails", Map.of("status", "fail", "reasonCode", "IFSC does not match the bank"));
        register.findViewById(R.id.saveButton).performClick();
        AppTestSupport.waitUntil(IINActivityTest::messageShown);
        assertEquals("IFSC does not match the bank", message());
        // The message dialog is closed first, so the wait after the second save sees only a newly
        // shown one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog).performClick();

        // With the default answer back, this save goes through.
        AppTestSupport.server().answer("saveIINDetails", null);
        register.findViewById(R.id.saveButton).performClick();
        AppTestSupport.waitUntil(IINActivityTest::messageShown);
        assertTrue(message().startsWith("IIN details saved successfully"));

        List<Map<String, Object>> iins = (List<Map<String, Object>>) AppTestSupport.server().client("client3").get("iins");
        // The bank is read back from the server's record of client3, found by IIN number, to prove
        // the typed account number and IFSC were sent.
        Map<String, Object> saved = iins.stream().filter(i -> "1234560301".equals(i.get("iin"))).findFirst().orElseThrow();
        Map<String, Object> bank = ((List<Map<String, Object>>) saved.get("banks")).get(0);
        assertEquals("30012345678", bank.get("accountNo"));
        assertEquals("SBIN0000301", bank.get("ifscCode"));
    }

    @Test
    public void failAnswersWithoutReasonLeaveTheScreenWorking() {
        AppTestSupport.loginAs("client3", "Pass@123");
        IINActivity iin = open();
        choose(iin, "INDIVIDUAL", "SINGLE");
        // A fail status with no reason code: the screen must fall back to the reload message and
        // clear its progress dialog.
        AppTestSupport.server().answer("getIINDetails", Map.of("status", "fail"));
        iin.findViewById(R.id.locateButton).performClick();
        AppTestSupport.waitUntil(IINActivityTest::messageShown);
        assertEquals(iin.getString(R.string.msg_reaload_dashboard), message());
        assertNull(iin.progressDialog);

        // Failing code values leave each spinner with only the prompt entry, yet both response
        // fields are still set, which the wait relies on.
        AppTestSupport.server().answer("codevalues", Map.of("status", "fail"));
        ActivityController<IINActivity> screen = Robolectric.buildActivity(IINActivity.class).setup();
        IINActivity again = screen.get();
        AppTestSupport.waitUntil(() -> again.tax_status_main_response != null && again.holdingNatureMainResponse != null);
        assertEquals(1, ((Spinner) again.findViewById(R.id.select_tax_status)).getAdapter().getCount());
        again.apiGetIinDetail();
        screen.pause().resume(); // the lookup is cancelled and not sent again
        // The wait passes only once the cancelled lookup has cleared progressDialog.
        AppTestSupport.waitUntil(() -> again.progressDialog == null);
    }

    @Test
    public void malformedJointHolderPanIsRefusedBeforeAnyLookup() {
        AppTestSupport.loginAs("client1", "Pass@123");
        IINActivity iin = open();
        choose(iin, "INDIVIDUAL", "JOINT");
        ((EditText) iin.findViewById(R.id.secondHolderPan)).setText("abcde1234f");
        // Lower-case letters break the PAN format. The check runs on the click itself, so the
        // toast is read with no wait.
        iin.findViewById(R.id.locateButton).performClick();
        assertEquals("Please check PAN Number format of Second Holder", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets any posted work run, so a null next activity shows that no lookup led
        // on to another screen.
        assertNull(shadowOf(iin).peekNextStartedActivity());
    }
}
