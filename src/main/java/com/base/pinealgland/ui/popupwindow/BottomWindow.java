package com.base.pinealgland.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * A popup window across the bottom of the screen: the subclass's layout, then a row subclasses
 * may add views to (getLlBottom). The layout is inflated and handed to setView while the window
 * is made, so a subclass's views exist when its own constructor runs.
 */
public abstract class BottomWindow extends PopupWindow {
    private final Context context;
    private final LinearLayout llBottom;

    public BottomWindow(Context context) {
        super(context);
        this.context = context;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), root, false);
        root.addView(view);
        llBottom = new LinearLayout(context);
        llBottom.setOrientation(LinearLayout.VERTICAL);
        root.addView(llBottom, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setBackgroundColor(Color.WHITE);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setView(view);
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void setView(View view);

    /**
     * Shows the window at the bottom of the anchor's screen.
     */
    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public Context getContext() {
        return context;
    }

    protected LinearLayout getLlBottom() {
        return llBottom;
    }
}
