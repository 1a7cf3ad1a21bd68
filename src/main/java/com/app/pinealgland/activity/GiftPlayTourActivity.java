package com.app.pinealgland.activity;

import android.os.Bundle;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.window.ChatGiftWindow;
import com.base.pinealgland.util.MathUtils;

/**
 * 打赏: gives a gift to a group member (extras toUid, subId the group, type) through the gift
 * window; the screen closes with the window.
 */
public class GiftPlayTourActivity extends RBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_play_tour);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        final View root = findViewById(R.id.ll_root);
        final ChatGiftWindow giftWindow = new ChatGiftWindow(this, getIntent().getStringExtra("toUid"), null, "",
                MathUtils.toInt(getIntent().getStringExtra("type")), getIntent().getStringExtra("subId"));
        giftWindow.setOnDismissListener(this::finish);
        root.post(() -> giftWindow.show(root));
    }
}
