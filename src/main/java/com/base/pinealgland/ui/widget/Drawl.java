/*
 * Draws a 3x3 grid of dots and lets a single drag link them, turning the order of the linked dots
 * into a string of digits. onTouchEvent keeps the list of linked dots and the finger position up
 * to date. onDraw paints the dots, the links between them and a trailing line to the finger from
 * that state. When the finger lifts or the gesture is cancelled, the callback gets the string and
 * then onGestureEnd. clear() empties the list from outside.
 */
package com.base.pinealgland.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The 3x3 grid of a gesture password: the finger links points and the password is the numbers
 * (1 to 9, row by row) of the points in the order linked.
 */
public class Drawl extends View {
    /**
     * Sets both the dot count (GRID * GRID) and the password digits, which stay single digits only
     * while GRID * GRID is at most 9.
     */
    private static final int GRID = 3;
    private static final int COLOR_NORMAL = Color.parseColor("#CCCCCC");
    private static final int COLOR_LINKED = Color.parseColor("#2abbb4");

    private final GestureCallBack callBack;
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Grid indexes 0 to 8 in the order they were linked, each at most once (see link).
     */
    private final List<Integer> linked = new ArrayList<>();
    private final PointF finger = new PointF();
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL, and only then is the line to the
     * finger drawn.
     */
    private boolean drawing;

    public Drawl(Context context, GestureCallBack callBack) {
        super(context);
        this.callBack = callBack;
        linePaint.setColor(COLOR_LINKED);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    private float cell() {
        // Cells are squares sized from the shorter side, so in a view that isn't square the grid
        // sits at the top-left; for example, 300x400 gives 100 px cells.
        return Math.min(getWidth(), getHeight()) / (float) GRID;
    }

    private PointF center(int index) {
        float cell = cell();
        // Index 5 lies in column 5 % 3 = 2 and row 5 / 3 = 1, so with 100 px cells its centre is
        // (250, 150).
        return new PointF(cell * (index % GRID) + cell / 2, cell * (index / GRID) + cell / 2);
    }

    /**
     * The point under (x, y), -1 when the finger is between points.
     */
    private int pointAt(float x, float y) {
        // The hit radius is a quarter of a cell, larger than the drawn dot (a sixth); with 100 px
        // cells, a touch within 25 px of a centre counts.
        float radius = cell() / 4;
        for (int i = 0; i < GRID * GRID; i++) {
            PointF c = center(i);
            // Comparing squared distances avoids a square root, and with centres a whole cell
            // apart no two hit circles overlap.
            if ((x - c.x) * (x - c.x) + (y - c.y) * (y - c.y) <= radius * radius) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = cell() / 6;
        // The stroke is a third of the dot radius, so with 100 px cells it is about 16.7 / 3,
        // roughly 5.6 px.
        linePaint.setStrokeWidth(radius / 3);
        for (int i = 0; i < GRID * GRID; i++) {
            PointF c = center(i);
            pointPaint.setColor(linked.contains(i) ? COLOR_LINKED : COLOR_NORMAL);
            canvas.drawCircle(c.x, c.y, radius, pointPaint);
        }
        // Joins consecutive linked dots in link order, starting from the second one.
        for (int i = 1; i < linked.size(); i++) {
            PointF from = center(linked.get(i - 1));
            PointF to = center(linked.get(i));
            canvas.drawLine(from.x, from.y, to.x, to.y, linePaint);
        }
        if (drawing && !linked.isEmpty()) {
            PointF last = center(linked.get(linked.size() - 1));
            canvas.drawLine(last.x, last.y, finger.x, finger.y, linePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The finger position is stored for every action, so the trailing line ends at the latest
        // touch.
        finger.set(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch starts a new gesture and drops whatever was linked before.
                linked.clear();
                drawing = true;
                link(pointAt(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_MOVE:
                // Only dots that a sampled finger position falls on are added; a dot lying between
                // two linked dots is not added unless the finger touches it.
                link(pointAt(event.getX(), event.getY()));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                drawing = false;
                if (!linked.isEmpty()) {
                    StringBuilder password = new StringBuilder();
                    for (int index : linked) {
                        // Indexes become 1-based digits, so linking top-left, centre and
                        // bottom-right (0, 4, 8) gives "159".
                        password.append(index + 1);
                    }
                    callBack.getPassword(password.toString());
                }
                // Called after every lift or cancel, even when no dot was linked and getPassword
                // was not called.
                callBack.onGestureEnd();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true keeps this view receiving the MOVE and UP events of the gesture.
        return true;
    }

    /**
     * Clears the drawn gesture.
     */
    public void clear() {
        linked.clear();
        invalidate();
    }

    private void link(int index) {
        // Ignores -1 (no dot under the finger) and dots already linked, so each dot appears at
        // most once.
        if (index >= 0 && !linked.contains(index)) {
            linked.add(index);
        }
    }

    public interface GestureCallBack {
        /**
         * The password of the gesture just drawn.
         */
        void getPassword(String password);

        void onGestureEnd();
    }
}
