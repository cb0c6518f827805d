/*
 * Stores a percentage and redraws on each change; every onDraw fills a light-blue wedge of that
 * share inside the view's bounds.
 */
package com.dalsavel.lingjingassistant.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A pie filled clockwise from the top by the given share, 0 to 100.
 */
public class ShowPercentView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private int percent;

    public ShowPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(53, 184, 249));
    }

    public void setPercent(int percent) {
        this.percent = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        oval.set(0, 0, getWidth(), getHeight());
        // Android angles start at three o'clock, so -90 is the top. The sweep is percent × 3.6
        // degrees: 25 gives 90, and 33 gives 118.8 because the division is done in float.
        canvas.drawArc(oval, -90, percent * 360 / 100f, true, paint);
    }
}
