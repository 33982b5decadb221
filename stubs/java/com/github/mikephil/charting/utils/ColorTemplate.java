// Stand-in for MPAndroidChart's ColorTemplate (not served here): the VORDIPLOM palette plus the fork's centre-text colours.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    public static final int[] VORDIPLOM_COLORS = {
            Color.rgb(192, 255, 140), Color.rgb(255, 247, 140), Color.rgb(255, 208, 140),
            Color.rgb(140, 234, 255), Color.rgb(255, 140, 157)
    };

    /** Colour of the amount in a donut's centre text. */
    public static int getCenterText() {
        return Color.rgb(33, 33, 33);
    }

    /** Colour of the "As on" line in a donut's centre text. */
    public static int getCurrentValue() {
        return Color.rgb(117, 117, 117);
    }
}
