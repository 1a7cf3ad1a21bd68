package com.app.pinealgland.activity;

import android.content.Context;
import android.os.Bundle;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.network.HttpClient;

import javax.inject.Inject;

/**
 * Base of the screens that build their own layout in onCreate and talk to the server through the
 * callback-style HttpClient.
 */
public abstract class BaseActivity extends RBaseActivity {
    @Inject
    public HttpClient httpClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppApplication.getComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    public Context getContext() {
        return this;
    }
}
