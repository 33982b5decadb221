package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.dbmanger.DatabaseManager;
import com.rm.client.fragment.MfGainLossFragment;
import com.rm.client.fragment.MfHoldingFragment;
import com.rm.client.fragment.MfTransactionFragment;
import com.rm.client.model.response.MfDesktopHolding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * "Email Reports" of client1 against the stand-in: the portfolio header and the three report tabs. The
 * dates chosen lie in 2023-2024, where the seed has transactions (the pickers reach back to 1 January four
 * years before the current one).
 */
@RunWith(RobolectricTestRunner.class)
public class EmailReportActivityTest {

    /** Logs in as client1 and opens Email Reports as the dashboard's menu does, once header and family list are in. */
    static EmailReportActivity reports() {
        AppTestSupport.loginAs("client1", "Pass@123");
        // The family list is kept in a static field: drop that of an earlier test, so the wait below is for this one's.
        MFApplication.getInstance().setFamilyDataResponse(null);
        EmailReportActivity screen = Robolectric.buildActivity(EmailReportActivity.class).setup().get();
        waitUntil(() -> text(screen, R.id.xirr_ret_text_view).length() > 0 && tab(screen, 0) != null
                && ((Spinner) tab(screen, 0).getView().findViewById(R.id.spnselectaccount)).getCount() > 0);
        return screen;
    }

    static String text(EmailReportActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The fragment of that tab, once the pager has made it. */
    static Fragment tab(EmailReportActivity screen, int position) {
        Class<?> type = position == 0 ? MfGainLossFragment.class : position == 1 ? MfHoldingFragment.class : MfTransactionFragment.class;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == type && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    /** Picks a date (d, month 1-12, year) in the picker that the date view opens. */
    static void pickDate(Fragment tab, int viewId, int day, int month, int year) {
        tab.getView().findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowAlertDialog.getLatestAlertDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> !picker.isShowing());
    }

    /** On that tab: chooses the account and the dates as a user would, then taps the e-mail button. */
    static Fragment fillAndSend(EmailReportActivity screen, int position, String account, int[] from, int[] to) {
        ((ViewPager) screen.findViewById(R.id.homeViewPager)).setCurrentItem(position);
        waitUntil(() -> tab(screen, position) != null);
        Fragment tab = tab(screen, position);
        Spinner accounts = tab.getView().findViewById(R.id.spnselectaccount);
        waitUntil(() -> accounts.getCount() > 0);
        for (int i = 0; i < accounts.getCount(); i++) {
            if (account.equals(accounts.getItemAtPosition(i))) {
                accounts.setSelection(i);
            }
        }
        // The account's own choice first fills in this year's dates; the user's dates come after.
        TextView fromDate = tab.getView().findViewById(R.id.from_date);
        waitUntil(() -> !"From Date".contentEquals(fromDate.getText()));
        pickDate(tab, R.id.from_date, from[0], from[1], from[2]);
        pickDate(tab, R.id.to_date, to[0], to[1], to[2]);
        ShadowAlertDialog.reset();
        tab.getView().findViewById(R.id.emailbtn).performClick();
        return tab;
    }

    /** E-mails that tab's report and returns what reached the stand-in's outbox. */
    static Map<String, Object> emailReport(EmailReportActivity screen, int position, String account, int[] from, int[] to) {
        fillAndSend(screen, position, account, from, to);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("E-mail Report sent to client's registered email id.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        List<Map<String, Object>> outbox = AppTestSupport.server().outbox();
        return outbox.get(outbox.size() - 1);
    }

    @Test
    public void headerShowsCurrentValueInvestedAndReturns() {
        EmailReportActivity screen = reports();
        // client1's six holdings at the seed's NAVs: value 811357.78 on 590000 invested.
        assertEquals("\u20B9  8,11,357.78", text(screen, R.id.txtCurrentValue));
        assertEquals("\u20B9  5,90,000.00", text(screen, R.id.txtInvested));
        assertEquals("37.52%", text(screen, R.id.abs_ret_text_view));
        // Annualised return and XIRR move with the date: those of the stand-in's "Total" row, as stored.
        List<MfDesktopHolding.ClientPortfolioDatum> rows =
                DatabaseManager.getInstance(screen).getMfDesktopHoldingData().getPayload().get(0).getClientPortfolioData();
        MfDesktopHolding.ClientPortfolioDatum total = rows.get(rows.size() - 1);
        assertEquals("Total", total.getSchemeNam());
        assertEquals(String.format(Locale.US, "%.2f%%", total.getAnnReturn()), text(screen, R.id.ann_ret_text_view));
        assertEquals(String.format(Locale.US, "%.2f%%", total.getXIRR()), text(screen, R.id.xirr_ret_text_view));
    }

    @Test
    public void eachTabEmailsItsReportForTheAccountAndDatesChosen() {
        EmailReportActivity screen = reports();
        Map<String, Object> gainLoss = emailReport(screen, 0, "Ravi Rao", new int[]{1, 1, 2023}, new int[]{31, 12, 2023});
        assertEquals("gainLossReport", gainLoss.get("type"));
        assertEquals("CL1002", gainLoss.get("accountId"));
        assertEquals("01-Jan-2023", gainLoss.get("fromDate"));
        assertEquals("31-Dec-2023", gainLoss.get("toDate"));
        Map<String, Object> holding = emailReport(screen, 1, "ALL", new int[]{1, 2, 2023}, new int[]{30, 6, 2024});
        assertEquals("holdingReport", holding.get("type"));
        assertEquals("All", holding.get("accountId"));
        assertEquals("01-Feb-2023", holding.get("fromDate"));
        assertEquals("30-Jun-2024", holding.get("toDate"));
        Map<String, Object> transaction = emailReport(screen, 2, "Asha Rao", new int[]{15, 3, 2024}, new int[]{30, 9, 2024});
        assertEquals("transactionReport", transaction.get("type"));
        assertEquals("CL1001", transaction.get("accountId"));
        assertEquals("15-Mar-2024", transaction.get("fromDate"));
        assertEquals("30-Sep-2024", transaction.get("toDate"));
    }

    @Test
    public void failingPortfolioAsksForOneNewTokenOnly() {
        AppTestSupport.loginAs("client1", "Pass@123");
        AppTestSupport.server().answer("DashboardNew", "not a portfolio");
        int toasts = ShadowToast.shownToastCount();
        Robolectric.buildActivity(EmailReportActivity.class).setup();
        waitUntil(() -> ShadowToast.shownToastCount() >= toasts + 2);
        assertEquals(1, AssetListActivityTest.tokenCallsInASecond());
    }

    @Test
    public void toDateBeforeFromDateIsRefused() {
        EmailReportActivity screen = reports();
        int sent = AppTestSupport.server().outbox().size();
        fillAndSend(screen, 2, "Asha Rao", new int[]{1, 6, 2024}, new int[]{1, 3, 2024});
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals("To Date should be greater than From Date", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, AppTestSupport.server().outbox().size());
    }

    @Test
    public void leavingWhileAReportIsSentLeavesNoLoaderOnReturn() {
        EmailReportActivity screen = reports();
        fillAndSend(screen, 2, "Asha Rao", new int[]{15, 3, 2024}, new int[]{30, 9, 2024});
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertNull(screen.progressDialog);
    }
}
