/*
 * Robolectric tests that run ApiService and check what it stores in DatabaseManager. One test runs
 * the service intent that ClientDashBoard starts after login and waits for IIN, folio, AMC and
 * profile data. The other starts the individual-client request directly, checks the stored
 * portfolio, then checks that destroying the service ends its worker thread.
 */
package com.rm.client.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.rm.client.AppTestSupport;
import com.rm.client.activity.ClientDashBoard;
import com.rm.client.dbmanger.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ApiServiceTest {

    /** Starts ApiService on the intent as the platform would; its worker thread runs onHandleIntent. */
    private static ApiService run(Intent intent) {
        // create() runs before startCommand because the platform always calls onCreate before
        // onStartCommand; 0 is the flags and 1 the start id.
        return Robolectric.buildService(ApiService.class, intent).create().startCommand(0, 1).get();
    }

    @Test
    public void dashboardSyncFillsIinFolioAmcAndProfileTables() throws Exception {
        ClientDashBoard dashboard = Robolectric.buildActivity(ClientDashBoard.class,
                AppTestSupport.loginAs("client1", "Pass@123")).setup().get();
        // Robolectric records the services an activity starts without running them, so the
        // dashboard's intent is taken here and started by hand.
        ApiService service = run(shadowOf(dashboard).getNextStartedService());
        DatabaseManager db = DatabaseManager.getInstance(dashboard);
        AppTestSupport.waitUntil(() -> {
            try {
                return db.getIIN() != null && db.getFolio() != null && db.getClientAmc() != null && db.getClientProfile() != null
                        && "ABCPR1234K".equals(db.getClientProfile().getResponseObject().getPanNo());
            } catch (Exception e) {
                // A read that throws counts as not ready, rather than failing inside the
                // condition.
                return false;
            }
        });
        assertEquals("1234560001", db.getIIN().getResponseObject().getIinData().get(0).getIin());
        assertFalse(db.getFolio().getResponseListObject().isEmpty());
        assertFalse(db.getClientAmc().getResponseListObject().isEmpty());
        assertNotNull(service.getSystemService(NotificationManager.class).getNotificationChannel("my_channel_01"));
    }

    @Test
    public void individualRequestStoresPortfolioForTheIndividualPie() throws Exception {
        // Called only for its login effect; the intent it returns is dropped because the service
        // is started directly.
        AppTestSupport.loginAs("client1", "Pass@123");
        ApiService service = run(new Intent().putExtra(ApiService.REQUEST_STRING, ApiService.API_INDIVIDUAL_CLIENT));
        DatabaseManager db = DatabaseManager.getInstance(service);
        AppTestSupport.waitUntil(() -> db.getPortFolioIndividual() != null && db.getPortFolioIndividual().getPayload() != null);
        assertEquals("Success", db.getPortFolioIndividual().getStatus());

        // Stopping the service ends its worker thread.
        Looper worker = ReflectionHelpers.getField(service, "mServiceLooper");
        service.onDestroy();
        // The join is bounded at 5 seconds, so a thread that never ends fails the assertion
        // instead of hanging the test.
        worker.getThread().join(5000);
        assertFalse(worker.getThread().isAlive());
    }
}
