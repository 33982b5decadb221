/*
 * Checks a switch of all units from a held scheme into a new target scheme of the same fund house.
 * The order must record the source scheme and folio, the target by product id, and the all-units
 * flag, which arrives as 1.0.
 */
package com.rm.client.activity;

import static com.rm.client.activity.TransTestSupport.chooseFolio;
import static com.rm.client.activity.TransTestSupport.assertLastOrder;
import static com.rm.client.activity.TransTestSupport.openFromTransactTab;
import static com.rm.client.activity.TransTestSupport.pick;
import static com.rm.client.activity.TransTestSupport.submit;
import static org.junit.Assert.assertEquals;

import android.widget.RadioButton;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwitchActivityTest {

    @Test
    public void switchOfAllUnitsIntoANewTargetSchemeReachesTheOrderHistory() {
        SwitchActivity switchScreen = openFromTransactTab(R.id.imgSwitch, SwitchActivity.class);
        chooseFolio(switchScreen, "Gamma Mutual Fund", "Gamma Gold");
        ((RadioButton) switchScreen.findViewById(R.id.rbTargetNew)).setChecked(true);
        pick(switchScreen, R.id.actvTargetScheme, "Gamma Short Term Debt");
        ((RadioButton) switchScreen.findViewById(R.id.rbAllUnits)).setChecked(true);
        // The new-target option is set before the target is picked, and all units takes the place
        // of an amount, which is why enter is never called.
        switchScreen.findViewById(R.id.btnAddScheme).performClick();

        assertEquals("Your order has been placed successfully.", submit(switchScreen));
        assertLastOrder("transactionType", "Switch",
                "childProductName", "Gamma Gold Fund of Fund - Growth",
                "folio", "G3001/07",
                "targetProductId", 3102.0,
                "isAllUnits", 1.0);
    }
}
