/*
 * Tests of the dashboard's order summary tab, TabNumber 3, for client1. orderTab waits for the
 * fragment to attach and then for every adapter item to have a laid-out child, which the 2000dp
 * screen height in @Config allows. That lets row and tapAndReadDialog reach a view holder at any
 * position. The list test derives its expected rows from AppTestSupport.server().orders and label
 * instead of fixed values. pull triggers the SwipeRefreshLayout listener by reflection, and the
 * remaining tests check the dialogs, the reload after a resubmit, binding into a reused holder,
 * and ends of failed requests.
 */
package com.rm.client.fragment;

import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.BasketFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.platform.app.InstrumentationRegistry;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.application.MFApplication;
import com.rm.client.model.response.TransactionHistoryResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The "ORDER SUMMARY" tab against the stand-in's order history of client1 (a tall screen shows every row). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class OrderSummaryFragmentTest {

    /** Logs in as client1 and opens the dashboard on the "ORDER SUMMARY" tab once every row is laid out. */
    static OrderSummaryFragment orderTab() {
        Intent intent = AppTestSupport.loginAs("client1", "Pass@123").putExtra("TabNumber", 3);
        ClientDashBoard dashBoard = Robolectric.buildActivity(ClientDashBoard.class, intent).setup().get();
        // The fragment may be added after setup returns, so the test waits for it before casting.
        waitUntil(() -> dashBoard.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof OrderSummaryFragment));
        OrderSummaryFragment tab = (OrderSummaryFragment) dashBoard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderSummaryFragment).findFirst().get();
        // The wait needs every item to have a child. On a normal screen height the rows beyond the
        // visible area would not be laid out, and this wait would never end.
        waitUntil(() -> tab.recyclerView.getAdapter() != null
                && tab.recyclerView.getChildCount() == tab.recyclerView.getAdapter().getItemCount());
        return tab;
    }

    /** Adapter position of the order with that payment reference. */
    static int row(OrderSummaryFragment tab, String paymentRefNo) {
        // transactionHistoryList is read in adapter order, so its index is the adapter position
        // that findViewHolderForAdapterPosition expects.
        List<TransactionHistoryResponse.ResponseListObjectBean> list = tab.transactionHistoryList;
        for (int i = 0; i < list.size(); i++) {
            if (paymentRefNo.equals(list.get(i).getPaymentRefNo())) {
                return i;
            }
        }
        throw new AssertionError("no order " + paymentRefNo);
    }

    /** Taps a view of the order's row and waits for the dialog that answers it. */
    static String tapAndReadDialog(OrderSummaryFragment tab, String paymentRefNo, int viewId) {
        // The reset clears earlier dialogs, so the wait below is satisfied only by a dialog opened
        // after this tap.
        ShadowAlertDialog.reset();
        tab.recyclerView.findViewHolderForAdapterPosition(row(tab, paymentRefNo)).itemView.findViewById(viewId).performClick();
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * The status is lower-cased first, so any capitalisation matches. For example, "Completed"
     * gives "Success", while an unlisted status such as "Processing" falls to "In Process".
     */
    static String label(String status) {
        switch (status.toLowerCase()) {
            case "success":
            case "completed":
                return "Success";
            case "failed":
                return "Failed";
            case "pending":
                return "Pending";
            case "expired":
                return "Expired";
            default:
                return "In Process";
        }
    }

    @Test
    public void listShowsTheLast30DaysOfOrdersWithTheirStatus() {
        RecyclerView list = orderTab().recyclerView;
        // isAfter is strict, so an order created exactly 30 days ago to the minute is left out.
        LocalDateTime since = LocalDateTime.now().minusDays(30);
        // A createdDate in any other format makes parse throw DateTimeParseException and fails the
        // test.
        DateTimeFormatter created = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm");
        List<Map<String, Object>> orders = AppTestSupport.server().orders("client1").stream()
                .filter(o -> LocalDateTime.parse((String) o.get("createdDate"), created).isAfter(since))
                .collect(Collectors.toList());
        // Rows are compared index by index, so the server's order list and the screen list must be
        // in the same order.
        assertEquals(orders.size(), list.getAdapter().getItemCount());
        for (int i = 0; i < orders.size(); i++) {
            assertEquals(orders.get(i).get("childProductName"), text(list, i, R.id.scheme_name));
            assertEquals(label((String) orders.get(i).get("statusText")), text(list, i, R.id.staus_value));
        }
    }

    @Test
    public void retriggerOnAPendingOrderSendsTheLink() {
        assertEquals("Link has been sent successfully", tapAndReadDialog(orderTab(), "PR7003", R.id.retriggerLink));
        // The server's outbox records sent messages, and one of type paymentLink for PR7003 must
        // be among them.
        assertTrue(AppTestSupport.server().outbox().stream()
                .anyMatch(m -> "paymentLink".equals(m.get("type")) && "PR7003".equals(m.get("paymentRefNo"))));
    }

    @Test
    public void resubmitOfAnExpiredOrderSucceedsAndReloadsTheList() {
        OrderSummaryFragment tab = orderTab();
        // The same retriggerLink view on an expired order resubmits it instead of resending a
        // link, so the dialog text differs.
        assertEquals("Transaction Resubmitted successfully", tapAndReadDialog(tab, "PR7005", R.id.retriggerLink));
        // The reloaded list shows the order pending again, as the newest one.
        waitUntil(() -> tab.recyclerView.getChildCount() == tab.recyclerView.getAdapter().getItemCount());
        // The resubmitted order now sits at position 0, at the top of the list.
        assertEquals(0, row(tab, "PR7005"));
        assertEquals("Pending", text(tab.recyclerView, 0, R.id.staus_value));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anOrderOfAnotherStatusIsBoundIntoARecycledRow() {
        OrderSummaryFragment tab = orderTab();
        TransactionHistoryResponse.ResponseListObjectBean order = tab.transactionHistoryList.get(1);
        // The bean is changed in place, and then position 1 is bound into the holder that showed
        // position 0, as happens when a row is recycled.
        order.setStatusText("Rejected");
        RecyclerView.ViewHolder recycled = tab.recyclerView.findViewHolderForAdapterPosition(0);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) tab.recyclerView.getAdapter()).bindViewHolder(recycled, 1);
        assertEquals(order.getChildProductName(), ((TextView) recycled.itemView.findViewById(R.id.scheme_name)).getText().toString());
        // The raw status "Rejected" is expected, not a label() mapping, and it must replace the
        // text the reused holder showed before.
        assertEquals("Rejected", ((TextView) recycled.itemView.findViewById(R.id.staus_value)).getText().toString());
    }

    @Test
    public void infoOfAFailedOrderShowsItsRejectionReason() {
        // The reinitiate view of a failed order opens a dialog with the reason, and trim drops the
        // whitespace around the message.
        assertEquals("Mandate HDFC7000000001 rejected by the bank: signature mismatch.",
                tapAndReadDialog(orderTab(), "PR7002", R.id.reinitiate).trim());
    }

    /** Pulls the list down as a user would: the spinner turns and the layout's listener runs. */
    static void pull(OrderSummaryFragment tab) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, and getDeclaredField throws
        // NoSuchFieldException if it is absent.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Calling onRefresh directly does not start the spinner, so it is turned on first. The
        // wait below then checks that the fragment turns it off.
        tab.refreshLayout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(tab.refreshLayout)).onRefresh();
        waitUntil(() -> !tab.refreshLayout.isRefreshing());
    }

    @Test
    public void pullToRefreshStopsItsSpinnerWhateverTheOutcome() throws Exception {
        OrderSummaryFragment tab = orderTab();
        // No orders in the window any more: the old rows go and the blank view shows.
        AppTestSupport.server().answer("v2/client/trxnHistory", Map.of("status", "success", "responseListObject", List.of()));
        pull(tab);
        assertEquals(0, tab.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, tab.blankordersummary.getVisibility());
        // A fail reply with a reason code is the second outcome whose spinner must stop.
        AppTestSupport.server().answer("v2/client/trxnHistory", Map.of("status", "fail", "reasonCode", "Token Expired"));
        pull(tab);
        ConnectivityManager network = (ConnectivityManager) MFApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network simulates being offline for the third pull.
        shadowOf(network).setActiveNetworkInfo(null);
        pull(tab);
        // The network is restored before the server stops, so the last pull reaches the request
        // and fails on the connection.
        shadowOf(network).setActiveNetworkInfo(online);
        AppTestSupport.server().stop();
        pull(tab);
    }

    @Test
    public void resendLinkFailureClosesTheLoaderAndALateAnswerAfterLeavingDoesNotCrash() {
        OrderSummaryFragment tab = orderTab();
        ClientDashBoard dashBoard = (ClientDashBoard) tab.getActivity();
        // The tap is wrapped in a Runnable so the same resend can be made twice, before and after
        // the activity is destroyed.
        Runnable resend = () -> tab.recyclerView.findViewHolderForAdapterPosition(row(tab, "PR7003"))
                .itemView.findViewById(R.id.retriggerLink).performClick();
        AppTestSupport.server().stop();
        resend.run();
        // The toast text is compared with the msg_reaload_dashboard string resource to show that
        // the failed resend has finished.
        waitUntil(() -> dashBoard.getString(R.string.msg_reaload_dashboard).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the loader field on the dashboard must be null.
        assertNull(dashBoard.progressDialog);
        resend.run();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(dashBoard);
        // No state is left to wait on, so the wait just polls for two seconds. The test passes if
        // the late failure throws nothing after destruction.
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
    }
}
