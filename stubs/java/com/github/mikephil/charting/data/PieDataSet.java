// Stand-in for MPAndroidChart's PieDataSet (not served here): the slices' entries and colours; the look-only setters are accepted and not acted on.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieDataSet {

    public enum ValuePosition {
        INSIDE_SLICE,
        OUTSIDE_SLICE
    }

    private final List<Entry> yVals;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;
    private ValuePosition xValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<Entry> yVals, String label) {
        this.yVals = yVals;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public List<Entry> getYVals() {
        return yVals;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    /** Colour of the slice at index, the list repeating when it is shorter than the entries. */
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setYValuePosition(ValuePosition position) {
        this.yValuePosition = position;
    }

    public ValuePosition getYValuePosition() {
        return yValuePosition;
    }

    // Slice spacing, selection shift, value lines and x-label position: this stand-in draws
    // neither gaps, highlights, value lines nor x labels.
    public void setSliceSpace(float space) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
    }

    public void setValueLinePart1Length(float length) {
    }

    public void setValueLinePart2Length(float length) {
    }

    public void setXValuePosition(ValuePosition position) {
        this.xValuePosition = position;
    }

    /** Where the slice's x label (its name) is drawn: OUTSIDE_SLICE draws it beside its value. */
    public ValuePosition getXValuePosition() {
        return xValuePosition;
    }
}
