package com.base.pinealgland.ui.popupwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A popup window filling the screen with the subclass's layout; the layout is inflated and
 * handed to initView while the window is made.
 */
public abstract class BaseWindow extends PopupWindow {
    private final Context context;

    public BaseWindow(Context context) {
        super(context);
        this.context = context;
        View view = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        initView(view);
    }

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract void initView(View view);

    /**
     * Shows the window over the anchor's screen.
     */
    public abstract void show(View anchor);

    public Context getContext() {
        return context;
    }
}
