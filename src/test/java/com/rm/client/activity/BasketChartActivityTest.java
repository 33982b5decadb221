/*
 * Tests of BasketChartActivity. In the first, tapping the PDF icon queues a DownloadManager
 * request under chart.downloadId. Broadcasting that id's completion then shows a dialog whose
 * positive button opens the file as a PDF. In the second, a 500 answer for the basket's products
 * leaves the product list without an adapter once the progress dialog is cleared.
 */
package com.rm.client.activity;

import static com.rm.client.AppTestSupport.waitUntil;
import static com.rm.client.fragment.BasketFragmentTest.openBasket;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.rm.client.AppTestSupport;
import com.rm.client.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class BasketChartActivityTest {

    @Test
    public void pdfDownloadIsQueuedAndItsCompletionOffersToOpenIt() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        BasketChartActivity chart = BasketHighlightActivityTest.chartOf(1, R.id.lumpsum_rbtn);
        chart.findViewById(R.id.pdficon).performClick();

        DownloadManager manager = (DownloadManager) chart.getSystemService(Context.DOWNLOAD_SERVICE);
        // The shadow DownloadManager looks the request up by the id the activity stored, so a
        // wrong or missing id leaves nothing to compare.
        DownloadManager.Request request = shadowOf(manager).getRequest(chart.downloadId);
        // The space in the file name appears percent-encoded in the queued URI.
        assertEquals("https://mutualfund.example/CLIENT-WEB/pdf/Tax%20Saver.pdf", shadowOf(request).getUri().toString());

        chart.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, chart.downloadId));
        // Idling the main looper delivers the broadcast to the activity's receiver, which shows
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Download Completed, Do you want to open this?", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling again runs what the positive button posts, which starts the viewer activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(chart).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("application/pdf", open.getType());
    }

    @Test
    public void errorStatusForTheProductsLeavesTheChartEmpty() {
        // The error answer is set before the highlight screen is built, so the chart's first
        // products request already gets status 500.
        AppTestSupport.server().answer("getBasketProductDetails", 500);
        BasketHighlightActivity highlight = Robolectric.buildActivity(BasketHighlightActivity.class, openBasket(1)).setup().get();
        highlight.findViewById(R.id.lumpsum_rbtn).performClick();
        highlight.findViewById(R.id.btn_go).performClick();
        BasketChartActivity chart = Robolectric.buildActivity(BasketChartActivity.class, shadowOf(highlight).getNextStartedActivity()).setup().get();
        // A null progressDialog marks that the products request has finished, so the check below
        // sees its final state.
        waitUntil(() -> chart.progressDialog == null);
        assertNull(((RecyclerView) chart.findViewById(R.id.productlist)).getAdapter());
    }
}
