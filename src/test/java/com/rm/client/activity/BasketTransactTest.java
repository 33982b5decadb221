/*
 * Drives the basket purchase screen from end to end in Robolectric. transact() reaches the screen
 * from a basket's chart, but only after a directly started sync has loaded the client's IINs. The
 * first test types an amount and checks the per-fund split on screen, then the orders recorded by
 * the test server. The second test checks that an amount under the minimum is refused, with the
 * server's order count unchanged.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.server;
import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.BasketFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.service.ApiService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BasketTransactTest {

    /** Opens the basket's chart, lets the dashboard's background sync load the IINs, and taps "Invest in ... Basket". */
    private static BasketTransact transact(int basket, int choice) {
        // The second argument is the radio button id picked on the chart. Here it is sip_rbtn or
        // lumpsum_rbtn, and the orders checked below carry the matching transaction type.
        BasketChartActivity chart = BasketHighlightActivityTest.chartOf(basket, choice);
        Intent sync = new Intent(RuntimeEnvironment.getApplication(), ApiService.class).putExtra(ApiService.REQUEST_STRING, ApiService.APIS_DESKTOP);
        // The sync command is run on a service built by hand. The wait below holds the purchase
        // click back until MFApplication holds an IIN response.
        Robolectric.buildService(ApiService.class, sync).create().startCommand(0, 1);
        waitUntil(() -> MFApplication.getInstance().getClientIINResponse() != null);
        chart.findViewById(R.id.btn_purchase).performClick();
        // The chart starts BasketTransact by intent. That intent is taken from the chart's shadow
        // and used to build the screen, so any extras the chart put on it reach the screen.
        return Robolectric.buildActivity(BasketTransact.class, shadowOf(chart).getNextStartedActivity()).setup().get();
    }

    private static String dialogMessage() {
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Gives an empty string when the latest dialog has no standard message view, so callers
        // can compare it without a null check.
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void investingSplitsTheAmountByShareAndPlacesTheOrders() {
        BasketTransact transact = transact(2, R.id.sip_rbtn);
        ((EditText) transact.findViewById(R.id.basket_transact_amount)).setText("10001");
        RecyclerView rows = transact.findViewById(R.id.basket_transact_list);
        // Idling the main looper runs the posted work, so the rows show the split for the amount
        // just typed.
        shadowOf(Looper.getMainLooper()).idle();
        // The first fund gets 60% of 10001, which is 6000.6, shown as 6,000 with the fraction
        // dropped. The second gets 4,001 instead of the 4,000.4 that 40% alone would give, so the
        // two rows still add up to 10001.
        assertEquals("Rs. 6,000 (60.00%)", text(rows, 0, R.id.amount));
        assertEquals("Rs. 4,001 (40.00%)", text(rows, 1, R.id.amount));

        transact.findViewById(R.id.basket_transact_submit).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && dialogMessage().equals("Your basket order has been placed."));
        Map<Object, Object> amounts = new HashMap<>();
        // The first two orders recorded for account 501001 are compared. Keying them by fund name
        // makes the amount checks independent of the order they come back in.
        for (Map<String, Object> order : server().orders("501001").subList(0, 2)) {
            amounts.put(order.get("childProductName"), order.get("childAmount"));
            assertEquals("SIP<br>(New)", order.get("transactionType"));
            assertEquals("Monthly", order.get("sipFrequencyId"));
        }
        assertEquals(6000.0, amounts.get("Beta Corporate Bond Fund - Growth"));
        assertEquals(4001.0, amounts.get("Gamma Short Term Debt Fund - Growth"));
    }

    @Test
    public void amountBelowTheBasketMinimumIsRefused() {
        BasketTransact transact = transact(1, R.id.lumpsum_rbtn);
        ((EditText) transact.findViewById(R.id.basket_transact_amount)).setText("4000");
        // The count is taken before submitting, so the last assertion shows that the refused order
        // never reached the server.
        int before = server().orders("501001").size();
        transact.findViewById(R.id.basket_transact_submit).performClick();
        // The dialog is read with no wait, so the minimum check must show its refusal on the click
        // itself, before any request.
        assertEquals("Minimum amount is Rs. 5000", dialogMessage());
        assertEquals(before, server().orders("501001").size());
    }
}
