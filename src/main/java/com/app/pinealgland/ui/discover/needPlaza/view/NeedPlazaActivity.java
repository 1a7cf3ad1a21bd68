/*
 * Hosts the need plaza list as a screen of its own. It injects itself, sets a fixed title, turns
 * the header's right text into a 发布 button that opens AddNeedActivity, and places a
 * FragmentNeedPlaza in the content container.
 */
package com.app.pinealgland.ui.discover.needPlaza.view;

import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * 需求广场 as a screen of its own, with the button to publish a request.
 */
public class NeedPlazaActivity extends RBaseActivity {

    @Override
    protected void setUpContentView() {
        getActivityComponent().injectNeedPlazaActivity(this);
        setContentView(R.layout.activity_need_plaza);
    }

    @Override
    protected void setUpView() {
        ((TextView) findViewById(R.id.tv_title)).setText("需求广场");
        TextView tvRight = (TextView) findViewById(R.id.tv_right);
        tvRight.setText("发布");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(v -> startActivity(AddNeedActivity.newIntent(this)));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // The container is only filled when it is empty, because after recreation the system
        // restores the earlier fragment and a second add would stack two lists.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, new FragmentNeedPlaza()).commit();
        }
    }
}
