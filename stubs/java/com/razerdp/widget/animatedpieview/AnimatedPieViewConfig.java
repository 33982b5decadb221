// Stand-in for AnimatedPieView's AnimatedPieViewConfig (not served here): the chained settings BasketChartActivity sets; animation, touch and selection settings are accepted and not acted on.
package com.razerdp.widget.animatedpieview;

import android.view.animation.Interpolator;

import com.razerdp.widget.animatedpieview.callback.OnPieSelectListener;
import com.razerdp.widget.animatedpieview.data.IPieInfo;

import java.util.ArrayList;
import java.util.List;

public class AnimatedPieViewConfig {

    final List<IPieInfo> data = new ArrayList<>();
    float startAngle = -90f;
    boolean strokeMode = true;
    int strokeWidth = 80;
    boolean drawText;
    float textSize = 14f;
    int textMargin;
    float splitAngle;
    float pieRadius;
    float pieRadiusRatio = 0.85f;

    public AnimatedPieViewConfig startAngle(float startAngle) {
        this.startAngle = startAngle;
        return this;
    }

    public AnimatedPieViewConfig strokeMode(boolean strokeMode) {
        this.strokeMode = strokeMode;
        return this;
    }

    /** Ring width in px, in stroke mode. */
    public AnimatedPieViewConfig strokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        return this;
    }

    public AnimatedPieViewConfig drawText(boolean drawText) {
        this.drawText = drawText;
        return this;
    }

    /** Text size in px. */
    public AnimatedPieViewConfig textSize(float textSize) {
        this.textSize = textSize;
        return this;
    }

    /** Gap in px between the circle and a slice's value text. */
    public AnimatedPieViewConfig textMargin(int textMargin) {
        this.textMargin = textMargin;
        return this;
    }

    /** Degrees left empty between slices. */
    public AnimatedPieViewConfig setSplitAngle(float splitAngle) {
        this.splitAngle = splitAngle;
        return this;
    }

    /** Radius in px; when set it wins over pieRadiusRatio. */
    public AnimatedPieViewConfig pieRadius(float pieRadius) {
        this.pieRadius = pieRadius;
        return this;
    }

    /** Radius as a share of half the view's smaller side. */
    public AnimatedPieViewConfig pieRadiusRatio(float pieRadiusRatio) {
        this.pieRadiusRatio = pieRadiusRatio;
        return this;
    }

    /** Adds a slice; the flag (auto description) is not acted on. */
    public AnimatedPieViewConfig addData(IPieInfo info, boolean autoDesc) {
        data.add(info);
        return this;
    }

    public AnimatedPieViewConfig selectListener(OnPieSelectListener<IPieInfo> listener) {
        return this;
    }

    public AnimatedPieViewConfig duration(long duration) {
        return this;
    }

    public AnimatedPieViewConfig setCanTouch(boolean canTouch) {
        return this;
    }

    public AnimatedPieViewConfig focusAlphaType(int focusAlphaType) {
        return this;
    }

    public AnimatedPieViewConfig textGravity(int textGravity) {
        return this;
    }

    public AnimatedPieViewConfig interpolator(Interpolator interpolator) {
        return this;
    }
}
