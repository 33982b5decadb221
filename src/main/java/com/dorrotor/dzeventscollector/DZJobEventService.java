/*
 * Sends locally stored events to a web endpoint in batches, on a background job thread. Either
 * startActionSendEvent overload packs the action name, and optionally a batch size, into extras
 * and enqueues the work under JOB_ID. onHandleWork checks the action and runs
 * handleActionSendEvent. That method repeatedly reads a batch from DZDatabase, posts it through
 * one DZWebDataSync, and deletes the sent ids on a 200 reply. It stops at the first other reply or
 * when no data remains, and any exception is logged as stack trace text.
 */
package com.dorrotor.dzeventscollector;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.JobIntentService;

import java.io.PrintWriter;
import java.io.StringWriter;

public class DZJobEventService extends JobIntentService {
    /**
     * JobIntentService expects every enqueue for this class to use this same job id.
     */
    public static final int JOB_ID = 102;

    /**
     * An intent whose "action" extra differs from this value is dropped without any work.
     */
    private static final String ACTION_SEND_EVENT = "com.dorrotor.dzeventscollector.action.SEND_EVENT";
    private static final String TAG = "DZJobEventService";

    /**
     * Endpoint each batch is posted to; it is resolved through Constant.serverUrl when the service
     * instance is created.
     */
    private String url = com.rm.client.util.Constant.serverUrl("https://tracker.example/sdf-logger2/api/log");

    public DZJobEventService() {
    }

    public static void enqueueWork(Context context, Intent work) {
        enqueueWork(context, DZJobEventService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        if (intent.getExtras() != null) {
            final String action = intent.getExtras().getString("action");
            if (ACTION_SEND_EVENT.equals(action)) {
                // The overload without a batch size puts no "batchSize" extra, so 10 rows per
                // batch is used then.
                final int batchSize = intent.getIntExtra("batchSize", 10);
                handleActionSendEvent(batchSize);
            }
        }
    }


    public static void startActionSendEvent(Context context, int batchSize) {
        Intent intent = new Intent(context, DZJobEventService.class);
        Bundle intentExtras = new Bundle();
        intentExtras.putInt("batchSize", batchSize);
        intentExtras.putString("action", ACTION_SEND_EVENT);
        intent.putExtras(intentExtras);
        enqueueWork(context, intent);
    }

    public static void startActionSendEvent(Context context) {
        Intent intent = new Intent(context, DZJobEventService.class);
        Bundle intentExtras = new Bundle();
        intentExtras.putString("action", ACTION_SEND_EVENT);
        intent.putExtras(intentExtras);
        enqueueWork(context, intent);
    }


    /**
     * Every batch reuses the one DZWebDataSync created below, so a token it fetches on the first
     * post is kept for the following batches.
     */
    private void handleActionSendEvent(int batchSize) {
        try {
            AppLog.d("handleActionSendEvent", "handling send events");
            DZDatabase dzDatabase = DZDatabase.getDzDatabaseInstance(this);
            DZDBResponse dzDBResponse = dzDatabase.getDataToSync(batchSize);
            // The type name and version are read once and sent unchanged with every batch.
            String dataTypeName = dzDatabase.getDataTypeName(), version = dzDatabase.getVersion();
            if (dzDBResponse != null && dzDBResponse.getData() != null) {
                DZWebDataSync webDataSync = new DZWebDataSync();
                // The loop ends when getDataToSync returns null or empty data. For example, 25
                // pending rows with a batch size of 10 take three passes if each post returns 200.
                while (dzDBResponse != null && !dzDBResponse.getData().equals("")) {
                    int resCode = webDataSync.makeFasterRequest(url, dzDBResponse.getData(), dataTypeName, version);
                    if (resCode==200){
                        // Ids come as one comma-separated string, so "4,7" deletes event "4" and
                        // then event "7".
                        String[] eventList = dzDBResponse.getEventIdsList().split(",");
                        for (String eventId: eventList){
                            dzDatabase.deleteEvent(eventId);
                        }
                    }
                    else{
                        // Any other code, including the -1 that DZWebDataSync returns for an empty
                        // array or an error, stops the loop and leaves the rows for a later run.
                        AppLog.d("dzResponse", "Response Code"+ resCode);
                        break;
                    }
                    AppLog.d("dzResponse", "Response Code"+ resCode);
                    // The database is queried again after the deletions, so each pass reads what
                    // is left to send.
                    dzDBResponse = dzDatabase.getDataToSync(batchSize);
                }
            }
        } catch (Exception unexpectedError) {
            // The stack trace is printed into a string so that it can go through AppLog.d like
            // other messages.
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            unexpectedError.printStackTrace(printWriter);
            AppLog.d("ACTION_SEND_EVENTS", stringWriter.toString());
        }
    }

}
