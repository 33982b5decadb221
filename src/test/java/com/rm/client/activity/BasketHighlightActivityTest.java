/*
 * Tests of BasketHighlightActivity. chartOf opens a basket by its grid position, picks SIP or
 * lumpsum, taps Go and builds BasketChartActivity from the intent it starts. It returns once the
 * chart's product list shows rows. The tests check each basket's products, contribution shares,
 * product id and PDF section, and that Go without a choice starts nothing.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.BasketFragmentTest.openBasket;
import static com.rm.client.fragment.BasketFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BasketHighlightActivityTest {

    /** Opens the basket at that grid position, picks SIP or lumpsum, taps Go and waits for the chart's products. */
    static BasketChartActivity chartOf(int basket, int choice) {
        BasketHighlightActivity highlight = Robolectric.buildActivity(BasketHighlightActivity.class, openBasket(basket)).setup().get();
        highlight.findViewById(choice).performClick();
        highlight.findViewById(R.id.btn_go).performClick();
        BasketChartActivity chart = Robolectric.buildActivity(BasketChartActivity.class, shadowOf(highlight).getNextStartedActivity()).setup().get();
        RecyclerView products = chart.findViewById(R.id.productlist);
        // A nonzero child count means the adapter is set and its rows are laid out, so the
        // callers' text lookups find views.
        waitUntil(() -> products.getChildCount() > 0);
        return chart;
    }

    @Test
    public void sipThenGoShowsTheProductsWithTheirShares() {
        BasketChartActivity chart = chartOf(1, R.id.sip_rbtn);
        RecyclerView products = chart.findViewById(R.id.productlist);
        // Basket 1 has two products; the first takes 50.00% of the basket.
        assertEquals(2, products.getAdapter().getItemCount());
        assertEquals("Alpha Alpha Tax Saver", text(products, 0, R.id.productname));
        assertEquals("50.00%", text(products, 0, R.id.contriproduct));
        assertEquals("Beta Beta ELSS", text(products, 1, R.id.productname));
        assertEquals("64004", chart.basketProductId);
        // Basket 1 has a PDF, so its PDF layout is visible. Basket 2, tested below, has none, so
        // its layout is gone.
        assertEquals(View.VISIBLE, chart.findViewById(R.id.pdfLayout).getVisibility());
    }

    @Test
    public void basketWithoutPdfStillOpensItsChart() {
        BasketChartActivity chart = chartOf(2, R.id.lumpsum_rbtn);
        RecyclerView products = chart.findViewById(R.id.productlist);
        assertEquals("Beta Beta Corporate Bond", text(products, 0, R.id.productname));
        assertEquals("60.00%", text(products, 0, R.id.contriproduct));
        assertEquals("64002", chart.basketProductId);
        assertEquals(View.GONE, chart.findViewById(R.id.pdfLayout).getVisibility());
    }

    @Test
    public void goWithoutSipOrLumpsumAsksForOne() {
        BasketHighlightActivity highlight = Robolectric.buildActivity(BasketHighlightActivity.class, openBasket(0)).setup().get();
        // No radio button is clicked before Go on basket 0, so the activity only shows a toast.
        highlight.findViewById(R.id.btn_go).performClick();
        assertEquals("Please select SIP or Lumpsum", ShadowToast.getTextOfLatestToast());
        // No started intent means Go did not open the chart.
        assertNull(shadowOf(highlight).getNextStartedActivity());
    }
}
