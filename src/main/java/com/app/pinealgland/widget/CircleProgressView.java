/*
 * Draws the image as usual, then strokes a ring inside the view's bounds on top of it. The paint
 * is set up once in the constructor, and onDraw sizes the ring from the current width and height.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Round play/record button: its icon inside a thin circular ring.
 */
public class CircleProgressView extends AppCompatImageView {

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context) {
        // Chains to the two-argument constructor, so both ways of creating the view set up the
        // paint.
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 2dp converted to pixels, for example 6px at density 3.
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        ringPaint.setColor(Color.parseColor("#2ABBB4"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so pulling the radius in by half the stroke width keeps
        // the ring inside the view. A 100×100 view with a 6px stroke gets radius 47.
        float inset = ringPaint.getStrokeWidth() / 2;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - inset, ringPaint);
    }
}
