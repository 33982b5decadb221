/*
 * Exercises the purchase screens reached from the Transact tab: a fresh purchase cart with several
 * schemes, an SIP into an existing folio, editing and deleting cart rows, and the checks on an
 * empty amount and on cart size. It also checks the registration popup for a client without an
 * IIN. Each test builds its screen through the shared support steps, fills fields with the same
 * helpers, submits, and then reads the server's order history for party 501001, where the newest
 * order sits at index 0. Counting orders before a submit lets a test check how many that submit
 * added.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.activity.TransTestSupport.assertLastOrder;
import static com.rm.client.activity.TransTestSupport.openFromTransactTab;
import static com.rm.client.activity.TransTestSupport.pick;
import static com.rm.client.activity.TransTestSupport.select;
import static com.rm.client.activity.TransTestSupport.submit;
import static com.rm.client.fragment.BasketFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Fresh purchase and invest more as client1 (IIN 1234560001, partyId 501001), and the registration
 * popup as client3 (no IIN).
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    /** Fresh purchase screen of client1 with IIN 1234560001 chosen (lumpsum is the default). */
    private static FreshPurchaseActivity freshPurchase() {
        // Fresh purchase defaults to lumpsum, so only the IIN is chosen here and no mode radio is
        // set.
        FreshPurchaseActivity screen = openFromTransactTab(R.id.imgFreshPurchase, FreshPurchaseActivity.class);
        select(screen, R.id.spinnerIin, "1234560001");
        return screen;
    }

    private static void addRow(FreshPurchaseActivity screen, String amc, String scheme, String amount) {
        // The AMC is chosen before the scheme so the scheme suggestions belong to that AMC; pick
        // waits until the wanted suggestion is listed.
        select(screen, R.id.spinnerAmc, amc);
        pick(screen, R.id.autoScheme, scheme);
        ((EditText) screen.findViewById(R.id.edtAmount)).setText(amount);
        screen.findViewById(R.id.btnAddToCart).performClick();
    }

    private static RecyclerView cart(FreshPurchaseActivity screen) {
        // waitUntil with a condition that is already true is used only to let pending work run, so
        // the cart reflects the last add, edit or delete.
        waitUntil(() -> true);
        return screen.findViewById(R.id.recyclerCart);
    }

    private static String lastMessage() {
        // Reads the message of the newest alert dialog. It is used after an add is refused, so it
        // throws if no alert has shown.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void twoSchemesInOneCartReachTheOrderHistory() {
        FreshPurchaseActivity screen = freshPurchase();
        addRow(screen, "Alpha Mutual Fund", "Alpha Bluechip", "5000");
        addRow(screen, "Beta Mutual Fund", "Beta Flexi Cap", "7000");
        assertEquals(2, cart(screen).getAdapter().getItemCount());
        select(screen, R.id.spinnerBank, "HDFC Bank");
        int before = AppTestSupport.server().orders("501001").size();

        String result = submit(screen);
        assertTrue(result, result.startsWith("Your order has been placed successfully."));
        List<Map<String, Object>> orders = AppTestSupport.server().orders("501001");
        assertEquals(before + 2, orders.size());
        // The two newest orders are compared as a set because this test does not fix the order in
        // which the two rows land in history.
        Set<Object> schemes = orders.subList(0, 2).stream().map(o -> o.get("childProductName")).collect(Collectors.toSet());
        assertEquals(Set.of("Alpha Bluechip Fund - Growth", "Beta Flexi Cap Fund - Growth"), schemes);
        // A fresh purchase has an empty folio; only the newest order is checked here, and the
        // other row is covered by the scheme set above.
        assertLastOrder("transactionType", Constant.LUMPSUM_NEW, "folio", "", "paymentMode", "Online", "statusText", "pending");
    }

    @Test
    public void sipIntoAnExistingFolioIsPaidByTheMandate() {
        InvestActivity screen = openFromTransactTab(R.id.imgInvestMore, InvestActivity.class);
        select(screen, R.id.spinnerIin, "1234560001");
        // SIP is chosen before the AMC and folio so the later fields are those of the SIP form.
        screen.findViewById(R.id.radioSip).performClick();
        select(screen, R.id.spinnerAmc, "Alpha Mutual Fund");
        pick(screen, R.id.autoFolio, "Alpha Liquid");
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("2500");
        screen.findViewById(R.id.txtStartDate).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The month is zero-based in updateDate, so (2030, 0, 5) is 5 January 2030, shown as
        // 05-01-2030.
        picker.updateDate(2030, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> true);
        assertEquals("05-01-2030", ((TextView) screen.findViewById(R.id.txtStartDate)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtInstallments)).setText("12");
        screen.findViewById(R.id.btnAddToCart).performClick();
        select(screen, R.id.spinnerBank, "HDFC Bank");
        ShadowAlertDialog.reset(); // the date picker is the latest alert dialog until the result shows

        String result = submit(screen);
        assertTrue(result, result.startsWith("Your order has been placed successfully."));
        // The SIP is paid by mandate: payment mode OTM with the bank's mandate reference. Numeric
        // fields of the order map come back as doubles, hence 2500.0.
        assertLastOrder("transactionType", Constant.SIP_EXTG_ADD, "folio", "F1001/11", "childProductName", "Alpha Liquid Fund - Growth",
                "sipFrequencyId", "Monthly", "paymentMode", "OTM", "paymentRefNo", "HDFC7000000001", "childAmount", 2500.0);
    }

    @Test
    public void unregisteredClientGetsThePopupAndCreateIinOpensTheWebPage() {
        // client3 has no IIN; TabNumber 1 opens the Transact tab, and the test waits for the
        // IIN/FATCA response before tapping the tile.
        Intent intent = AppTestSupport.loginAs("client3", "Pass@123").putExtra("TabNumber", 1);
        ClientDashBoard dashBoard = Robolectric.buildActivity(ClientDashBoard.class, intent).setup().get();
        waitUntil(() -> MFApplication.getInstance().getIinfatcaResponse() != null);
        dashBoard.findViewById(R.id.imgFreshPurchase).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("IIN/FATCA not registered", ((TextView) popup.findViewById(R.id.heading_txt)).getText().toString());

        popup.findViewById(R.id.upload_button).performClick();
        waitUntil(() -> shadowOf(dashBoard).peekNextStartedActivity() != null);
        Intent web = shadowOf(dashBoard).getNextStartedActivity();
        assertEquals(WebViewActivityURL.class.getName(), web.getComponent().getClassName());
        // The page opened for creating an IIN is the iin.htm path with a token query parameter.
        assertTrue(web.getStringExtra("URL").contains("/iin.htm?token="));
    }

    @Test
    public void editedAndDeletedRowsAreSubmittedAsTheCartShows() {
        FreshPurchaseActivity screen = freshPurchase();
        addRow(screen, "Alpha Mutual Fund", "Alpha Bluechip", "5000");
        addRow(screen, "Gamma Mutual Fund", "Gamma Gold", "3000");
        RecyclerView rows = cart(screen);
        // Editing the second row loads its amount and full scheme name back into the form. Adding
        // again replaces that row rather than appending one, as the single row left after the
        // later delete shows.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_purchase_item_edit).performClick();
        assertEquals("3000", ((EditText) screen.findViewById(R.id.edtAmount)).getText().toString());
        assertEquals("Gamma Gold Fund of Fund - Growth", ((TextView) screen.findViewById(R.id.autoScheme)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtAmount)).setText("3500");
        screen.findViewById(R.id.btnAddToCart).performClick();
        assertTrue(text(cart(screen), 1, R.id.txtParchase_details).contains("3500"));

        // Deleting row 0 leaves only the edited Gamma row, so one order is expected and it must
        // carry the edited amount 3500.
        cart(screen).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_purchase_item_delete).performClick();
        assertEquals(1, cart(screen).getAdapter().getItemCount());
        select(screen, R.id.spinnerBank, "HDFC Bank");
        int before = AppTestSupport.server().orders("501001").size();
        submit(screen);
        assertEquals(before + 1, AppTestSupport.server().orders("501001").size());
        assertLastOrder("childProductName", "Gamma Gold Fund of Fund - Growth", "childAmount", 3500.0);
    }

    @Test
    public void emptyAmountAndAnEleventhRowAreRefused() {
        FreshPurchaseActivity screen = freshPurchase();
        // An empty amount is refused with an alert and the cart stays empty.
        addRow(screen, "Alpha Mutual Fund", "Alpha Bluechip", "");
        assertEquals("Please enter amount.", lastMessage());
        assertEquals(0, cart(screen).getAdapter().getItemCount());

        for (int i = 0; i < 10; i++) {
            addRow(screen, "Alpha Mutual Fund", "Alpha Bluechip", "1000");
        }
        // Ten rows fill the cart, so this eleventh add is refused with the maximum-ten message and
        // the count stays at 10.
        addRow(screen, "Alpha Mutual Fund", "Alpha Bluechip", "1000");
        assertEquals(Constant.MAXIMUM_TEN_TRANSACTION, lastMessage());
        assertEquals(10, cart(screen).getAdapter().getItemCount());
    }
}
