/*
 * Shows one line at a time from the list. The showNext runnable advances the index, sets the text
 * and posts itself again after textStillTime, so the loop runs on the view's own message queue.
 * startAutoScroll starts the loop, and stopAutoScroll or detaching from the window ends it.
 * setTextList swaps the list without touching the loop, and the next tick starts again from the
 * first item. When the list is empty, a tick returns without posting again, so the loop stays
 * stopped until startAutoScroll is called.
 */
package com.app.pinealgland.ui.base.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.app.pinealgland.data.entity.FragmentListenerHeader;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time, taken in turn from a list: each line stays for the still time, then
 * the next scrolls in from below over the animation time. A click reports the line's position.
 */
public class VerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private final List<Object> items = new ArrayList<>();
    private long textStillTime = 3000;
    private long animTime = 300;
    private int currentIndex = -1;
    private OnItemClickListener onItemClickListener;

    private final Runnable showNext = new Runnable() {
        @Override
        public void run() {
            if (items.isEmpty()) {
                return;
            }
            // The index wraps around the list: from -1 the first tick shows item 0, and with 3
            // items an index of 2 goes to (2+1)%3 = 0.
            currentIndex = (currentIndex + 1) % items.size();
            setText(textOf(items.get(currentIndex)));
            // textStillTime is read on each tick, so a new value takes effect after the current
            // wait ends.
            postDelayed(this, textStillTime);
        }
    };

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory has to be set before any setText call, because TextSwitcher builds its two
        // child TextViews through makeView.
        setFactory(this);
        // Builds the default 300 ms slide animations, which stay in place until setAnimTime is
        // called again.
        setAnimTime(animTime);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // currentIndex is -1 before the first tick and after setTextList, so clicks in
                // that window report nothing.
                if (onItemClickListener != null && currentIndex >= 0 && currentIndex < items.size()) {
                    onItemClickListener.onItemClick(currentIndex);
                }
            }
        });
    }

    @Override
    public View makeView() {
        // This is called once for each of the switcher's two children, which take turns showing
        // the text.
        TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    /** The text a list item shows: a trend's content, or the item itself when it is text. */
    protected CharSequence textOf(Object item) {
        if (item instanceof FragmentListenerHeader.TrendBean) {
            return ((FragmentListenerHeader.TrendBean) item).getContent();
        }
        // String.valueOf turns a null item into the text "null" rather than throwing.
        return String.valueOf(item);
    }

    public void setTextList(List<?> list) {
        items.clear();
        items.addAll(list);
        // The line on screen stays until the pending tick fires, and that tick then shows item 0.
        currentIndex = -1;
    }

    public void setTextStillTime(long textStillTime) {
        this.textStillTime = textStillTime;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
        // The incoming text starts one full view height below (Y from 1 to 0), and the outgoing
        // text moves one height up (0 to -1), so the text scrolls upward.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void startAutoScroll() {
        // Removing any pending tick first keeps a single loop running, so repeated starts don't
        // make the text change faster.
        removeCallbacks(showNext);
        showNext.run();
    }

    public void stopAutoScroll() {
        removeCallbacks(showNext);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-posting runnable so it no longer keeps updating the view after it leaves
        // the window.
        removeCallbacks(showNext);
        super.onDetachedFromWindow();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
