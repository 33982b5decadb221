/*
 * Checks that a systematic withdrawal on a held folio, with an amount and a payout bank, is
 * submitted and recorded with that folio and scheme. The test never picks a frequency, yet the
 * order carries Monthly, so that is the screen's default.
 */
package com.rm.client.activity;

import static com.rm.client.activity.TransTestSupport.chooseFolio;
import static com.rm.client.activity.TransTestSupport.enter;
import static com.rm.client.activity.TransTestSupport.assertLastOrder;
import static com.rm.client.activity.TransTestSupport.openFromTransactTab;
import static com.rm.client.activity.TransTestSupport.select;
import static com.rm.client.activity.TransTestSupport.submit;
import static org.junit.Assert.assertEquals;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SWPActivityTest {

    @Test
    public void swpReachesTheOrderHistory() {
        SWPActivity swp = openFromTransactTab(R.id.imgSWP, SWPActivity.class);
        chooseFolio(swp, "Beta Mutual Fund", "Beta Flexi Cap");
        enter(swp, "2000");
        select(swp, R.id.spnBank, "HDFC Bank");
        swp.findViewById(R.id.btnAddScheme).performClick();

        assertEquals("Your order has been placed successfully.", submit(swp));
        assertLastOrder("transactionType", "SWP",
                "childProductName", "Beta Flexi Cap Fund - Growth",
                "folio", "B2001/45",
                "sipFrequencyId", "Monthly",
                "childAmount", 2000.0);
    }
}
