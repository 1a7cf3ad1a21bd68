/*
 * Shows a pull-to-refresh list of followed users for one uid. onCreateView inflates the list,
 * injects the presenter through the host activity's component, gives it the uid, attaches this
 * view and makes the presenter both adapter source and refresh listener before starting a refresh;
 * onDestroyView detaches it.
 */
package com.app.pinealgland.ui.mine.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.MyConcernActivityPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * The list of the users followed, inside MyConcernActivity.
 */
public class MyConcernFragment extends Fragment implements MvpView {
    /**
     * Bundle key set by newInstance and read back in onCreateView.
     */
    private static final String ARG_UID = "uid";

    @Inject
    MyConcernActivityPresenter presenter;

    private PullRecycler pullRecycler;
    private View emptyView;

    public static MyConcernFragment newInstance(String uid) {
        MyConcernFragment fragment = new MyConcernFragment();
        Bundle args = new Bundle();
        args.putString(ARG_UID, uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_pull_list, container, false);
        pullRecycler = (PullRecycler) view.findViewById(R.id.pullRecycler);
        emptyView = view.findViewById(R.id.tv_empty);
        ((MyConcernActivity) getActivity()).getActivityComponent().injectMyConcernFragment(this);
        // Missing arguments give a null uid, the same value newInstance stores for a null uid.
        presenter.setUid(getArguments() == null ? null : getArguments().getString(ARG_UID));
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        pullRecycler.setAdapter(presenter.getAdapter());
        pullRecycler.setRefreshListener(presenter);
        pullRecycler.setRefreshing();
        return view;
    }

    public PullRecycler getPullRecycler() {
        return pullRecycler;
    }

    public void showEmpty(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Paired with the attach in onCreateView, so each view creation attaches once and each
        // teardown detaches once.
        presenter.detachView();
        super.onDestroyView();
    }
}
