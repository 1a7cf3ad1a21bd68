package com.app.pinealgland.widget.loopbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One page of a ConvenientBanner: makes the page's view once, then shows a data item in it.
 */
public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
