/*
 * Tests of the family-holding pie, tab 2 of the portfolio page, whose slices are keyed by a
 * member's MFCode plus one "Others" slice. Each test opens the page through
 * PortfolioTestSupport.chartPage with PieChart.getRetanglesFamilyHolding() as the rectangle map.
 * Slice values and the centre total are checked. A member slice opens AssetListActivity, while
 * "Others" opens OtherFamilyMemberActivity, whose rows open AssetListActivity in turn. Further
 * tests check that a failing refresh stops retrying, that a hidden first load drops its dialog,
 * and that the "Others" list empties when the family data shrinks to three members.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.rm.client.R;
import com.rm.client.activity.AssetListActivity;
import com.rm.client.activity.OtherFamilyMemberActivity;
import com.rm.client.application.MFApplication;
import com.rm.client.dbmanger.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The family-holding pie of client1's family of six: the top four members and "Others". */
@RunWith(RobolectricTestRunner.class)
public class FamilyholdingWiseTest {

    @Test
    public void pieShowsTheTopFourMembersAndOthersWithTheFamilyTotal() {
        Fragment page = chartPage(2, PieChart.getRetanglesFamilyHolding());
        Map<String, Float> slices = slices(PieChart.getRetanglesFamilyHolding());
        // Five slices means the four largest members plus one pooled slice for the rest.
        assertEquals(5, slices.size());
        assertEquals(811357.78f, slices.get("MF1001"), 1f);
        assertEquals(418102.76f, slices.get("MF1002"), 1f);
        assertEquals(192872.89f, slices.get("MF1003"), 1f);
        assertEquals(65864.69f, slices.get("MF1004"), 1f);
        // Lata 31577.55 + Dev 25588.22
        assertEquals(57165.77f, slices.get("Others"), 1f);
        String centre = chart(page).getCenterText().toString();
        // The five slices sum to 811357.78 + 418102.76 + 192872.89 + 65864.69 + 57165.77 =
        // 1545363.89, the same total as the family-asset pie, so the centre shows the same 15.45.
        assertTrue(centre, centre.contains("₹15.45 L"));
    }

    @Test
    public void memberSliceListsThatMembersHoldings() {
        Fragment page = chartPage(2, PieChart.getRetanglesFamilyHolding());
        // tapSlice finds the slice whose strIntentFor is the member code and presses the centre of
        // its rectangle.
        Intent intent = tapSlice(page, PieChart.getRetanglesFamilyHolding(), "MF1002");
        AssetListActivity list = Robolectric.buildActivity(AssetListActivity.class, intent).setup().get();
        RecyclerView holdings = list.findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 2);
        assertEquals("Folio: F1002/21", text(holdings, 0, R.id.txtFolioNo));
        // The toolbar shows the member's name rather than the MFCode that keyed the slice.
        assertEquals("Ravi Rao", ((TextView) list.findViewById(R.id.toolbar_title)).getText().toString());
    }

    @Test
    public void othersListsTheFifthAndLaterMembersAndAMemberOpensItsHoldings() {
        Fragment page = chartPage(2, PieChart.getRetanglesFamilyHolding());
        Intent intent = tapSlice(page, PieChart.getRetanglesFamilyHolding(), "Others");
        // Unlike a member slice, "Others" starts OtherFamilyMemberActivity, not AssetListActivity.
        assertEquals(OtherFamilyMemberActivity.class.getName(), intent.getComponent().getClassName());

        OtherFamilyMemberActivity others = Robolectric.buildActivity(OtherFamilyMemberActivity.class, intent).setup().get();
        RecyclerView members = others.findViewById(R.id.otherfamily_recyclerView);
        // Two rows: a family of six minus the four members that have slices of their own.
        waitForRows(members, 2);
        assertEquals("Lata Rao", text(members, 0, R.id.clientNametextview));
        // The first row's 31577.55 over the 1545363.89 family total is 2.043 %, shown with two
        // decimals as "2.04 %".
        assertEquals("2.04 %", text(members, 0, R.id.percentagetextview));
        assertEquals("Dev Rao", text(members, 1, R.id.clientNametextview));

        // The click goes to the whole row view, and the intent it starts is fed into a new
        // AssetListActivity.
        members.findViewHolderForAdapterPosition(0).itemView.performClick();
        RecyclerView holdings = Robolectric.buildActivity(AssetListActivity.class, shadowOf(others).getNextStartedActivity())
                .setup().get().findViewById(R.id.assetlist_recyclerView);
        waitForRows(holdings, 1);
        assertEquals("Alpha Liquid Fund - Growth", text(holdings, 0, R.id.txtSchemeName));
    }

    @Test
    public void aFailingRefreshStopsAndAHiddenFirstLoadClosesItsDialog() {
        FamilyholdingWise page = (FamilyholdingWise) chartPage(2, PieChart.getRetanglesFamilyHolding());
        // a reply that is no portfolio fails the call: one retry with a new token, then no more
        server().answer("DashboardNew", "no portfolio");
        page.onResume();
        // requestsWithin counts each new portFolioResponseCall, so at most two allows the first
        // call and one retry.
        assertTrue(requestsWithin(() -> page.portFolioResponseCall) <= 2);

        // a first load whose token arrives while the page is hidden
        DatabaseManager.getInstance(page.getActivity()).insertPortFolioFamilyHolding(null);
        // commitNow applies the hide synchronously, so the page is already hidden when onResume
        // runs.
        page.getParentFragmentManager().beginTransaction().hide(page).commitNow();
        page.onResume();
        // The dialog field must become null even though the token arrives while the page is
        // hidden.
        waitUntil(() -> page.progressDialog == null);
    }

    @Test
    public void othersOfAFamilyOfThreeListsNobody() {
        Fragment page = chartPage(2, PieChart.getRetanglesFamilyHolding());
        Intent intent = tapSlice(page, PieChart.getRetanglesFamilyHolding(), "Others");
        // The family data is loaded again, now for a family of three, before the list is built.
        MFApplication.getInstance().setSortedFamilyData(MFApplication.getInstance().getSortedFamilyData().subList(0, 3));
        OtherFamilyMemberActivity others = Robolectric.buildActivity(OtherFamilyMemberActivity.class, intent).setup().get();
        RecyclerView members = others.findViewById(R.id.otherfamily_recyclerView);
        assertEquals(0, members.getAdapter().getItemCount());
        // Both counts are checked, so neither adapter data nor laid-out rows may be left over.
        assertEquals(0, members.getChildCount());
    }
}
