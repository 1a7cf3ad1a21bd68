/*
 * Screen that lists the experts supplied by CustomPresenter in an ExpertAdapter, and offers a
 * button that opens the custom-solution web page for the current user. The order matters. The
 * presenter is injected in setUpContentView, attached in setUpView and asked to load in setUpData.
 * Results come back through showExperts. The presenter is detached in onDestroy before the base
 * class tears down.
 */
package com.app.pinealgland.ui.custom;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.adapter.ExpertAdapter;
import com.app.pinealgland.data.entity.CustomListenerBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.custom.presenter.CustomPresenter;
import com.base.pinealgland.network.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 高端定制: the experts (a card opens the assistant's chat, "简介" the expert's introduction) and
 * the custom solution page.
 */
public class CustomActivity extends RBaseActivity implements CustomPresenter.CustomView {
    @Inject
    CustomPresenter customPresenter;

    private final ExpertAdapter adapter = new ExpertAdapter();

    @Override
    protected void setUpContentView() {
        // Injection runs before any view setup, because setUpView and setUpData both use
        // customPresenter.
        getActivityComponent().inject(this);
        setContentView(R.layout.activity_custom);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.custom_title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The web page URL gets the current account's uid appended as the "uid" parameter.
        findViewById(R.id.tv_custom_solution).setOnClickListener(v -> startActivity(SimpleWebActivity.getStartIntent(this,
                NetworkUtil.appendParam(SimpleWebActivity.URLConst.HEIGHTCUSTOM_INDEX_URL, "uid", Account.getInstance().getUid()))));
        // The intent extra is optional. Without it the adapter gets false.
        adapter.setHighAssistance(getIntent().getBooleanExtra("isFromNewStyle", false));
        adapter.setSource("custom");
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Attached before setUpData starts the load, so a result can reach showExperts.
        customPresenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        customPresenter.loadExperts();
    }

    @Override
    public void showExperts(List<CustomListenerBean> experts) {
        adapter.setData(experts);
        // setData alone is followed by an explicit redraw here.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Detaching first lets the presenter stop delivering to this screen before it is
        // destroyed.
        customPresenter.detachView();
        super.onDestroy();
    }
}
