/*
 * Shows the user's published and answered help requests as two tabs over one container, each tab
 * backed by a MyNeedListFragment built with the tab number as its list type. setUpContentView
 * injects the presenter before the layout is set, and setUpView attaches it, wires the tab labels
 * and back button, and opens the first tab. setUpData asks the presenter for the counts, which
 * come back through showCounts and are written into the tab labels.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.needPlaza.presenter.MineNeedActivityPresenter;

import javax.inject.Inject;

/**
 * 我的求助: the requests the user published and those he answered, one tab each.
 */
public class MineNeedActivity extends RBaseActivity implements MineNeedActivityPresenter.MineNeedView {
    /**
     * Tab numbers serve three roles: the selected tab, the fragment tag ("1" or "2") and the list
     * type given to MyNeedListFragment.
     */
    private static final int TAB_RELEASE = 1;
    private static final int TAB_RESPOND = 2;

    @Inject
    MineNeedActivityPresenter presenter;

    private TextView tvTabRelease;
    private TextView tvTabRespond;

    public static Intent newIntent(Context context) {
        return new Intent(context, MineNeedActivity.class);
    }

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectMineNeedActivity(this);
        setContentView(R.layout.activity_mine_need);
    }

    @Override
    protected void setUpView() {
        presenter.attachView(this);
        tvTabRelease = (TextView) findViewById(R.id.tv_tab_release);
        tvTabRespond = (TextView) findViewById(R.id.tv_tab_respond);
        tvTabRelease.setOnClickListener(v -> showTab(TAB_RELEASE));
        tvTabRespond.setOnClickListener(v -> showTab(TAB_RESPOND));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        showTab(TAB_RELEASE);
    }

    @Override
    protected void setUpData() {
        presenter.loadCounts();
    }

    /**
     * Marks one label selected and, in one transaction, adds the chosen tab's fragment the first
     * time, shows it on later visits and hides the other one. For example, opening tab 1, then 2,
     * then 1 adds "1"; then hides "1" and adds "2"; then shows "1" and hides "2". Looking
     * fragments up by tag lets ones the system restored after recreation be reused instead of
     * added a second time.
     */
    private void showTab(int tab) {
        tvTabRelease.setSelected(tab == TAB_RELEASE);
        tvTabRespond.setSelected(tab == TAB_RESPOND);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int each : new int[]{TAB_RELEASE, TAB_RESPOND}) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(String.valueOf(each));
            if (each == tab && fragment == null) {
                transaction.add(R.id.fl_content, MyNeedListFragment.newInstance(each), String.valueOf(each));
            } else if (each == tab) {
                transaction.show(fragment);
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Commits even after the state has been saved, so a late tap does not throw, at the cost
        // that this tab change may be lost.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showCounts(String releaseCount, String respondCount) {
        tvTabRelease.setText("我发布的(" + releaseCount + ")");
        tvTabRespond.setText("我响应的(" + respondCount + ")");
    }

    @Override
    protected void onDestroy() {
        // Pairs with attachView in setUpView and runs before the activity itself is torn down.
        presenter.detachView();
        super.onDestroy();
    }
}
