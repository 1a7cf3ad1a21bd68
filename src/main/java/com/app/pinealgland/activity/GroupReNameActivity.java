package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.listener.OnShowMsgListener;
import com.app.pinealgland.activity.model.GroupModel;
import com.app.pinealgland.event.RenameGroupEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改群名称. Extras text (the name now) and groupNo; the new name is returned as "name" and posted
 * as RenameGroupEvent for the open group screens.
 */
public class GroupReNameActivity extends RBaseActivity {
    private final GroupModel groupModel = new GroupModel();
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_edit);
        ((TextView) findViewById(R.id.tv_title)).setText("群名称");
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setText(getIntent().getStringExtra("text"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    private void save() {
        final String groupNo = getIntent().getStringExtra("groupNo");
        final String name = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastHelper.show("群名称不能为空");
            return;
        }
        groupModel.renameGroup(groupNo, name, new OnShowMsgListener() {
            @Override
            public void onSuccess(String msg) {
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
