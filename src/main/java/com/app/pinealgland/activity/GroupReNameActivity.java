/*
 * An editor for a group's name. It opens with the current name from the text extra. On save it
 * refuses an empty name, renames the group through GroupModel, then posts a RenameGroupEvent and
 * returns the new name before closing.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.event.RenameGroupEvent;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改群名称. Extras text (the name now) and groupNo; the new name is returned as "name" and posted
 * as RenameGroupEvent for the open group screens.
 */
public class GroupReNameActivity extends TextEditActivity {
    /**
     * The model is created per screen instance and only used to send the rename request.
     */
    private final GroupModel groupModel = new GroupModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpEdit("群名称", getIntent().getStringExtra("text"), true);
    }

    @Override
    protected void save() {
        final String groupNo = getIntent().getStringExtra("groupNo");
        final String name = text();
        // TextUtils.isEmpty catches both null and "", so the request is never sent without a name.
        if (TextUtils.isEmpty(name)) {
            ToastHelper.show("群名称不能为空");
            return;
        }
        groupModel.renameGroup(groupNo, name, new OnShowMsgListener() {
            @Override
            public void onSuccess(String msg) {
                // The event is posted before the result is set and the screen closes, so other
                // open screens already have the new name when the caller regains focus.
                EventBus.getDefault().post(new RenameGroupEvent(groupNo, name));
                setResult(RESULT_OK, new Intent().putExtra("name", name));
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastHelper.show(msg);
            }
        });
    }
}
