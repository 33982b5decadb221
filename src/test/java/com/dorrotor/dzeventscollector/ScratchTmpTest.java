package com.dorrotor.dzeventscollector;

import android.app.job.JobScheduler;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTmpTest {
    private void go(String n) {
        Context c = RuntimeEnvironment.getApplication();
        try {
        DZDatabase.getDzDatabaseInstance(c).insertEvent("{\"a\":1}");
        } catch (Exception e) { System.out.println(n + " INSERT " + e); }
        System.out.println(n + " DATA " + DZDatabase.getDzDatabaseInstance(c).getDataToSync(10).getData());
        DZJobEventService.startActionSendEvent(c);
        System.out.println(n + " JOB " + c.getSystemService(JobScheduler.class).getAllPendingJobs());
    }
    @Test public void t1() { go("t1"); }
    @Test public void t2() { go("t2"); }
}
