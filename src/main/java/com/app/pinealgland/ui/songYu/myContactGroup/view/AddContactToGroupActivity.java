/*
 * Lets the user add a contact to a group, or move it to another group, and closes once the move is
 * confirmed. Callers build it through getStartIntent, whose extras hold the contact uid, the
 * starting page, a listener flag and an optional current group id. The base class's hooks are set
 * for one untitled page in MODE_MOVE. The bottom buttons post EventBus events, and the contact uid
 * and group id are exposed through getters. The activity registers on EventBus in setUpView and
 * unregisters in onDestroy.
 */
package com.app.pinealgland.ui.songYu.myContactGroup.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.event.BuildContactGroupEvent;
import com.app.pinealgland.event.ChangeGroupIdEvent;
import com.app.pinealgland.event.MoveContactEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddContactToGroupActivity extends BaseContactGroupActivity{


    private static final String CONTACT_UID_EXTRA = "param_contact_uid";
    private static final String SELECT_INDEX_EXTRA = "param_select_index";
    public static final  String PARAM_IS_LISTENER = "param_is_listener";

    private static final String GROUP_ID_EXTRA = "param_group_id";

    private String groupId;
    /**
     * A null or empty groupId gives the "add to group" title, and any other value gives the "move
     * to group" title.
     */
    public static Intent getStartIntent(Context context, String contactUid, int index , boolean isListener , String groupId){
        Intent starter = new Intent(context, AddContactToGroupActivity.class);
        starter.putExtra(CONTACT_UID_EXTRA, contactUid);
        starter.putExtra(PARAM_IS_LISTENER, isListener);
        starter.putExtra(SELECT_INDEX_EXTRA , index);
        starter.putExtra(GROUP_ID_EXTRA, groupId);

        return starter;
    }
    @Override
    protected void setUpView() {
        super.setUpView();

        // Registration is paired with the unregister in onDestroy, so the activity can receive
        // ChangeGroupIdEvent only while it is alive.
        EventBus.getDefault().register(this);
        groupId = getIntent().getStringExtra(GROUP_ID_EXTRA);

        llAddContact.setVisibility(View.VISIBLE);
        // The page index comes from the extra and defaults to 0 when the extra is missing.
        vpContent.setCurrentItem(getIntent().getIntExtra(SELECT_INDEX_EXTRA , 0));
    }

    @Override
    protected void setUpToolbar2() {
        actionSendTv.setTextColor(getResources().getColor(R.color.bg_default_color));
        toolbar_title.setText(TextUtils.isEmpty(getIntent().getStringExtra(GROUP_ID_EXTRA)) ? "添加至分组" : "移动到分组");
        actionSendTv.setText("取消");
    }

    @Override
    protected boolean isSingleTab() {
        return false;
    }

    @Override
    protected boolean showTabTitles() {
        return false;
    }

    @Override
    protected int getMode() {
        return MODE_MOVE;
    }

    @Override
    protected void onCancel() {
        finish();
    }

    @Override
    protected boolean setUpSearch(TextView tvSearch, FrameLayout flSearch) {
        return false;
    }

    /**
     * Returns the id from the intent until a ChangeGroupIdEvent replaces it.
     */
    public String getGroupId(){
        return groupId;
    }

    public String getContactUid(){
        return getIntent().getStringExtra(CONTACT_UID_EXTRA);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeGroupIdEvent(ChangeGroupIdEvent event){
        // The new id is stored before finish so that getGroupId reports it while the activity
        // shuts down.
        groupId = event.getGroupId();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both buttons only post an event, and they leave the work to whatever subscribes to it.
     */
    @OnClick({R.id.tv_new_build_group, R.id.tv_confirm_move})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_new_build_group:
                EventBus.getDefault().post(new BuildContactGroupEvent());
                break;
            case R.id.tv_confirm_move:
                EventBus.getDefault().post(new MoveContactEvent());
                break;
        }
    }
}
