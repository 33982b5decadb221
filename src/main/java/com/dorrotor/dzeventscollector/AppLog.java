package com.dorrotor.dzeventscollector;

/**
 * Debug log of the event collector; writes through android.util.Log.
 */
class AppLog {

    static void d(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
