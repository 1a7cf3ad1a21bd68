/*
 * Inflates the layout named by getLayoutId into mRootView without attaching it to the container,
 * then runs afterCreate before returning that view. This lets subclasses find their views through
 * mRootView in afterCreate. The loading indicator is shown on the hosting activity.
 */
package com.app.pinealgland.ui.base.core;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.base.pinealgland.util.LoadingUtils;

/**
 * Base of the fragments that inflate one layout and set themselves up in afterCreate.
 */
public abstract class RBaseFragment extends Fragment {
    protected View mRootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the fragment manager adds the returned view to the container itself; the
        // container only supplies layout params here.
        mRootView = inflater.inflate(getLayoutId(), container, false);
        afterCreate(savedInstanceState);
        return mRootView;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    protected abstract void afterCreate(Bundle savedInstanceState);

    public void showLoading() {
        LoadingUtils.setLoading(true, getActivity());
    }

    public void hideLoading() {
        LoadingUtils.setLoading(false, getActivity());
    }

    public void showMainLoading(boolean show) {
        LoadingUtils.setLoading(show, getActivity());
    }
}
