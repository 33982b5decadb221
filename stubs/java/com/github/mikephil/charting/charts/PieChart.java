// Stand-in for MPAndroidChart's PieChart (not served here): the v2 members the portfolio fragments call; draws a donut and records each slice's Rect for their touch code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.App;
import com.github.mikephil.charting.animation.ChartClick;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Draws the data set's slices clockwise from the rotation angle, with the hole (when enabled and
 * App.setShowCharCircle(true) is in force), the centre text and each slice's value.
 * <p>
 * Each time its slices are laid out, the chart records one Rect per drawn Entry, in view-local
 * pixels, in the static map of its kind, after clearing that map: entries whose data is a
 * ChartClick with strIntent "Family" go to getRetanglesFamily(), "FamilyHolding" to
 * getRetanglesFamilyHolding(), any other to getRetanglesMy(). The three portfolio pages all use
 * the same layout and view id, so the kind is read from the entries, and each page finds only its
 * own chart's slices. The Rect is the largest square centred on the middle of the slice's ring
 * that lies inside the slice, so rects of different slices never overlap.
 * <p>
 * Rotation, drag, highlighting and the legend are not acted on.
 */
public class PieChart extends View {

    private static final Map<Entry, Rect> retanglesMy = new HashMap<>();
    private static final Map<Entry, Rect> retanglesFamily = new HashMap<>();
    private static final Map<Entry, Rect> retanglesFamilyHolding = new HashMap<>();

    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF circleBox = new RectF();

    private PieData data;
    private String noDataText = "";
    private boolean usePercentValues;
    /** left, top, right, bottom, in dp */
    private final float[] extraOffsets = new float[4];
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private float rotationAngle = 270f;
    private CharSequence centerText;
    private int centerTextColor = Color.BLACK;

    /** Geometry of the last layout of the slices. */
    private float centerX;
    private float centerY;
    private float radius;
    private float innerRadius;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Map<Entry, Rect> getRetanglesMy() {
        return retanglesMy;
    }

    public static Map<Entry, Rect> getRetanglesFamily() {
        return retanglesFamily;
    }

    public static Map<Entry, Rect> getRetanglesFamilyHolding() {
        return retanglesFamilyHolding;
    }

    public void setData(PieData data) {
        this.data = data;
        layoutSlices();
        invalidate();
    }

    /** True with no data or no entries. */
    public boolean isEmpty() {
        return data == null || data.getDataSet().getYVals().isEmpty();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    /** Percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Degrees clockwise from three o'clock at which the first slice starts. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setCenterText(CharSequence text) {
        centerText = text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    /** Nothing is highlighted by this stand-in, so this only redraws. */
    public void highlightValues(Object[] highs) {
        invalidate();
    }

    // Description, touch, drag, rotation and tap highlighting are not acted on.
    public void setDescription(String description) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutSlices();
    }

    private boolean showsHole() {
        return drawHole && App.isShowCharCircle();
    }

    private float yValueSum() {
        float sum = 0f;
        for (Entry entry : data.getDataSet().getYVals()) {
            sum += entry.getVal();
        }
        return sum;
    }

    private static Map<Entry, Rect> rectanglesFor(Entry entry) {
        String intent = entry.getData() instanceof ChartClick ? ((ChartClick) entry.getData()).getStrIntent() : null;
        if ("Family".equals(intent)) {
            return retanglesFamily;
        } else if ("FamilyHolding".equals(intent)) {
            return retanglesFamilyHolding;
        }
        return retanglesMy;
    }

    /** Works out the circle from the view size and offsets, and records the slices' rects. */
    private void layoutSlices() {
        if (isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        float left = extraOffsets[0] * density;
        float top = extraOffsets[1] * density;
        float width = getWidth() - left - extraOffsets[2] * density;
        float height = getHeight() - top - extraOffsets[3] * density;
        radius = Math.max(0f, Math.min(width, height) / 2f);
        centerX = left + width / 2f;
        centerY = top + height / 2f;
        circleBox.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        innerRadius = showsHole() ? radius * holeRadius / 100f : 0f;

        List<Entry> entries = data.getDataSet().getYVals();
        Map<Entry, Rect> rectangles = rectanglesFor(entries.get(0));
        rectangles.clear();
        float ringHalf = (radius - innerRadius) / 2f;
        float middle = innerRadius + ringHalf;
        float total = yValueSum();
        float angle = rotationAngle;
        for (Entry entry : entries) {
            float sweep = total == 0f ? 0f : entry.getVal() / total * 360f;
            if (sweep > 0f) {
                double mid = Math.toRadians(angle + sweep / 2f);
                int x = (int) (centerX + middle * Math.cos(mid));
                int y = (int) (centerY + middle * Math.sin(mid));
                float reach = ringHalf;
                if (sweep < 180f) {
                    reach = Math.min(reach, (float) (middle * Math.sin(Math.toRadians(sweep / 2f))));
                }
                int half = (int) (reach / Math.sqrt(2));
                rectangles.put(entry, new Rect(x - half, y - half, x + half, y + half));
            }
            angle += sweep;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (isEmpty()) {
            if (!TextUtils.isEmpty(noDataText)) {
                textPaint.setColor(Color.BLACK);
                textPaint.setTextSize(12f * density);
                textPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }
        layoutSlices();

        PieDataSet dataSet = data.getDataSet();
        List<Entry> entries = dataSet.getYVals();
        float total = yValueSum();
        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = total == 0f ? 0f : entries.get(i).getVal() / total * 360f;
            paint.setColor(dataSet.getColor(i));
            canvas.drawArc(circleBox, angle, sweep, true, paint);
            angle += sweep;
        }

        if (showsHole()) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(centerX, centerY, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, innerRadius, paint);
        }

        // Values: inside the ring, or just outside the circle for OUTSIDE_SLICE.
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(data.getValueTextSize() * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float valueRadius = dataSet.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                ? radius + 8f * density : (innerRadius + radius) / 2f;
        angle = rotationAngle;
        for (Entry entry : entries) {
            float sweep = total == 0f ? 0f : entry.getVal() / total * 360f;
            float value = usePercentValues && total != 0f ? entry.getVal() / total * 100f : entry.getVal();
            String text = data.getValueFormatter() != null
                    ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            double mid = Math.toRadians(angle + sweep / 2f);
            canvas.drawText(text, (float) (centerX + valueRadius * Math.cos(mid)),
                    (float) (centerY + valueRadius * Math.sin(mid)), textPaint);
            angle += sweep;
        }
        // Slice names (the x labels) on the ring, in the centre text's dark colour so they read on the
        // light slice colours.
        if (dataSet.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE && data.getXVals() != null) {
            Paint labelPaint = new Paint(textPaint);
            labelPaint.setColor(centerTextColor);
            labelPaint.setTextSize(11f * density);
            float labelRadius = showsHole() ? (innerRadius + radius) / 2f : radius * 0.6f;
            angle = rotationAngle;
            for (int i = 0; i < entries.size() && i < data.getXVals().size(); i++) {
                float sweep = total == 0f ? 0f : entries.get(i).getVal() / total * 360f;
                double mid = Math.toRadians(angle + sweep / 2f);
                canvas.drawText(data.getXVals().get(i), (float) (centerX + labelRadius * Math.cos(mid)),
                        (float) (centerY + labelRadius * Math.sin(mid)), labelPaint);
                angle += sweep;
            }
        }

        if (drawCenterText && centerText != null) {
            int width = (int) (2f * (showsHole() ? innerRadius : radius));
            if (width > 0) {
                textPaint.setColor(centerTextColor);
                textPaint.setTextSize(12f * density);
                textPaint.setTextAlign(Paint.Align.LEFT);
                StaticLayout layout = StaticLayout.Builder
                        .obtain(centerText, 0, centerText.length(), textPaint, width)
                        .setAlignment(Layout.Alignment.ALIGN_CENTER)
                        .build();
                canvas.save();
                canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
                layout.draw(canvas);
                canvas.restore();
            }
        }
    }
}
