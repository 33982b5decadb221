/*
 * Tests of the family-asset pie, tab 1 of the portfolio page, opened through
 * PortfolioTestSupport.chartPage. chartPage clears PieChart.getRetanglesFamily() and waits until
 * it holds the drawn slices' rectangles. slices keys each value by its ChartClick strIntentFor.
 * tapSlice presses a slice's centre and returns the intent it starts, which is fed into a fresh
 * AssetListActivity whose rows are counted. The refresh test uses requestsWithin, which counts the
 * distinct objects the page's portFolioResponseCall field takes within two seconds.
 */
package com.rm.client.fragment;

import static com.rm.client.AppTestSupport.server;
import static com.rm.client.fragment.PortfolioTestSupport.chart;
import static com.rm.client.fragment.PortfolioTestSupport.chartPage;
import static com.rm.client.fragment.PortfolioTestSupport.requestsWithin;
import static com.rm.client.fragment.PortfolioTestSupport.slices;
import static com.rm.client.fragment.PortfolioTestSupport.tapSlice;
import static com.rm.client.fragment.PortfolioTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartClick;
import com.github.mikephil.charting.charts.PieChart;
import com.rm.client.R;
import com.rm.client.activity.AssetListActivity;
import com.rm.client.dbmanger.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The family-asset pie of client1's family of six. */
@RunWith(RobolectricTestRunner.class)
public class FamilyFragmentTest {

    @Test
    public void pieShowsTheFamilysEquityAndPooledDebtWithTheTotalInTheCentre() {
        Fragment page = chartPage(1, PieChart.getRetanglesFamily());
        Map<String, Float> slices = slices(PieChart.getRetanglesFamily());
        assertEquals(2, slices.size());
        // The tolerance of 1 absorbs float rounding, since values near a million are held as
        // floats.
        assertEquals(950422.07f, slices.get("Equity"), 1f);
        // debt 384799.76 + liquid 118644.81 + gold 91497.25
        assertEquals(594941.82f, slices.get("Debt"), 1f);
        // The two slices sum to 950422.07 + 594941.82 = 1545363.89, and dividing by 100000 and
        // keeping two decimals gives the 15.45 that the centre must show.
        String centre = chart(page).getCenterText().toString();
        // The centre text is passed as the message, so a failure shows what was actually drawn.
        assertTrue(centre, centre.contains("₹15.45 L"));
    }

    @Test
    public void debtSliceListsTheFamilysDebtLiquidAndGoldHoldings() {
        Fragment page = chartPage(1, PieChart.getRetanglesFamily());
        Intent intent = tapSlice(page, PieChart.getRetanglesFamily(), "Debt");
        RecyclerView holdings = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get()
                .findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 8);
    }

    @Test
    public void centreListsEveryHoldingOfTheFamily() {
        Fragment page = chartPage(1, PieChart.getRetanglesFamily());
        // circle_img is the centre of the pie. Tapping it starts an intent whose Data extra is a
        // ChartClick, checked below.
        page.getView().findViewById(R.id.circle_img).performClick();
        Intent intent = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals("Center", ((ChartClick) intent.getSerializableExtra("Data")).getStrIntentFor());
        RecyclerView holdings = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get()
                .findViewById(R.id.assetlist_recyclerView);
        // Twelve rows, against eight for the Debt slice, because the centre lists holdings of
        // every asset class.
        waitForRows(holdings, 12);
    }

    @Test
    public void failedRefreshesKeepTheCacheAndStop() {
        FamilyFragment page = (FamilyFragment) chartPage(1, PieChart.getRetanglesFamily());
        // an error status leaves the cached portfolio in place
        server().answer("DashboardNew", 500);
        page.onResume();
        // The count is ignored here: the call only lets the failed refresh finish before the cache
        // is checked.
        requestsWithin(() -> page.portFolioResponseCall);
        assertNotNull(DatabaseManager.getInstance(page.getActivity()).getPortFolioFamilyAssest());
        // a reply that is no portfolio fails the call: one retry with a new token, then no more
        server().answer("DashboardNew", "no portfolio");
        page.onResume();
        // requestsWithin counts each new value portFolioResponseCall takes. A bound of two
        // therefore allows the first call and one retry, while repeated retries over two seconds
        // would exceed it.
        assertTrue(requestsWithin(() -> page.portFolioResponseCall) <= 2);
    }
}
