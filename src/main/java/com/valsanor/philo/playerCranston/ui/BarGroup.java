package com.valsanor.philo.playerCranston.ui;

import android.graphics.Paint;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

/**
 * Rects of a seek bar drawn with one paint, such as every ad break or every watched range.
 */
public final class BarGroup {
    private final Paint paint;
    private List<RectF> rects = Collections.emptyList();

    public BarGroup(Paint paint) {
        this.paint = paint;
    }

    public Paint getPaint() {
        return paint;
    }

    public List<RectF> getRects() {
        return rects;
    }

    public void setRects(List<RectF> rects) {
        this.rects = rects;
    }
}
