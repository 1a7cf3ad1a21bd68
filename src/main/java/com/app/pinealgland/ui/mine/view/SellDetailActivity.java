/*
 * Screen that lists the user's distribution earnings. setUpView injects and attaches the presenter
 * and prepares a one-type list, and setUpData asks the presenter to load. The presenter reports
 * back through the SellDetailView callbacks: loading on and off, then showDetails. showDetails
 * shows either the list with a total line or, for missing or empty data, an empty-state text in
 * place of both.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.ViewHolder.SellDetailViewHolder;
import com.app.pinealgland.ui.mine.bean.SellDetailBean;
import com.app.pinealgland.ui.mine.presenter.SellDetailPresenter;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;

import java.util.List;

import javax.inject.Inject;

public class SellDetailActivity extends RBaseActivity implements SellDetailView {

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.btn_back)
    ImageView ivBack;
    @BindView(com.app.pinealgland.R.id.tv_empty)
    TextView tvEmpty;
    @BindView(com.app.pinealgland.R.id.tv_total_money)
    TextView tvTotalMoney;

    @Inject
    SellDetailPresenter presenter;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_sell_detail);
    }

    private MultiTypeAdapter adapter;

    /**
     * The intent carries no extras, so the screen gets everything it shows from the presenter.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SellDetailActivity.class);
        return intent;
    }

    @Override
    protected void setUpView() {
        // Injection must come first, because presenter stays null until inject fills it and
        // attachView would fail on null.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        tvTitle.setText("我的分销收益");

        adapter = new MultiTypeAdapter();
        // Each SellDetailListBean row is drawn by a SellDetailViewHolder; no other row type is
        // registered.
        adapter.register(SellDetailBean.SellDetailListBean.class, new SellDetailViewHolder());
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        rvContent.setAdapter(adapter);
    }

    @Override
    protected void setUpData() {
        presenter.loadData();
    }


    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button is bound to this handler, so any other id falls through with no
            // effect.
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoadingState() {
        showLoading();
    }

    @Override
    public void hideLoadingState() {
        hideLoading();
    }

    @Override
    public void showDetails(List<SellDetailBean.SellDetailListBean> sellDetailListBeans, String totalMoney) {
        // The adapter check sends a result that arrives before setUpView has run to the empty
        // state instead of touching a missing adapter.
        if (adapter == null || sellDetailListBeans == null || sellDetailListBeans.size() == 0) {
            tvEmpty.setVisibility(View.VISIBLE);
            rvContent.setVisibility(View.GONE);
            tvTotalMoney.setVisibility(View.GONE);
            return;
        }
        adapter.setData(sellDetailListBeans);
        adapter.notifyDataSetChanged();
        tvEmpty.setVisibility(View.GONE);
        rvContent.setVisibility(View.VISIBLE);
        tvTotalMoney.setVisibility(View.VISIBLE);
        // A null or empty total shows as zero: totalMoney "" gives "总收益:0元" and "12.5" gives
        // "总收益:12.5元".
        tvTotalMoney.setText(String.format("总收益:%s元", TextUtils.isEmpty(totalMoney) ? "0" : totalMoney));

    }
}
