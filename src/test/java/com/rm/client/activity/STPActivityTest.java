/*
 * Checks a systematic transfer from a held scheme into another scheme of the same fund house, set
 * with an amount, frequency and debit day. The order must be recorded with the source scheme, the
 * target's product id and the frequency.
 */
package com.rm.client.activity;

import static com.rm.client.activity.TransTestSupport.chooseFolio;
import static com.rm.client.activity.TransTestSupport.enter;
import static com.rm.client.activity.TransTestSupport.assertLastOrder;
import static com.rm.client.activity.TransTestSupport.openFromTransactTab;
import static com.rm.client.activity.TransTestSupport.pick;
import static com.rm.client.activity.TransTestSupport.select;
import static com.rm.client.activity.TransTestSupport.submit;
import static org.junit.Assert.assertEquals;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class STPActivityTest {

    @Test
    public void stpIntoAHeldSchemeReachesTheOrderHistory() {
        STPActivity stp = openFromTransactTab(R.id.imgSTP, STPActivity.class);
        chooseFolio(stp, "Alpha Mutual Fund", "Alpha Bluechip");
        // The target is picked from its own field after the source folio is chosen; the order then
        // names the target by product id rather than by scheme name.
        pick(stp, R.id.actvTargetScheme, "Alpha Liquid");
        enter(stp, "1000");
        select(stp, R.id.spnFrequency, "Quarterly");
        select(stp, R.id.spnDebitDay, "5");
        stp.findViewById(R.id.btnAddScheme).performClick();

        assertEquals("Your order has been placed successfully.", submit(stp));
        assertLastOrder("transactionType", "STP",
                "childProductName", "Alpha Bluechip Fund - Growth",
                "targetProductId", 1102.0,
                "sipFrequencyId", "Quarterly",
                "childAmount", 1000.0);
    }
}
