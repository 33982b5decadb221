package com.dorrotor.dzeventscollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.rm.client.AppTestSupport;
import com.rm.client.activity.LoginActivity;
import com.rm.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DZJobEventServiceTest {

    private Context context;
    private StubServer server;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        server = AppTestSupport.server();
    }

    private int storedEvents() {
        String ids = DZDatabase.getDzDatabaseInstance(context).getDataToSync(1000).getEventIdsList();
        // TextUtils.isEmpty covers both null and an empty list, which counts as zero because
        // splitting an empty string yields one element; "4,7,9" gives 3.
        return TextUtils.isEmpty(ids) ? 0 : ids.split(",").length;
    }

    /** Leaves the login screen; its onPause logs the screen time. */
    private void leaveScreen() {
        Robolectric.buildActivity(LoginActivity.class).setup().pause();
    }

    /** Runs the queued upload work as JobIntentService would. */
    private void runUpload() {
        Intent work = new Intent().putExtra("action", "com.dorrotor.dzeventscollector.action.SEND_EVENT").putExtra("batchSize", 2);
        Robolectric.buildService(DZJobEventService.class).create().get().onHandleWork(work);
    }

    @Test
    public void leavingScreenRecordsEventAndUploadEmptiesStoreIntoTracker() {
        // Counts are taken relative to what is already stored, so the test does not assume an
        // empty store.
        int before = storedEvents();
        leaveScreen();
        assertEquals(before + 1, storedEvents());

        int sent = server.trackerEvents().size();
        runUpload();
        assertEquals(0, storedEvents());
        // A batch size of 2 still empties the store, so the tracker gains every stored event: with
        // before = 2 it gains 3.
        assertEquals(sent + before + 1, server.trackerEvents().size());
        String last = server.trackerEvents().get(server.trackerEvents().size() - 1);
        assertTrue(last, last.contains("\"screenId\":\"login_screen\""));
    }

    @Test
    public void failedUploadKeepsTheEvents() {
        leaveScreen();
        int stored = storedEvents();
        new DZWebDataSync(); // its token URL is fixed when the class loads: load it while rm.server is the running stand-in
        // Starting and stopping a server on a free port yields a URL where nothing listens, so the
        // upload fails to connect.
        StubServer stopped = StubServer.start(0);
        stopped.stop();
        System.setProperty("rm.server", stopped.baseUrl());
        try {
            runUpload();
        } finally {
            System.setProperty("rm.server", server.baseUrl());
        }
        assertEquals(stored, storedEvents());
    }
}
