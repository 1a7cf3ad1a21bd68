package com.app.pinealgland.activity;

import android.os.Bundle;

/**
 * 添加小名: the name (小名) the user is called by in chats.
 */
public class AddSmallNameActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivityComponent().injectAddSmallNameActivity(this);
        setUpEdit("添加小名", null, true);
    }

    @Override
    protected void save() {
        saveText("app/user/addSmallName", "smallName");
    }
}
