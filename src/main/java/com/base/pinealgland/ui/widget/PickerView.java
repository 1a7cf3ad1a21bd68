/*
 * Shows a vertical wheel of strings centred on the selected index, drawing SIDE_ROWS rows on each
 * side plus one more at each edge. Touch moves change offset, and each time the offset passes half
 * a row the selection steps by one and the offset shifts back by a row. Lifting or cancelling
 * resets the offset and reports the selection to both listeners. In carousel mode indexes wrap
 * round the list; otherwise the wheel stops at the first and last text. Text size, colour and
 * alpha are worked out again for each row on every draw, from its distance to the centre.
 */
package com.base.pinealgland.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of texts: the chosen one sits in the middle, larger and coloured, its neighbours
 * above and below. Dragging turns the wheel; on release it settles on the nearest text. A
 * carousel wheel runs round from the last text to the first.
 */
public class PickerView extends View {
    /**
     * Texts shown above and below the chosen one.
     */
    private static final int SIDE_ROWS = 2;
    /**
     * Text size runs from MAX_TEXT_SP at the centre down to MIN_TEXT_SP at SIDE_ROWS + 1 rows
     * away.
     */
    private static final float MAX_TEXT_SP = 20;
    private static final float MIN_TEXT_SP = 13;

    private final List<String> data = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into data, kept in range by setData and setSelected, and 0 while data is empty.
     */
    private int selected;
    private boolean carousel = true;
    private int selectedColor = Color.parseColor("#333333");
    private int normalColor = Color.parseColor("#999999");
    /**
     * How far the wheel is dragged from the chosen text, in pixels.
     */
    private float offset;
    /**
     * Y of the previous touch event, so each move adds only the distance covered since the last
     * one.
     */
    private float lastY;
    private OnChangeListener onChangeListener;
    private onSelectListener onSelectListener;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data) {
        this.data.clear();
        if (data != null) {
            this.data.addAll(data);
        }
        // Keeps the old selection if it still fits: with selected 7, new data of 5 texts moves it
        // to 4, and empty data resets it to 0.
        selected = this.data.isEmpty() ? 0 : Math.min(selected, this.data.size() - 1);
        offset = 0;
        invalidate();
    }

    public List<String> getData() {
        // Returns the internal list itself, so changing it skips the clamping and redraw that
        // setData does.
        return data;
    }

    public void setSelected(int position) {
        // Out-of-range positions are ignored and the selection stays as it was.
        if (position >= 0 && position < data.size()) {
            selected = position;
            offset = 0;
            invalidate();
        }
    }

    /**
     * The position of the text in the wheel, -1 when it isn't there.
     */
    public int getItemPosition(String text) {
        return data.indexOf(text);
    }

    /**
     * The chosen text, "" while the wheel is empty.
     */
    public String getText() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    public void setCarousel(boolean carousel) {
        this.carousel = carousel;
        invalidate();
    }

    /**
     * The colour of the chosen text, e.g. "#2abbb4".
     */
    public void setPaintColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, and the
        // colour then stays unchanged.
        selectedColor = Color.parseColor(color);
        invalidate();
    }

    public void setOnChangeListener(OnChangeListener listener) {
        this.onChangeListener = listener;
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.onSelectListener = listener;
    }

    private float rowHeight() {
        // The height is shared by 2 * SIDE_ROWS + 1 = 5 rows; before layout, while the height is
        // 0, a row counts as twice the largest text size.
        return getHeight() > 0 ? getHeight() / (float) (SIDE_ROWS * 2 + 1) : sp(MAX_TEXT_SP) * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, each twice the largest text size; resolveSize returns that, or less
        // if the parent caps the height, or the exact height the parent sets.
        int wanted = (int) (sp(MAX_TEXT_SP) * 2 * (SIDE_ROWS * 2 + 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getHeight() / 2f;
        // Runs from -3 to 3: SIDE_ROWS rows on each side plus one beyond, so a row sliding in at
        // the edge is drawn during a drag.
        for (int i = -SIDE_ROWS - 1; i <= SIDE_ROWS + 1; i++) {
            int index = indexAt(selected + i);
            // Past the ends of a list that isn't a carousel there is no text to draw.
            if (index < 0) {
                continue;
            }
            float y = centerY + i * row + offset;
            // distance is 0 at the centre and 1 at three rows away; with 60 px rows, a text 90 px
            // from the centre gets 90 / 180 = 0.5.
            float distance = Math.min(1f, Math.abs(y - centerY) / (row * (SIDE_ROWS + 1)));
            // Size falls linearly with distance, so at 0.5 it lies halfway between 20 sp and 13
            // sp, at 16.5 sp.
            paint.setTextSize(sp(MAX_TEXT_SP) - (sp(MAX_TEXT_SP) - sp(MIN_TEXT_SP)) * distance);
            // Only a text within 0.5 / 3 of the three-row span, that is within half a row of the
            // centre, gets the selected colour.
            paint.setColor(distance < 0.5f / (SIDE_ROWS + 1) ? selectedColor : normalColor);
            // Alpha falls from 255 at the centre to 76 at distance 1.
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Subtracting the mean of ascent and descent puts the text's vertical middle on y
            // instead of its baseline.
            canvas.drawText(data.get(index), getWidth() / 2f, y - (metrics.ascent + metrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // An empty wheel refuses touches, so the events go to other views.
        if (data.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                float row = rowHeight();
                // A downward drag past half a row steps to the previous text and takes a row off
                // the offset: with 60 px rows, an offset of 70 becomes 10. The loops repeat for
                // moves longer than a row.
                while (offset > row / 2 && canMove(-1)) {
                    offset -= row;
                    selected = indexAt(selected - 1);
                }
                // At the ends of a list that isn't a carousel, canMove ends the loop, so the
                // offset keeps growing and the text just follows the finger past the edge until
                // release.
                while (offset < -row / 2 && canMove(1)) {
                    offset += row;
                    selected = indexAt(selected + 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // On release the wheel snaps back to the selected text at once, whatever the
                // offset was.
                offset = 0;
                invalidate();
                // The listeners are told on every release or cancel, even when the selection did
                // not change.
                notifyChosen();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private boolean canMove(int step) {
        // On a carousel every step is allowed; otherwise only a step that stays inside data is.
        return carousel || indexAt(selected + step) >= 0;
    }

    /**
     * The data index of a wheel position, wrapped on a carousel, -1 off the ends otherwise.
     */
    private int indexAt(int position) {
        int size = data.size();
        if (carousel) {
            // The double modulo keeps negative positions in range: with 5 texts, -1 gives ((-1 %
            // 5) + 5) % 5 = 4. The size is never 0 here, because onDraw and onTouchEvent return
            // early on empty data.
            return ((position % size) + size) % size;
        }
        return position >= 0 && position < size ? position : -1;
    }

    private void notifyChosen() {
        if (onChangeListener != null) {
            onChangeListener.onChange(selected);
        }
        if (onSelectListener != null) {
            onSelectListener.onSelect(getText());
        }
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    /**
     * Told the chosen position when the wheel settles.
     */
    public interface OnChangeListener {
        void onChange(int position);
    }

    /**
     * Told the chosen text when the wheel settles.
     */
    public interface onSelectListener {
        void onSelect(String text);
    }
}
