/*
 * Shows a list of PromotionBackBean rows in a pull list that loads more pages but cannot be pulled
 * to refresh. The injected presenter acts as the list's refresh listener and reaches the list
 * through getRecyclerView. The screen is built through the base activity's setup hooks.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.mine.generalize.bean.PromotionBackBean;
import com.app.pinealgland.ui.mine.generalize.binder.PromotionBackViewBinder;
import com.app.pinealgland.ui.mine.generalize.presenter.PromotionBackPresenter;
import com.app.pinealgland.ui.mine.generalize.view.PromotionBackView;
import com.base.pinealgland.R;

import java.util.HashMap;

import javax.inject.Inject;

public class PromotionBackActivity extends RBaseActivity implements PromotionBackView{

    @Inject
    PromotionBackPresenter presenter;

    /**
     * Ids here come from three R classes: the base module's for the back button and list, the
     * imported one for the title, and the app's for the layout.
     */
    @BindView(R.id.btn_back)
    ImageView ivBack;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_content)
    PullRecyclerExtends rvContent;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_promotion_back);
    }

    @Override
    protected void setUpView() {
        // Injection precedes attachView and setRefreshListener, which both use the presenter.
        getActivityComponent().inject(this);
        presenter.attachView(this);

        tvTitle.setText("返还奖励记录");
        rvContent.enableLoadMore(true);
        rvContent.enablePullToRefresh(false);
        rvContent.setLayoutManager(new CustomLineaLayoutManagerEx(this,
                CustomLineaLayoutManagerEx.VERTICAL, false));
        // Rows of PromotionBackBean are drawn by PromotionBackViewBinder.
        rvContent.adapter.register(PromotionBackBean.class,new PromotionBackViewBinder());
        rvContent.setRefreshListener(presenter);
    }

    @Override
    protected void setUpData() {
        HashMap<String,String> params = new HashMap<>();
        // Puts the list into its refreshing state, which is handled by the presenter registered as
        // refresh listener.
        rvContent.setRefreshing();
    }

    @Override
    public PullRecyclerExtends getRecyclerView() {
        return rvContent;
    }

    @OnClick({R.id.btn_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

}
