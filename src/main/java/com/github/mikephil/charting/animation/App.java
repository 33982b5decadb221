package com.github.mikephil.charting.animation;

import android.app.Application;

/**
 * Application base of the chart package. It keeps the screen's density bucket name ("hdpi" …
 * "xxxhdpi") in the static resolution, null until set, and whether pie charts draw their centre
 * circle, true until set otherwise. Both are process-wide statics.
 */
public class App extends Application {
    protected static String resolution;
    private static boolean showCharCircle = true;

    public String getResolution() {
        return resolution;
    }

    public void setResolution(String resolution) {
        App.resolution = resolution;
    }

    /**
     * Read by PieChart each time it lays out its slices, so the last value set before a chart
     * draws is the one it uses.
     */
    public static void setShowCharCircle(boolean showCharCircle) {
        App.showCharCircle = showCharCircle;
    }

    public static boolean isShowCharCircle() {
        return showCharCircle;
    }
}
