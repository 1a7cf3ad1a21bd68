/*
 * Lists one client's remarks through the adapter owned by RemarkDetailsPresenter and toggles a
 * managing mode for deleting them. The activity only flips deleteRemarkBtnIsShow and redraws the
 * adapter. Check states live on the ClientRemarkBean items, which the select-all box writes
 * directly. onRemarkChanged and a RESULT_OK from RemarkActivity both reload the list by the uid
 * extra.
 */
package com.app.pinealgland.ui.songYu.remark.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ClientRemarkBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.songYu.remark.presenter.RemarkDetailsPresenter;

import javax.inject.Inject;

/**
 * The remarks written about one client (voice, tags, text); in managing mode they can be checked
 * and deleted.
 */
public class RemarkDetailsActivity extends RBaseActivity implements RemarkView {
    private static final int REQUEST_ADD_REMARK = 0x722;

    PullRecycler pullRecycler;
    LinearLayout llDeleteBar;
    CheckBox cbAll;
    TextView tvEdit;

    @Inject
    RemarkDetailsPresenter presenter;

    /**
     * Whether the rows show their check boxes.
     */
    public boolean deleteRemarkBtnIsShow = false;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_remark_details, R.string.remark_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        pullRecycler = (PullRecycler) findViewById(R.id.pull_recycler);
        llDeleteBar = (LinearLayout) findViewById(R.id.ll_delete_bar);
        cbAll = (CheckBox) findViewById(R.id.cb_all);
        tvEdit = (TextView) findViewById(R.id.tv_edit);
        findViewById(R.id.tv_edit).setOnClickListener(v -> onEdit());
        findViewById(R.id.tv_delete).setOnClickListener(v -> onDelete());
        findViewById(R.id.tv_add_remark).setOnClickListener(v -> onAddRemark());
        getActivityComponent().injectRemarkDetailsActivity(this);
        pullRecycler.setLayoutManager(new LinearLayoutManager(this));
        pullRecycler.setAdapter(presenter.getAdapter());
        // onRefreshCompleted is called as soon as loadRemarks returns, not when its data arrives.
        pullRecycler.setRefreshListener(action -> {
            presenter.loadRemarks(getIntent().getStringExtra("uid"));
            pullRecycler.onRefreshCompleted();
        });
        // Select-all writes the box's new state into every item and redraws all rows at once. With
        // an empty list it only flips the box.
        cbAll.setOnClickListener(v -> {
            for (ClientRemarkBean remark : presenter.getAdapter().getItems()) {
                remark.setCheck(cbAll.isChecked());
            }
            presenter.getAdapter().notifyDataSetChanged();
        });
        presenter.attachView(this);
        // The media service is bound here and unbound in onDestroy, so the two calls must stay
        // paired.
        bindMediaPlayService();
    }

    @Override
    protected void setUpData() {
        presenter.loadRemarks(getIntent().getStringExtra("uid"));
    }

    /**
     * Called by the rows: the select-all box shows whether every remark is checked.
     */
    public void setAllCheck(boolean allCheck) {
        cbAll.setChecked(allCheck);
    }

    public void onEdit() {
        // Each tap flips managing mode, and the full redraw binds every row again after the flag
        // changes. Leaving managing mode does not clear the items' check states.
        deleteRemarkBtnIsShow = !deleteRemarkBtnIsShow;
        llDeleteBar.setVisibility(deleteRemarkBtnIsShow ? View.VISIBLE : View.GONE);
        tvEdit.setText(deleteRemarkBtnIsShow ? "完成" : "管理");
        presenter.getAdapter().notifyDataSetChanged();
    }

    public void onDelete() {
        presenter.deleteChecked();
    }

    public void onAddRemark() {
        startActivityForResult(new Intent(this, RemarkActivity.class)
                .putExtra("uid", getIntent().getStringExtra("uid"))
                .putExtra("username", getIntent().getStringExtra("username")), REQUEST_ADD_REMARK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from RemarkActivity reloads, so backing out of it without saving leaves
        // the list as it was.
        if (requestCode == REQUEST_ADD_REMARK && resultCode == RESULT_OK) {
            presenter.loadRemarks(getIntent().getStringExtra("uid"));
        }
    }

    @Override
    public void onRemarkChanged() {
        // The select-all box is cleared here because nothing recomputes it from the reloaded
        // items.
        cbAll.setChecked(false);
        presenter.loadRemarks(getIntent().getStringExtra("uid"));
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        unBindMediaPlayService();
        super.onDestroy();
    }
}
