package com.rm.client.fragment;

import static com.rm.client.AppTestSupport.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.animation.ChartClick;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.google.android.material.tabs.TabLayout;
import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.activity.ClientDashBoard;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/** The dashboard's "MF PORTFOLIO" pages of client1, their slices, and the lists they open. */
public final class PortfolioTestSupport {

    private PortfolioTestSupport() {
    }

    /**
     * Logs in as client1, opens the dashboard (first tab: MF PORTFOLIO), selects the chart tab of
     * that page (0 individual, 1 family asset, 2 family holding) and returns its fragment once the
     * pie is drawn with slices in rects (that page's PieChart.getRetangles*() map).
     */
    public static Fragment chartPage(int page, Map<Entry, Rect> rects) {
        rects.clear();
        Intent intent = AppTestSupport.loginAs("client1", "Pass@123");
        ClientDashBoard dashBoard = Robolectric.buildActivity(ClientDashBoard.class, intent).setup().get();
        MyProfileNewFragment portfolio = (MyProfileNewFragment) dashBoard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyProfileNewFragment).findFirst().get();
        ((TabLayout) portfolio.getView().findViewById(R.id.tabLayout)).getTabAt(page).select();
        Class<?> type = new Class<?>[]{Individualfragment.class, FamilyFragment.class, FamilyholdingWise.class}[page];
        Fragment chartPage = portfolio.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getClass() == type).findFirst().get();
        waitUntil(() -> chart(chartPage).getData() != null && !rects.isEmpty());
        return chartPage;
    }

    public static PieChart chart(Fragment page) {
        return page.getView().findViewById(R.id.aumchartMy);
    }

    /** Slice values by the ChartClick's strIntentFor (asset class or member MFCode, "Others"). */
    public static Map<String, Float> slices(Map<Entry, Rect> rects) {
        Map<String, Float> out = new HashMap<>();
        rects.keySet().forEach(e -> out.put(((ChartClick) e.getData()).getStrIntentFor(), e.getVal()));
        return out;
    }

    /** Presses the middle of the slice whose strIntentFor is that and returns the intent it starts. */
    public static Intent tapSlice(Fragment page, Map<Entry, Rect> rects, String intentFor) {
        Rect rect = rects.entrySet().stream()
                .filter(e -> intentFor.equals(((ChartClick) e.getKey().getData()).getStrIntentFor()))
                .findFirst().get().getValue();
        chart(page).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0));
        return shadowOf(page.getActivity()).getNextStartedActivity();
    }

    /** Runs the main looper for two seconds and returns how many new portfolio requests the page made (its call field changed to). */
    public static int requestsWithin(Supplier<Object> call) {
        Object before = call.get();
        Set<Object> calls = new HashSet<>();
        long end = System.currentTimeMillis() + 2000;
        waitUntil(() -> {
            if (call.get() != before) calls.add(call.get());
            return System.currentTimeMillis() > end;
        });
        return calls.size();
    }

    /** Waits until the list shows that many rows. */
    public static void waitForRows(RecyclerView list, int count) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() > 0);
    }

    /** Text of a view in the row at that position of a list. */
    public static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }
}
