/*
 * Shows the help-request plaza as a pull-to-refresh list. afterCreate obtains the presenter
 * through injectPresenter and binds MessageMyNeed.ListBean rows to NeedPlazaItemViewBinder. It
 * then makes the presenter the refresh listener, attaches this fragment as its view, and starts a
 * refresh. The presenter reads the recycler back through getRecyclerView, and onDestroyView
 * detaches the same presenter.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageMyNeed;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.discover.needPlaza.presenter.FragmentNeedPlazaPresenter;
import com.app.pinealgland.ui.search.NeedPlazaItemViewBinder;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 需求广场: the help requests, pulled to refresh and paged; a row opens the request.
 */
public class FragmentNeedPlaza extends RBaseFragment implements NeedListView {
    @Inject
    FragmentNeedPlazaPresenter presenter;
    @Inject
    Bus bus;

    private PullRecyclerExtends rvNeed;
    private FragmentNeedPlazaPresenter listPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_need_plaza;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        listPresenter = injectPresenter();
        rvNeed = (PullRecyclerExtends) mRootView.findViewById(R.id.rv_need);
        rvNeed.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvNeed.register(MessageMyNeed.ListBean.class, new NeedPlazaItemViewBinder(getActivity()));
        rvNeed.setRefreshListener(listPresenter);
        // Attaching comes before setRefreshing because onRefresh returns without loading while no
        // view is attached.
        listPresenter.attachView(this);
        rvNeed.setRefreshing();
    }

    /**
     * The presenter that feeds the list, once the fragment is injected.
     */
    protected FragmentNeedPlazaPresenter injectPresenter() {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentNeedPlaza(this);
        // presenter is set by the component call above. The host activity must be an
        // RBaseActivity, or the cast throws ClassCastException.
        return presenter;
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return rvNeed;
    }

    @Override
    public void onDestroyView() {
        // listPresenter is the one afterCreate attached, so it is the one detached here, even when
        // injectPresenter is overridden to return a different presenter.
        listPresenter.detachView();
        super.onDestroyView();
    }
}
