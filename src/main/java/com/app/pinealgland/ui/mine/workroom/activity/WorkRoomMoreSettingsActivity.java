/*
 * Shows extra settings for one workroom member. It loads the member's share ratio by uid through
 * WorkRoomMoreSettingsPresenter, and lets the owner remove the member after a confirmation prompt.
 * The launch intent must come from createIntent, whose uid, memberId and username extras are read
 * back here. finishWithResult ends the screen with RESULT_OK, so a caller waiting for a result can
 * react. A paired ratio picker keeps its studio and member columns linked in reverse order.
 */
package com.app.pinealgland.ui.mine.workroom.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.workroom.presenter.WorkRoomMoreSettingsPresenter;
import com.app.pinealgland.ui.mine.workroom.view.WorkRoomMoreSettingsView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.app.pinealgland.window.DoubleCarouselWindow;
import com.base.pinealgland.ui.widget.PickerView;
import com.base.pinealgland.util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class WorkRoomMoreSettingsActivity extends RBaseActivity implements WorkRoomMoreSettingsView {

    /**
     * Parameter order is memberId before uid. Swapping them sends the wrong id to loadScale or
     * removeMember.
     */
    public static Intent createIntent(Context context, String memberId, String uid, String username) {

        Intent intent = new Intent(context,WorkRoomMoreSettingsActivity.class);
        intent.putExtra("uid", uid);//用户id
        intent.putExtra("memberId", memberId);//成员id
        intent.putExtra("username", username);
        return intent;
    }

    @Inject
    WorkRoomMoreSettingsPresenter presenter;

    @BindView(R.id.tv_scale)
    TextView tvScale;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;

    private DoubleCarouselWindow carouselWindow;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_work_room_more_settings);
    }

    @Override
    protected void setUpView() {
        // Injection happens here rather than in setUpData, which needs presenter already set.
        getActivityComponent().injectWorkRoomMoreSettingsActivity(this);
        tvTitle.setText("更多");
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
        presenter.loadScale(getIntent().getStringExtra("uid"));
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops calling back into a view
        // that is going away.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({2131757987, 2131757681, 2131757680, 2131757264})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_delete:
                // Confirming sends the memberId extra to removeMember, and cancelling does
                // nothing. The prompt text inserts the username extra into the message.
                new PromptDialog(this, new PromptDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        presenter.removeMember(getIntent().getStringExtra("memberId"));
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setTitle("提示")
                        .setMessage((CharSequence) String.format("将成员“%s”从工作室移除",getIntent().getStringExtra("username")))
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .show();
                break;
        }
    }

    /**
     * Both columns list eleven percentages in opposite order, so one index gives a left and right
     * value that add up to 100%. For example, index 3 gives 30% for the studio and 70% for the
     * member. Each column's change listener moves the other column to the same index. Confirming
     * opens a second prompt, which parses the right value with "%" removed.
     */
    private void showCarouselWindow() {
        carouselWindow = new DoubleCarouselWindow(this, new DoubleCarouselWindow.CallBack() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm(String leftValue, String rightValue) {
                new PromptDialog(WorkRoomMoreSettingsActivity.this, new PromptDialog.CallBack() {
                    @Override
                    public void onConfirm() {
                        MathUtils.toNumber(rightValue.replace("%", ""));
                    }

                    @Override
                    public void onCancel() {

                    }
                }).setTitle("确定调整分成比例?")
                        .setMessage((CharSequence) "比例每个月份可调整一次，调整后即时生效。若成员24小时内未处理，系统将作拒绝处理")
                        .setConfirmText("确定")
                        .setCancelText("取消")
                        .show();
            }
        }, new ArrayList<>(Arrays.asList("0%", "10%", "20%", "30%", "40%", "50%", "60%", "70%", "80%", "90%", "100%")),
                new ArrayList<>(Arrays.asList("100%", "90%", "80%", "70%", "60%", "50%", "40%", "30%", "20%", "10%", "0%")),
                false);
        carouselWindow.setTitle("成员收益与工作室的分成比例")
                .setSubtitle("工作室", "成员")
                .setOnChangeListeners(new PickerView.OnChangeListener() {
                    @Override
                    public void onChange(int position) {
                        carouselWindow.setRightIndex(position);
                    }
                }, new PickerView.OnChangeListener() {
                    @Override
                    public void onChange(int position) {
                        carouselWindow.setLeftIndex(position);
                    }
                });
        // Linking starts from the current scale label. The window is shown only when that label
        // holds a percentage, the case showScale colours dark black.
        String temp = tvScale.getText().toString();
        carouselWindow.setLeftValueLinked(temp, true);
        if (temp.contains("%")) {
            carouselWindow.show(getRootView());
        }
    }

    @Override
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * An empty scale leaves the previous text and colour unchanged. Values containing "%" are
     * shown dark black, and any other text in default blue.
     */
    @Override
    public void showScale(String scale) {
        if (!TextUtils.isEmpty(scale)) {
            tvScale.setText(scale);
            if (scale.contains("%")) {
                tvScale.setTextColor(getResources().getColor(R.color.text_color_black_dark));
            } else {
                tvScale.setTextColor(getResources().getColor(R.color.default_blue));
            }
        }
    }
}
