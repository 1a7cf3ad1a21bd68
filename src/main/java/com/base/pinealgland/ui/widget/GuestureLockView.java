package com.base.pinealgland.ui.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The gesture lock pad: a square Drawl as wide as the view it is put in.
 */
public class GuestureLockView extends FrameLayout {
    private final Drawl drawl;

    public GuestureLockView(Context context, Drawl.GestureCallBack callBack) {
        super(context);
        drawl = new Drawl(context, callBack);
        addView(drawl, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Puts the pad in parent, replacing what it showed.
     */
    public void setParentView(ViewGroup parent) {
        parent.removeAllViews();
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void clearDrawl() {
        drawl.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        int square = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        super.onMeasure(square, square);
    }
}
