/*
 * Tests of AssetListActivity, opened with the intent that equitySlice builds after logging client1
 * in through the login screen. One test loads the holdings online, then rebuilds the list offline
 * and still finds them. Another follows a holding into AssetDetailActivity and back through its
 * home action. A third breaks the holding-data answer and counts the token requests that follow.
 * tokenCallsInASecond polls MFApplication's current token call while the looper runs.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.PortfolioTestSupport.text;
import static com.rm.client.fragment.PortfolioTestSupport.waitForRows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartClick;
import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.application.MFApplication;
import com.rm.client.model.response.AssetsListResponse;
import com.rm.client.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/** The holdings list of client1's equity slice, as the individual pie opens it. */
@RunWith(RobolectricTestRunner.class)
public class AssetListActivityTest {

    /**
     * The ChartClick values "My" and "Equity" and the IntentFor extra "MyChart" reproduce what the
     * individual pie's equity slice sends.
     */
    static Intent equitySlice() {
        AppTestSupport.loginAs("client1", "Pass@123");
        ChartClick chartClick = new ChartClick();
        chartClick.setStrIntent("My");
        chartClick.setStrIntentFor("Equity");
        return new Intent(MFApplication.getContext(), AssetListActivity.class)
                .putExtra("IntentFor", "MyChart").putExtra("Data", chartClick);
    }

    /** Runs the main looper for a second and counts the token requests seen, the current one included. */
    static int tokenCallsInASecond() {
        // An identity set counts each distinct Call object once, however many polls observe it and
        // whatever its equals does.
        Set<Object> calls = Collections.newSetFromMap(new IdentityHashMap<>());
        calls.add(MFApplication.getInstance().kuberTokenResponseCall);
        long end = System.currentTimeMillis() + 1000;
        // The condition turns true only after a second, so the looper runs many 20 ms passes, and
        // each pass records the call current at that moment.
        waitUntil(() -> {
            calls.add(MFApplication.getInstance().kuberTokenResponseCall);
            return System.currentTimeMillis() > end;
        });
        return calls.size();
    }

    @Test
    public void storedHoldingsAreShownWithoutNetwork() {
        Intent intent = equitySlice();
        // The first, online build loads the holdings, which the offline build below then shows.
        waitForRows(Robolectric.buildActivity(AssetListActivity.class, intent).setup().get()
                .findViewById(R.id.assetlist_recyclerView), 2);

        ConnectivityManager cm = (ConnectivityManager) MFApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection for the second build.
        shadowOf(cm).setActiveNetworkInfo(null);
        RecyclerView holdings = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get()
                .findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 2);
        assertEquals("Beta Flexi Cap Fund - Growth", text(holdings, 1, R.id.txtSchemeName));
    }

    @Test
    public void holdingOpensItsAssetWiseTransactionsAndTheirHomeActionClosesTheList() {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, equitySlice()).setup().get();
        RecyclerView holdings = list.findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 2);
        // Row 1 is the holding whose datum carries folio B2001/45. The resulting intent also
        // carries the asset type Equity and the filter flag set to true.
        holdings.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detailIntent = shadowOf(list).getNextStartedActivity();
        assertEquals("B2001/45", ((AssetsListResponse.ClientPortfolioDatum) detailIntent.getSerializableExtra(Constant.EXTRA_MODEL_ASSETLIST)).getFolioNo());
        assertEquals("Equity", detailIntent.getStringExtra(Constant.ASSETTYPE));
        assertTrue(detailIntent.getBooleanExtra(Constant.ISFILTERD, false));

        AssetDetailActivity detail = Robolectric.buildActivity(AssetDetailActivity.class, detailIntent).setup().get();
        waitForRows(detail.findViewById(R.id.assetdetail_recyclerView), 3);
        shadowOf(detail).clickMenuItem(R.id.action_home);
        assertEquals(200, shadowOf(detail).getResultCode());
        // Handing the detail's result code 200 back to the list finishes the list, which is what
        // the home action needs.
        shadowOf(list).receiveResult(detailIntent, 200, null);
        assertTrue(list.isFinishing());
    }

    @Test
    public void failingTransactionsAskForOneNewTokenOnly() {
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, equitySlice()).setup().get();
        RecyclerView holdings = list.findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 2);
        holdings.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The answer changes only after the click, so the list already has its rows, and the
        // detail's holding request gets a body that cannot be read as holdings.
        AppTestSupport.server().answer("GetHoldingData", "not a holding");
        Robolectric.buildActivity(AssetDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // The request of onResume and at most one more.
        assertTrue(tokenCallsInASecond() <= 2);
    }
}
