/*
 * Tests of client1's individual pie, tab 0 of the portfolio page, reached through
 * PortfolioTestSupport.chartPage with PieChart.getRetanglesMy(). The first test checks the two
 * slice values and the centre text. The second follows a tap from the Equity slice to
 * AssetListActivity, then from a holding to AssetDetailActivity, and reads transaction rows. The
 * third drives one page through a sequence of server answers and visibility changes. It checks
 * that the cache survives an error status, that retries stop, that the centre still gets a date
 * from a one-row payload, and that hidden or token-failing first loads drop their dialog.
 */
package com.rm.client.fragment;

import static com.rm.client.AppTestSupport.server;
import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.PortfolioTestSupport.chart;
import static com.rm.client.fragment.PortfolioTestSupport.chartPage;
import static com.rm.client.fragment.PortfolioTestSupport.requestsWithin;
import static com.rm.client.fragment.PortfolioTestSupport.slices;
import static com.rm.client.fragment.PortfolioTestSupport.tapSlice;
import static com.rm.client.fragment.PortfolioTestSupport.text;
import static com.rm.client.fragment.PortfolioTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.rm.client.R;
import com.rm.client.activity.AssetDetailActivity;
import com.rm.client.activity.AssetListActivity;
import com.rm.client.dbmanger.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The individual pie of client1 and its drill-down to holdings and transactions. */
@RunWith(RobolectricTestRunner.class)
public class IndividualfragmentTest {

    @Test
    public void pieShowsTheClientsEquityAndPooledDebtWithTheTotalInTheCentre() {
        Fragment page = chartPage(0, PieChart.getRetanglesMy());
        Map<String, Float> slices = slices(PieChart.getRetanglesMy());
        assertEquals(2, slices.size());
        assertEquals(443446.32f, slices.get("Equity"), 1f);
        // debt 214935.18 + liquid 87067.26 + gold 65909.03
        assertEquals(367911.47f, slices.get("Debt"), 1f);
        String centre = chart(page).getCenterText().toString();
        // 443446.32 + 367911.47 = 811357.79, which divided by 100000 gives 8.11. The date after
        // "As on " is not checked here.
        assertTrue(centre, centre.contains("Current Value\n₹8.11 L\nAs on "));
    }

    @Test
    public void equitySliceListsTheEquityHoldingsAndAHoldingItsTransactions() {
        Fragment page = chartPage(0, PieChart.getRetanglesMy());
        Intent intent = tapSlice(page, PieChart.getRetanglesMy(), "Equity");
        // The slice starts AssetListActivity, and its "IntentFor" extra is "MyChart".
        assertEquals(AssetListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("MyChart", intent.getStringExtra("IntentFor"));

        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get();
        RecyclerView holdings = list.findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 2);
        assertEquals("Alpha Bluechip Fund - Growth", text(holdings, 0, R.id.txtSchemeName));
        assertEquals("Beta Flexi Cap Fund - Growth", text(holdings, 1, R.id.txtSchemeName));

        // Tapping the first holding starts AssetDetailActivity, which is built from the captured
        // intent.
        holdings.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        AssetDetailActivity detail = Robolectric.buildActivity(AssetDetailActivity.class, detailIntent).setup().get();
        RecyclerView transactions = detail.findViewById(R.id.assetdetail_recyclerView);
        waitForRows(transactions, 3);
        // Row 0 carries the folio, and the transactions follow from row 1.
        assertEquals("Folio: F1001/11", text(transactions, 0, R.id.txtFolioNo));
        assertEquals("Purchase", text(transactions, 1, R.id.txtTrxnType));
        // The amount uses Indian digit grouping: commas after the first three digits from the
        // right, then every two.
        assertEquals("₹ 1,00,000.00", text(transactions, 1, R.id.txtAmount));
        assertEquals("2352.94", text(transactions, 1, R.id.txtUnits));
        assertEquals("SIP", text(transactions, 2, R.id.txtTrxnType));
    }

    @Test
    public void failedRefreshesKeepTheCacheAndStopAndAHiddenFirstLoadClosesItsDialog() {
        Individualfragment page = (Individualfragment) chartPage(0, PieChart.getRetanglesMy());
        DatabaseManager db = DatabaseManager.getInstance(page.getActivity());
        // an error status leaves the cached portfolio in place
        server().answer("DashboardNew", 500);
        page.onResume();
        // The count is ignored: the call only lets the failed refresh finish before the cache is
        // checked.
        requestsWithin(() -> page.portFolioResponseCall);
        assertNotNull(db.getPortFolioIndividual());
        // a reply that is no portfolio fails the call: one retry with a new token, then no more
        server().answer("DashboardNew", "no portfolio");
        page.onResume();
        // requestsWithin counts each new portFolioResponseCall, so at most two allows the first
        // call and one retry.
        assertTrue(requestsWithin(() -> page.portFolioResponseCall) <= 2);

        // four or fewer asset rows still give the centre its total and date
        server().answer("DashboardNew", Map.of("status", "Success", "payload", List.of(Map.of("ClientIndividual",
                List.of(Map.of("AssetClass", "Equity", "AUM", 1000, "LastUpdateKey", "01-Jan-2020"))))));
        page.onResume();
        waitUntil(() -> String.valueOf(chart(page).getCenterText()).contains("As on 01-Jan-2020"));

        // a first load whose token arrives while the page is hidden
        db.insertPortFolioIndividual(null);
        page.getParentFragmentManager().beginTransaction().hide(page).commitNow();
        page.onResume();
        waitUntil(() -> page.progressDialog == null);

        // a first load whose token request fails closes its dialog as well
        page.getParentFragmentManager().beginTransaction().show(page).commitNow();
        server().answer("GetAccessToken", 500);
        page.onResume();
        waitUntil(() -> page.progressDialog == null);
    }
}
