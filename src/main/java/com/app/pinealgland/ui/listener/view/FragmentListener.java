/*
 * Wires the listener page's views: it binds them, injects the presenter, activity and bus, then
 * sets three entries. Search opens SearchPersonActivity, the rank row opens the rank web page in
 * SimpleWebActivity, and the recharge icon opens RechargeActivity. Binding comes before injection
 * and attachView, so the views exist whenever the presenter first calls back. onDestroyView
 * reverses this: the presenter is detached before the bindings are cleared.
 */
package com.app.pinealgland.ui.listener.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.SearchPersonActivity;
import com.app.pinealgland.mine.activity.RechargeActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.VerticalTextView;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerPresenter;
import com.app.pinealgland.widget.loopbanner.ConvenientBanner;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.network.NetworkBase;
import com.squareup.otto.Bus;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The listener home of the earlier tab layout: search, listener rank and recharge entries over
 * the listener list.
 */
public class FragmentListener extends RBaseFragment implements MvpView {
    /**
     * These fields are left package-visible so the ButterKnife binder can set them; after unbind
     * they are null.
     */
    PullRecycler pullRecycler;
    ImageView promptVipIv;
    ConvenientBanner convenientBanner;
    TextView tvSearch;
    ImageView notificationIv;
    VerticalTextView notificationListenerTv;
    LinearLayout notificationLl;
    TextView tvExpandFilter;
    TabLayout tabsTl;
    Toolbar toolbar;
    AppBarLayout listenerAppbarlayout;
    SwipeRefreshLayout listenerSrl;
    TextView rankTv;
    ImageView loadingHudIv;
    FrameLayout loadingHudFl;
    TextView rankPromptTv;
    LinearLayout rankLl;
    ImageView refreshRankIv;
    ImageView ivRecharge;
    CollapsingToolbarLayout collapsingToolbarLayout;

    @Inject
    FragmentListenerPresenter presenter;
    /**
     * The injected activity, not getActivity(), is used as the Context for every Intent started
     * here.
     */
    @Inject
    Activity activity;
    @Inject
    Bus bus;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_listener;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, mRootView);
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentListener(this);
        presenter.attachView(this);
        tvSearch.setOnClickListener(v -> startActivity(new Intent(activity, SearchPersonActivity.class)));
        // The address is built from NetworkBase's domain plus a fixed page path and query, so it
        // follows whichever domain NetworkBase returns at click time.
        rankLl.setOnClickListener(v -> startActivity(SimpleWebActivity.getStartIntent(activity,
                NetworkBase.getDOMAIN() + "html/listenerRank/index.html?downgrade=1")));
        ivRecharge.setOnClickListener(v -> startActivity(new Intent(activity, RechargeActivity.class)));
    }

    @Override
    public void onDestroyView() {
        presenter.detachView();
        // unbinder stays null if afterCreate never ran, so this check keeps onDestroyView from
        // throwing then.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }
}
