/*
 * Keeps event JSON texts in one SQLite table and hands them back oldest first in batches.
 * insertEvent appends a row. getDataToSync reads up to batchSize rows in id order and builds both
 * the JSON array text and the matching comma-separated id list. A row stays stored until
 * deleteEvent is given its id. Every caller shares one helper through getDzDatabaseInstance.
 */
package com.dorrotor.dzeventscollector;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Keeps the collected events (one JSON object text each) in SQLite until DZJobEventService has
 * uploaded them.
 */
public class DZDatabase extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "dzevents.db";
    private static final int DATABASE_VERSION = 1;
    /** Form fields sent with every batch. */
    private static final String DATA_TYPE_NAME = "screen_time";
    private static final String VERSION = "1";
    /**
     * One helper per process, so every caller shares the same open database.
     */
    private static DZDatabase instance;

    private DZDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * synchronized so that two threads making the first call still create only one helper.
     */
    public static synchronized DZDatabase getDzDatabaseInstance(Context context) {
        if (instance == null) {
            // The application context is kept rather than the caller's, so the helper outlives any
            // activity that first asked for it.
            instance = new DZDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids only rise and are not reused after deletes, so ORDER BY id is
        // insertion order.
        db.execSQL("CREATE TABLE IF NOT EXISTS events (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertEvent(String jsonData) {
        ContentValues values = new ContentValues();
        values.put("data", jsonData);
        getWritableDatabase().insert("events", null, values);
    }

    /**
     * The oldest batchSize events, or data and ids "" when none is stored; null if they cannot be
     * read.
     */
    public DZDBResponse getDataToSync(int batchSize) {
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT id, data FROM events ORDER BY id LIMIT ?",
                new String[]{String.valueOf(batchSize)})) {
            JSONArray events = new JSONArray();
            StringBuilder ids = new StringBuilder();
            while (cursor.moveToNext()) {
                // A stored text that is not a JSON object throws, and the whole call returns null.
                events.put(new JSONObject(cursor.getString(1)));
                // For rows 4, 5 and 6 this appends "4", then ",5", then ",6", giving "4,5,6".
                ids.append(ids.length() == 0 ? "" : ",").append(cursor.getLong(0));
            }
            return new DZDBResponse(events.length() == 0 ? "" : events.toString(), ids.toString());
        } catch (Exception e) {
            AppLog.d("DZDatabase", "getDataToSync: " + e);
            return null;
        }
    }

    public String getDataTypeName() {
        return DATA_TYPE_NAME;
    }

    public String getVersion() {
        return VERSION;
    }

    /**
     * Takes a single id such as "5", not a whole comma-separated list.
     */
    public void deleteEvent(String eventId) {
        getWritableDatabase().delete("events", "id = ?", new String[]{eventId});
    }
}
