package com.app.pinealgland.tools.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * {@link SimpleWebActivity} that gives the whole screen to the page: no title bar.
 */
public class FullWebActivity extends SimpleWebActivity {

    public static Intent createStartIntent(Context context, String url) {
        return new Intent(context, FullWebActivity.class).putExtra(PARAM_URL, url);
    }

    @Override
    protected void initViews() {
        super.initViews();
        toolbar.setVisibility(View.GONE);
    }
}
