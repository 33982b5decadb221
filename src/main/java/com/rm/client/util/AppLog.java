/*
 * Static wrappers over android.util.Log at info, debug, error and verbose levels. Every method
 * checks isDebug() first, and the forms without a tag pass "custom" as the tag. Because isDebug()
 * returns false, none of these calls writes anything.
 */
package com.rm.client.util;

public class AppLog {

    private static final boolean isDebug = true;

    public static void i(String message) {
        if (isDebug())
            i("custom", message);
    }

    public static void i(String tag, String message) {
        if (isDebug())
            android.util.Log.i(tag, message);
    }

    /**
     * obj.toString() runs only when logging is on, so a null obj throws NullPointerException only
     * in that case.
     */
    public static void i(Object obj) {
        if (isDebug())
            i("custom", obj.toString());
    }

    public static void d(String message) {
        if (isDebug())
            d("custom", message);
    }

    public static void d(String tag, String message) {
        if (isDebug())
            android.util.Log.d(tag, message);
    }

    public static void e(String message) {
        if (isDebug())
            e("custom", message);
    }

    public static void e(String tag, String message) {
        if (isDebug())
            android.util.Log.e(tag, message);
    }

    public static void e(String tag, String message, Exception e) {
        if (isDebug())
            android.util.Log.e(tag, message, e);
    }

    public static void v(String tag, String message) {
        if (isDebug())
            android.util.Log.v(tag, message);
    }

    public static  boolean isDebug() {
        return false;
    }
}
