package com.app.pinealgland.mine.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.mine.presenter.JsonListPresenter;
import com.base.pinealgland.ui.MvpView;

import org.json.JSONObject;

import java.util.Map;

/**
 * The gifts the user has won or been given.
 */
public class GainMyGiftActivity extends RBaseActivity implements MvpView {

    private JsonListPresenter<MvpView> presenter;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_pull_list);
        setTitle("我的礼物");
    }

    @Override
    protected void setUpData() {
        PullRecycler pullRecycler = (PullRecycler) findViewById(R.id.pullRecycler);
        View emptyView = findViewById(R.id.tv_empty);
        presenter = new JsonListPresenter<MvpView>(dataManager, "app/gift/myGiftList", "giftName", "time") {
            @Override
            protected Map<String, String> params() {
                Map<String, String> params = super.params();
                return params;
            }

            @Override
            protected void onLoaded(boolean empty) {
                emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            }

            @Override
            protected void onRowClick(JSONObject row) {
                startActivity(NewZoneActivity.newStartIntent(GainMyGiftActivity.this, row.optString("uid")));
            }
        };
        presenter.attachView(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        presenter.bindList(pullRecycler);
        pullRecycler.setRefreshing();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
