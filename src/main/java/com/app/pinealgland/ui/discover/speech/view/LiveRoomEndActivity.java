/*
 * Shows the screen after a live room ends, in one of two modes chosen by the isLoading intent
 * extra. With isLoading false, it shows the passed live time and both close controls just finish.
 * With it true, it hides the time and status and shows a back button and the loading texts. It
 * also turns the close text into a follow button and the close icon into a share button. Follow
 * taps go to the injected presenter; setFoucsText and resetLiveRoom are the hooks for updating the
 * label and opening another room.
 */
package com.app.pinealgland.ui.discover.speech.view;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.discover.speech.presenter.LiveRoomEndPresenter;
import com.app.pinealgland.utils.ShareHelper;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.qukan.PublicUtil;
import com.michael.xx.msg_call.R;

import javax.inject.Inject;

public class LiveRoomEndActivity extends RBaseActivity implements LiveRoomEndView {
    @BindView(com.base.pinealgland.R.id.iv_head)
    ImageView ivHead;
    @BindView(com.base.pinealgland.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(com.app.pinealgland.R.id.tv_close)
    TextView tvClose;
    @BindView(com.app.pinealgland.R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(com.app.pinealgland.R.id.tv_loading)
    TextView tvLoading;
    @BindView(com.app.pinealgland.R.id.tv_not)
    TextView tvNot;
    @BindView(com.app.pinealgland.R.id.tv_live_status)
    TextView tvLiveStatus;

    @Inject
    LiveRoomEndPresenter presenter;

    private boolean isLoading;
    public String uid;
    public boolean isAlreadyFocus;

    @Override
    protected void setUpContentView() {
        setContentView(com.app.pinealgland.R.layout.activity_live_room_end);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectLiveRoomEndActivity(this);
    }

    @Override
    protected void setUpData() {
        // Attached before any extras are read, so uid and isAlreadyFocus are still unset at this
        // point.
        presenter.attachView(this);
        uid = getIntent().getStringExtra("uid");
        PicUtils.loadCircleHead(ivHead, 3, uid);
        tvName.setText(getIntent().getStringExtra("username"));
        isLoading = getIntent().getBooleanExtra("isLoading", false);
        isAlreadyFocus = getIntent().getBooleanExtra("isAlreadyFocus", false);
        if (isLoading) {
            ivBack.setVisibility(View.VISIBLE);
            tvLoading.setVisibility(View.VISIBLE);
            tvNot.setVisibility(View.VISIBLE);
            tvLiveTime.setVisibility(View.GONE);
            tvLiveStatus.setVisibility(View.GONE);
            // The label reflects only the follow state passed in; later changes arrive through
            // setFoucsText.
            if (isAlreadyFocus) {
                tvClose.setText("已关注");
            } else {
                tvClose.setText("关注");
            }

            // Restyles the close text as a dark-on-white button and swaps the close icon for the
            // share image, matching the click behaviour that isLoading selects in onClick.
            tvClose.setTextColor(PublicUtil.parseColor("#333333"));
            tvClose.setBackgroundResource(com.app.pinealgland.R.drawable.solid_ffffff_r5);
            ivClose.setImageResource(com.app.pinealgland.R.drawable.live_room_end_share);
        } else {
            tvLiveTime.setText(getIntent().getStringExtra("time"));
        }
    }

    public void setFoucsText(String text){
        tvClose.setText(text);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        presenter.detachView();
    }

    @Override
    public void resetLiveRoom(String roomId) {
        // Opens the room for roomId under the extra key id, then finishes this screen so back does
        // not return to it.
        Intent intent = new Intent(this, LiveRoomActivity.class);
        intent.putExtra("id", roomId);
        startActivity(intent);
        finish();
    }

    @OnClick({R.id.iv_close, com.app.pinealgland.R.id.tv_close, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // The same two controls act differently in each mode, so their behaviour must stay
                // in step with the restyling done in setUpData.
                if (isLoading) {
                    // Sharing uses the title and id extras from the launching intent; neither is
                    // read anywhere else here.
                    ShareHelper.getInstance().liveRoomShare(this, getIntent().getStringExtra("title"), getIntent().getStringExtra("id"));
                } else {
                    finish();
                }
                break;
            case com.app.pinealgland.R.id.tv_close:
                if (isLoading) {
                    presenter.focus();
                } else {
                    finish();
                }
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
}
