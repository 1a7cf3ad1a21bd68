/*
 * A list of the user's own help requests that reuses FragmentNeedPlaza with its own presenter. The
 * list type given to newInstance travels in the fragment arguments. When FragmentNeedPlaza asks
 * for a presenter, injectPresenter injects this fragment through the host activity's component and
 * hands the type to the presenter before returning it.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.os.Bundle;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MyNeedListFragmentPresenter;

import javax.inject.Inject;

/**
 * The user's own help requests: type 1 those he published, 2 those he answered.
 */
public class MyNeedListFragment extends FragmentNeedPlaza {
    private static final String ARG_TYPE = "type";

    @Inject
    MyNeedListFragmentPresenter myNeedPresenter;

    /**
     * Keeping the type in the arguments rather than in a field lets it survive the system
     * recreating the fragment.
     */
    public static MyNeedListFragment newInstance(int type) {
        MyNeedListFragment fragment = new MyNeedListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The host must be an RBaseActivity, since its component is reached through a cast.
     */
    @Override
    protected FragmentNeedPlazaPresenter injectPresenter() {
        ((RBaseActivity) getActivity()).getActivityComponent().injectMyNeedListFragment(this);
        // Falls back to type 1 when the arguments or the key are missing; the type is set before
        // the presenter is returned.
        myNeedPresenter.setType(getArguments() == null ? 1 : getArguments().getInt(ARG_TYPE, 1));
        return myNeedPresenter;
    }
}
