/*
 * Hosts a UserCommentFragment in fl_container, passing it the uid and workroom flag from the
 * launching intent. When the fragment manager has restored an existing fragment, arguments and the
 * add transaction are skipped and only the callback is attached again. The fragment reports the
 * comment count through that callback, which updates the title. Request 456 results are forwarded
 * to the fragment by hand.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.michael.xx.msg_call.R;

import java.util.List;

/**
 * 用户的评价
 */

public class UserCommentActivity extends BaseActivity{

    @BindView(R.id.tv_title)
    TextView titleTv;

    private MessageMyEncourage.SubScoreBean subScore;
    private MessageMyEncourage encourage;
    private List<MessageMyEncourage.LowSocreTagBean> tagList;
    private String uid;

    private UserCommentView[] commentViews = new UserCommentView[3];

    private int pageIndex = 1;
    private UserCommentFragment commentFragment;

    public static final String WORDROOM = "workroom";
    public static final String UID = "uid";
    private boolean workRoom;
    boolean workRoomFlag;

    /**
     * Sets the workroom extra to true; getstartIntent leaves it out, so onCreate reads false.
     */
    public static Intent getstartIntentForWorkRoom(Context context, String uid) {
        Intent starter = new Intent(context, UserCommentActivity.class);
        starter.putExtra(UID, uid);
        starter.putExtra(WORDROOM, true);
        return starter;
    }

    public static Intent getstartIntent(Context context, String uid) {
        Intent starter = new Intent(context, UserCommentActivity.class);
        starter.putExtra(UID, uid);
        return starter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.app.pinealgland.R.layout.activity_user_comment);
        workRoom = getIntent().getBooleanExtra(WORDROOM,false);
        ButterKnife.bind(this);
        // After recreation the fragment manager has already re-attached the previous fragment, and
        // adding it again would stack a second copy.
        commentFragment = (UserCommentFragment) getSupportFragmentManager().findFragmentById(com.app.pinealgland.R.id.fl_container);
        boolean restored = commentFragment != null;
        if (!restored)
            commentFragment = new UserCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(UID,getIntent().getStringExtra(UID));
        bundle.putBoolean(WORDROOM,workRoom);
        if (!restored)
            commentFragment.setArguments(bundle);
        // Set on every create because callBack is a plain field of the fragment, and a recreated
        // fragment instance starts without it.
        commentFragment.setCallBack(new UserCommentFragment.CallBack() {
            @Override
            public void onCountChanged(int count) {
                // A count of 0 or less leaves the plain "评价" title in place.
                if(count>0)
                    titleTv.setText(String.format("评价(%s)",count));
            }
        });
        titleTv.setText("评价");
        if (!restored)
            getSupportFragmentManager().beginTransaction().add(com.app.pinealgland.R.id.fl_container,commentFragment).commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results with request code 456 reach the fragment; every other result is
        // dropped here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 456:
                    if (commentFragment != null) {
                        commentFragment.onActivityResult(requestCode, resultCode, data);
                    }

                    break;
            }
        }
    }

    @OnClick(com.app.pinealgland.R.id.iv_left)
    public void back() {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
