/*
 * Shows the package switches and the free-talk checkbox, and hands every toggle to the presenter
 * as updateSelect with a CheckBoxType constant. The checkbox that was toggled last is remembered.
 * If the presenter reports a failure through recoverCheckBox, that box is flipped back. setUpView
 * injects and attaches the presenter, so it must run before setUpData asks it for data. Leaving
 * through either back path first puts the presenter's getCbStatus into the result intent under
 * sellStatus.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.IntDef;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.ViewHolder.SellModifyViewHolder;
import com.app.pinealgland.ui.mine.bean.SellModifyBean;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.SellModifyPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.view.SellModifySuitView;
import com.base.pinealgland.ui.core.adapter.MultiTypeAdapter;
import com.tencent.mars.xlog.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

public class SellModifyActivity extends RBaseActivity implements SellModifySuitView {

    @BindView(R.id.cb_free_talk)
    CheckBox cbFreeTalk;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.base.pinealgland.R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_empty_tip)
    TextView tvEmptyTip;
    @Inject
    SellModifyPresenter presenter;
    private MultiTypeAdapter adapter;
    private CheckBox freeTalkCheckBox;//记录最近操作的开关   出现异常时恢复

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_sell_modify);
    }

    @Override
    protected void setUpData() {
        presenter.getData();
    }

    @Override
    protected void setUpView() {
        // Injection has to come before onAttachView and before any other use of presenter, which
        // stays null until then.
        getActivityComponent().inject(this);
        presenter.onAttachView(this);
        tvTitle.setText(R.string.sell_modify_title);
        setUpAdapter();
    }


    private void setUpAdapter() {
        adapter = new MultiTypeAdapter();
        // The package row listener records its button before calling the presenter, so a failure
        // reported during or after updateSelect can still find the box to flip back.
        adapter.register(SellModifyBean.PackageSwitchBean.class, new SellModifyViewHolder((switchBean, compoundButton) -> {
            freeTalkCheckBox = compoundButton;
            // isChecked is read after the click has toggled the box, so the value sent is the new
            // state.
            presenter.updateSelect(switchBean, CheckBoxType.TYPE_PACKAGE, compoundButton.isChecked());
        }));
        rvContent.setAdapter(adapter);
        rvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }


    @Override
    public void onBackPressed() {
        // setResult must come before super.onBackPressed finishes the activity, or the caller
        // would not receive sellStatus.
        returnSellStatus();
        super.onBackPressed();
    }

    @OnClick({com.base.pinealgland.R.id.btn_back, R.id.cb_free_talk})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.base.pinealgland.R.id.btn_back:
                returnSellStatus();
                finish();
                break;
            case R.id.cb_free_talk:
                freeTalkCheckBox = cbFreeTalk;
                // The bean is null because free talk is a single toggle, not a package row; the
                // type constant tells the presenter which case applies.
                presenter.updateSelect(null, CheckBoxType.TYPE_FREE_TALK, cbFreeTalk.isChecked());
                Log.i(SellSettingActivity.TAG, "用户操作自由倾诉 状态: " + cbFreeTalk.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void setFreeTalkStatus(String isFreeTalk) {
        // Only the string "1" checks the box. For example, "0" or "true" unchecks it, and null
        // leaves it as it was. Because the click binding does not fire on setChecked, this does
        // not call back into the presenter.
        if (null != isFreeTalk)
            cbFreeTalk.setChecked(isFreeTalk.equals("1") ? true : false);
    }

    @Override
    public void showPackageSwitches(List<SellModifyBean.PackageSwitchBean> switchList) {
        // A null or empty list only shows the tip. The adapter keeps whatever data it held before,
        // so earlier rows stay visible behind the tip.
        if (switchList == null || switchList.size() == 0) {
            tvEmptyTip.setVisibility(View.VISIBLE);
        } else {
            adapter.setData(switchList);
            tvEmptyTip.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showDataLoading() {
        showLoading();
    }

    @Override
    public void hideDataLoading() {
        hideLoading();
    }

    @Override
    public void recoverCheckBox() {
        // The method flips the box instead of setting a value, so it assumes the box still shows
        // the failed new state. For example, a user checks it (true), the update fails, and the
        // box goes back to false. If nothing has been toggled yet, nothing happens.
        if (freeTalkCheckBox != null) {
            freeTalkCheckBox.setChecked(!freeTalkCheckBox.isChecked());
        }

    }


    private void returnSellStatus() {
        Intent intent = new Intent();

        intent.putExtra("sellStatus", presenter.getCbStatus());
        setResult(Activity.RESULT_OK, intent);
    }

    /**
     * These four values are the types passed to updateSelect. The nested annotation, with SOURCE
     * retention, limits annotated ints to them only at lint time and is dropped from class files.
     */
    public interface CheckBoxType {
        int TYPE_SERVICE_SWITCH = 1;
        int TYPE_FREE_TALK = 2;
        int TYPE_PACKAGE = 3;
        int TYPE_OTHER = 4;

        @IntDef({TYPE_SERVICE_SWITCH, TYPE_FREE_TALK, TYPE_PACKAGE, TYPE_OTHER})
        @Retention(RetentionPolicy.SOURCE)
        @interface commpoent {
        }
    }
}
