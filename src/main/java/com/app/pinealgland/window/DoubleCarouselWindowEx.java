/*
 * Adds to DoubleCarouselWindow its own cancel and confirm listeners, a header insertion, a switch
 * to make the window modal, and setters that return this type so calls can be chained. The parent
 * gets a null callback, so button handling comes only from the listeners set in setView. Confirm
 * passes the window and both picker values to the CallBack without closing it; cancel closes the
 * window, then calls onCancel.
 */
package com.app.pinealgland.window;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.widget.PickerView;

import java.util.List;

/**
 * {@link DoubleCarouselWindow} with a header view above the pickers, a window that can be made
 * modal, and a callback that gets the window: confirm leaves closing to the callback, cancel
 * closes the window first.
 */
public class DoubleCarouselWindowEx extends DoubleCarouselWindow {

    /**
     * The listeners read this at click time, so they see it even if setView runs before the
     * constructor assigns it.
     */
    private CallBack callBackEx;

    public DoubleCarouselWindowEx(Context context, CallBack callBack, List<String> leftData, List<String> rightData,
                                  boolean isCarousel) {
        super(context, null, leftData, rightData, isCarousel);
        this.callBackEx = callBack;
    }

    @Override
    public void setView(View mPopWindowView) {
        // The parent's setup runs first; the listeners set here replace any it put on the same two
        // views.
        super.setView(mPopWindowView);
        mPopWindowView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callBackEx != null) {
                    callBackEx.onCancel();
                }
            }
        });
        mPopWindowView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBackEx != null) {
                    // The window is passed in so the receiver can close it once it accepts the
                    // values, or leave it open.
                    callBackEx.onConfirm(DoubleCarouselWindowEx.this, getLeftValue(), getRightValue());
                }
            }
        });
    }

    /** Puts the view at the top of the window. */
    public DoubleCarouselWindowEx setHeaderView(View headerView) {
        ((ViewGroup) getContentView()).addView(headerView, 0);
        return this;
    }

    /** false: a touch outside the window no longer closes it. */
    public DoubleCarouselWindowEx setCancelable(boolean cancelable) {
        // Both flags follow cancelable; with false, neither an outside tap nor the focus-driven
        // back key closes the window.
        setOutsideTouchable(cancelable);
        setFocusable(cancelable);
        return this;
    }

    @Override
    public DoubleCarouselWindowEx setTitle(String title) {
        super.setTitle(title);
        return this;
    }

    @Override
    public DoubleCarouselWindowEx setTransit(String transitText) {
        super.setTransit(transitText);
        return this;
    }

    @Override
    public DoubleCarouselWindowEx setOnChangeListeners(PickerView.OnChangeListener leftListener, PickerView.OnChangeListener rightListener) {
        super.setOnChangeListeners(leftListener, rightListener);
        return this;
    }

    @Override
    public DoubleCarouselWindowEx setLeftIndex(int leftIndex) {
        super.setLeftIndex(leftIndex);
        return this;
    }

    @Override
    public DoubleCarouselWindowEx setRightIndex(int rightIndex) {
        super.setRightIndex(rightIndex);
        return this;
    }

    public interface CallBack {
        void onConfirm(DoubleCarouselWindowEx window, String leftValue, String rightValue);

        void onCancel();
    }
}
