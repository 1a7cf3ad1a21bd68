/*
 * Shows one promotion's details in a paged list that an injected presenter fills. The id and type
 * arrive as intent extras built by createIntent. setUpData injects the presenter and attaches it,
 * then hands it the type and makes it the list's refresh listener. It builds the adapter over an
 * empty bean and starts a refresh from code, since pull-down is turned off. Results come back
 * through setDetails with the page they start at, and onDestroy detaches the presenter again.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeDetailsBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManager;
import com.app.pinealgland.ui.mine.generalize.adapter.GeneralizeDetailsAdapter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeDetailsPresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeDetailsView;

import javax.inject.Inject;

/**
 * 推广详情
 */
public class GeneralizeDetailsActivity extends RBaseActivity implements GeneralizeDetailsView {

    /**
     * Extra keys shared by createIntent and setUpData; renaming one side alone makes the other
     * read null.
     */
    private static final String EXTRA_ID = "GeneralizeDetailsActivity_ID";
    private static final String EXTRA_TYPE = "GeneralizeDetailsActivity_TYPE";

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.michael.xx.msg_call.R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recycler_view)
    PullRecycler recyclerView;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @Inject
    GeneralizeDetailsPresenter presenter;
    private GeneralizeDetailsAdapter adapter;
    private String generalizeId;
    /**
     * Holds the last bean passed to setDetails, which may be null; starts as an empty bean so the
     * adapter has an object before the first load.
     */
    private GeneralizeDetailsBean detailsBean;

    public static Intent createIntent(Context context, String id, String type) {
        Intent intent = new Intent(context, GeneralizeDetailsActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_TYPE, type);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_generalize_details);
    }

    @Override
    protected void setUpView() {
        tvTitle.setText("推广详情");
    }

    @Override
    protected void setUpData() {
        // Injection must come before attachView, because the presenter field stays null until the
        // component fills it.
        getActivityComponent().injectGeneralizeDetailsActivity(this);
        presenter.attachView(this);
        // A missing extra yields null here, and the same value also reaches the adapter below.
        presenter.setType(getIntent().getStringExtra(EXTRA_TYPE));
        generalizeId = getIntent().getStringExtra(EXTRA_ID);
        detailsBean = new GeneralizeDetailsBean();
        adapter = new GeneralizeDetailsAdapter(detailsBean, this, getIntent().getStringExtra(EXTRA_TYPE));
        // The presenter receives the list's refresh callbacks, so loading is driven from there
        // rather than from this activity.
        recyclerView.setRefreshListener(presenter);
        recyclerView.setLayoutManager(new CustomLineaLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecorationLinearLayout(this, 1));
        recyclerView.setAdapter(adapter);
        recyclerView.setRefreshAnimation(false);
        // Pull-down is disabled, so refreshes only start from code, such as the setRefreshing call
        // that follows.
        recyclerView.enablePullToRefresh(false);
        recyclerView.setRefreshing();
    }

    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }

    public void setDetails(GeneralizeDetailsBean detailsBean, int startPageNum) {
        this.detailsBean = detailsBean;
        // Page 1 replaces the adapter's content; any other start page is appended, so the
        // presenter must send 1 for a fresh load.
        if (startPageNum == 1) {
            adapter.setDetails(detailsBean);
        } else {
            adapter.appendDetails(detailsBean);
        }
        // A null bean is still passed to the adapter, but the time header is only rewritten when
        // data exists, so it keeps its old text.
        if (detailsBean != null) {
            // Joins the label and value with one space, e.g. title "T" and time "V" give "T V".
            tvTime.setText(detailsBean.getTimeTitle() + " " + detailsBean.getTime());
        }
    }

    public String getGeneralizeId() {
        return generalizeId;
    }

    public PullRecycler getRecyclerView() {
        return recyclerView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }
}
