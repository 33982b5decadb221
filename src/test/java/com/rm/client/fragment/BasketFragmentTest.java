/*
 * Robolectric tests of the dashboard's basket tab that start from basketTab, which logs client1 in
 * and builds the dashboard with TabNumber 2. It then waits until the grid has three children and
 * MFApplication's getIinfatcaResponse() is non-null. openBasket builds on basketTab to tap a tile
 * and capture the intent it starts, and text reads one TextView of a grid row.
 * OrderSummaryFragmentTest imports text. Each test waits through AppTestSupport.waitUntil for
 * asynchronous replies before it asserts.
 */
package com.rm.client.fragment;

import static com.rm.client.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.rm.client.AppTestSupport;
import com.rm.client.R;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.application.MFApplication;
import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BasketFragmentTest {

    /** Logs in as client1 and opens the dashboard on the "INVESTMENT BASKET" tab once its grid is filled. */
    static ClientDashBoard basketTab() {
        Intent intent = AppTestSupport.loginAs("client1", "Pass@123").putExtra("TabNumber", 2);
        ClientDashBoard dashBoard = Robolectric.buildActivity(ClientDashBoard.class, intent).setup().get();
        RecyclerView grid = dashBoard.findViewById(R.id.basketview);
        // The child count alone is not enough: the wait also needs getIinfatcaResponse() to be
        // set, so callers such as openBasket start only once both conditions hold.
        waitUntil(() -> grid.getChildCount() == 3 && MFApplication.getInstance().getIinfatcaResponse() != null);
        return dashBoard;
    }

    /**
     * Taps the basket at that grid position and returns the intent of the screen it opens. Its
     * highlight icons load through Picasso, whose provider Robolectric creates only on demand.
     */
    public static Intent openBasket(int position) {
        // This runs before basketTab builds the dashboard, because the grid binds its tiles, and
        // so asks Picasso for icons, while the activity is set up.
        Robolectric.setupContentProvider(PicassoProvider.class);
        ClientDashBoard dashBoard = basketTab();
        RecyclerView grid = dashBoard.findViewById(R.id.basketview);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // position must be 0, 1 or 2. The click goes to the relativeRound child, not to the row
        // view.
        grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.relativeRound).performClick();
        // This returns null if the tap started no activity.
        return shadowOf(dashBoard).getNextStartedActivity();
    }

    /** Text of a view in the row at that position of a list. */
    public static String text(RecyclerView list, int position, int id) {
        // This throws NullPointerException if the row is not laid out or has no view with that id,
        // and ClassCastException if the view is not a TextView.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void gridShowsTheServersBaskets() {
        RecyclerView grid = basketTab().findViewById(R.id.basketview);
        assertEquals("Wealth Creator", text(grid, 0, R.id.basketname));
        assertEquals("Save tax under 80C", text(grid, 1, R.id.basket_subtitle));
        assertEquals("Safe Harbour", text(grid, 2, R.id.basketname));
    }

    @Test
    public void reloadWhileLoadingLeavesNoDialogAndALateFailureAfterLeavingDoesNotCrash() {
        ClientDashBoard dashBoard = basketTab();
        // findFirst().get() throws NoSuchElementException if no BasketFragment is attached to the
        // dashboard.
        BasketFragment basket = (BasketFragment) dashBoard.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BasketFragment).findFirst().get();
        basket.setUserVisibleHint(true);
        // The first load's dialog is kept so that the wait can check it was dismissed, not merely
        // replaced, once the second visible hint starts a reload while the first is still running.
        Dialog first = basket.progressDialog;
        basket.setUserVisibleHint(true);
        waitUntil(() -> !first.isShowing() && basket.progressDialog == null);

        // With the server stopped the next reload fails, and the activity is destroyed at once, so
        // the failure arrives after the fragment has left.
        AppTestSupport.server().stop();
        basket.setUserVisibleHint(true);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(dashBoard);
        // There is no state to wait for, so the wait just polls for two seconds. The test passes
        // if nothing is thrown in that time.
        long until = System.currentTimeMillis() + 2000;
        waitUntil(() -> System.currentTimeMillis() > until);
    }
}
