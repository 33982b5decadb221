/*
 * Tests the redeem screen for client1. A row redeeming units of a held scheme is added to the cart
 * and submitted, which empties the cart. A unit count above the holding is refused with the
 * server's message and leaves both history and cart unchanged. Rows can be loaded back into the
 * form for editing, or deleted. redeemUnits builds the one-row starting cart that every test uses.
 */
package com.rm.client.activity;

import static com.rm.client.activity.TransTestSupport.cart;
import static com.rm.client.activity.TransTestSupport.chooseFolio;
import static com.rm.client.activity.TransTestSupport.enter;
import static com.rm.client.activity.TransTestSupport.assertLastOrder;
import static com.rm.client.activity.TransTestSupport.openFromTransactTab;
import static com.rm.client.activity.TransTestSupport.pick;
import static com.rm.client.activity.TransTestSupport.select;
import static com.rm.client.activity.TransTestSupport.submit;
import static com.rm.client.fragment.BasketFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.AppTestSupport;
import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RedeemActivityTest {

    /** Redeem screen with one row: that many units of Alpha Bluechip (folio F1001/11), paid to the HDFC account. */
    private static RedeemActivity redeemUnits(String units) {
        RedeemActivity redeem = openFromTransactTab(R.id.imgRedeem, RedeemActivity.class);
        chooseFolio(redeem, "Alpha Mutual Fund", "Alpha Bluechip");
        ((RadioButton) redeem.findViewById(R.id.rbUnits)).setChecked(true);
        enter(redeem, units);
        select(redeem, R.id.spnBank, "HDFC Bank");
        redeem.findViewById(R.id.btnAddScheme).performClick();
        return redeem;
    }

    @Test
    public void submittedRedeemReachesTheOrderHistory() {
        RedeemActivity redeem = redeemUnits("10");
        assertEquals(1, cart(redeem).getAdapter().getItemCount());

        // A successful submit both records the order and empties the cart, which is checked after
        // the order fields.
        assertEquals("Your order has been placed successfully.", submit(redeem));
        assertLastOrder("transactionType", "Redemption",
                "childProductName", "Alpha Bluechip Fund - Growth",
                "folio", "F1001/11",
                "redemptionSwitchType", "Units",
                "noOfUnitsOrAmount", 10.0);
        assertEquals(0, cart(redeem).getAdapter().getItemCount());
    }

    @Test
    public void redeemOfMoreUnitsThanHeldShowsTheServersReason() {
        // 99999 units is above the 3543.42 held, so the server rejects the order; its message
        // shows the entered value as a double.
        RedeemActivity redeem = redeemUnits("99999");
        int before = AppTestSupport.server().orders("501001").size();

        assertEquals("Units entered (99999.0) exceed the 3543.42 units held in Alpha Bluechip Fund - Growth.", submit(redeem));
        // A refused submit adds no order and keeps the row in the cart so it can be corrected.
        assertEquals(before, AppTestSupport.server().orders("501001").size());
        assertEquals(1, cart(redeem).getAdapter().getItemCount());
    }

    @Test
    public void editLoadsTheRowBackAndDeleteRemovesIt() {
        RedeemActivity redeem = redeemUnits("10");
        // The second row redeems an amount rather than units, from another scheme, so the cart
        // holds one row of each mode.
        pick(redeem, R.id.actvScheme, "Alpha Liquid");
        ((RadioButton) redeem.findViewById(R.id.rbAmount)).setChecked(true);
        enter(redeem, "500");
        redeem.findViewById(R.id.btnAddScheme).performClick();
        RecyclerView rows = cart(redeem);
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_purchase_item_edit).performClick();
        // Editing row 0 refills the scheme field as folio/scheme name and restores units mode and
        // 10. Adding again replaces that row, so the count stays at 2 and the row shows 12 Units.
        assertEquals("F1001/11/Alpha Bluechip Fund - Growth", ((TextView) redeem.findViewById(R.id.actvScheme)).getText().toString());
        assertTrue(((RadioButton) redeem.findViewById(R.id.rbUnits)).isChecked());
        assertEquals("10", ((EditText) redeem.findViewById(R.id.etAmount)).getText().toString());
        enter(redeem, "12");
        redeem.findViewById(R.id.btnAddScheme).performClick();
        rows = cart(redeem);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(text(rows, 0, R.id.txtParchase_details).contains("12 Units"));

        // Deleting row 1 removes the amount row and leaves the edited units row first.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_purchase_item_delete).performClick();
        assertEquals(1, cart(redeem).getAdapter().getItemCount());
        assertTrue(text(cart(redeem), 0, R.id.txtParchase_details).contains("Alpha Bluechip"));
    }
}
