/*
 * Shows a listener group handed in by the caller and saves it on request. newIntent turns the
 * GroupPreviewBean into JSON in the extras, and setUpView injects, attaches the presenter, reads
 * the bean back and fills the title, the total and the two buttons. A tap on save passes the group
 * id to the presenter, and onGroupSaved then closes the screen with RESULT_OK. The presenter is
 * attached in setUpView and detached in onDestroy.
 */
package com.app.pinealgland.ui.dispatch;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GroupPreviewBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.presenter.GroupPreviewPresenter;
import com.app.pinealgland.ui.dispatch.view.GroupPreviewView;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * 群组预览: the listener group built from the filters of GroupCreateActivity, kept in the shop on
 * confirm.
 */
public class GroupPreviewActivity extends RBaseActivity implements GroupPreviewView {
    /**
     * Extra key written by newIntent and read back in setUpView; both must use this same key.
     */
    private static final String PARAM_GROUP = "group";

    @Inject
    GroupPreviewPresenter presenter;
    @Inject
    Bus bus;

    private GroupPreviewBean group;

    /**
     * Carries the bean as a Gson JSON string, so GroupPreviewBean crosses the Intent without being
     * Parcelable or Serializable.
     */
    public static Intent newIntent(Context context, GroupPreviewBean groupBean) {
        Intent intent = new Intent(context, GroupPreviewActivity.class);
        intent.putExtra(PARAM_GROUP, new Gson().toJson(groupBean));
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_group_preview);
    }

    @Override
    protected void setUpView() {
        // Injection has to come first, since presenter is still null until it runs.
        getActivityComponent().inject(this);
        presenter.attachView(this);
        // Expects the extra written by newIntent; the id of this bean is the one sent when saving.
        group = new Gson().fromJson(getIntent().getStringExtra(PARAM_GROUP), GroupPreviewBean.class);
        ((TextView) findViewById(R.id.tv_title)).setText(group.getTitle());
        ((TextView) findViewById(R.id.tv_total)).setText(getString(R.string.group_preview_total, group.getTotal()));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Reads the id from the stored bean at click time.
        findViewById(R.id.tv_save).setOnClickListener(v -> presenter.saveGroup(group.getId()));
    }

    @Override
    public void onGroupSaved() {
        // Confirms the save to the user before the screen closes.
        ToastHelper.show("已加入推荐");
        // A caller that started this screen for a result learns from RESULT_OK that the group was
        // saved.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs the attach made in setUpView; it runs before super.onDestroy.
        presenter.detachView();
        super.onDestroy();
    }
}
