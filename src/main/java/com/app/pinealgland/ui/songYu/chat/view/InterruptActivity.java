/*
 * Shows a tip passed in through its Intent and closes itself when the confirm text is tapped.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

public class InterruptActivity extends RBaseActivity {

    /**
     * Stores the tip under "content", the same key setUpContentView reads. A null tip simply shows
     * empty text.
     */
    public static Intent createIntent(Context context, String interrupt_tip) {

        Intent intent = new Intent(context, InterruptActivity.class);
        intent.putExtra("content", interrupt_tip);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_interrupt);
        TextView tvTip = (TextView) findViewById(com.base.mitarix.R.id.tv_tip);
        tvTip.setText(getIntent().getStringExtra("content"));

        // The ids for this layout come from two different R classes, so both must define them for
        // the same layout.
        TextView tvConfirm = (TextView) findViewById(com.michael.xx.msg_call.R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> finish());
    }
}
