// Stand-in for AnimatedPieView's AnimatedPieView (not served here): draws the configured slices, in their colours and with their values, at once without animation.
package com.razerdp.widget.animatedpieview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.text.DecimalFormat;

public class AnimatedPieView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("0.##");
    private AnimatedPieViewConfig config;

    public AnimatedPieView(Context context) {
        super(context);
    }

    public AnimatedPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedPieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void applyConfig(AnimatedPieViewConfig config) {
        this.config = config;
    }

    /** Draws the configured slices; there is no animation. */
    public void start() {
        invalidate();
    }

    /**
     * Every slice is drawn in full on each pass, and no touch is handled, so a select listener is
     * never called here. The library, when touch is on, calls the listener with the slice that was
     * tapped.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (config == null || config.data.isEmpty()) {
            return;
        }
        double total = 0;
        for (IPieInfo info : config.data) {
            total += info.getValue();
        }
        if (total <= 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = config.pieRadius > 0f ? config.pieRadius
                : config.pieRadiusRatio * Math.min(getWidth(), getHeight()) / 2f;
        // In stroke mode the ring's outer edge is the radius.
        float arcRadius = config.strokeMode ? radius - config.strokeWidth / 2f : radius;
        box.set(cx - arcRadius, cy - arcRadius, cx + arcRadius, cy + arcRadius);
        paint.setStrokeWidth(config.strokeWidth);
        paint.setTextSize(config.textSize);
        paint.setTextAlign(Paint.Align.CENTER);

        float angle = config.startAngle;
        for (IPieInfo info : config.data) {
            float sweep = (float) (info.getValue() / total * 360f);
            paint.setColor(info.getColor());
            paint.setStyle(config.strokeMode ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawArc(box, angle + config.splitAngle / 2f, Math.max(0f, sweep - config.splitAngle),
                    !config.strokeMode, paint);
            if (config.drawText) {
                double mid = Math.toRadians(angle + sweep / 2f);
                float textRadius = radius + config.textMargin + config.textSize;
                paint.setStyle(Paint.Style.FILL);
                canvas.drawText(valueFormat.format(info.getValue()), (float) (cx + textRadius * Math.cos(mid)),
                        (float) (cy + textRadius * Math.sin(mid)), paint);
            }
            angle += sweep;
        }
    }
}
