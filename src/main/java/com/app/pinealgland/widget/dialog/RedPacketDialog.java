/*
 * Builds a centred column in code: a fixed heading, the amount with a yuan suffix, and a button
 * that closes the dialog. The amount arrives as a string and is shown exactly as given.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the red packet that the daily sign-in gave: its amount in yuan.
 */
public class RedPacketDialog extends Dialog {

    public RedPacketDialog(Context context, String money) {
        super(context);
        // 24dp in pixels, used as padding on all four sides of the column.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("签到成功，恭喜获得红包");
        root.addView(title);
        TextView amount = new TextView(context);
        // setTextSize(float) takes scaled pixels, so this 28sp text follows the user's font-size
        // setting.
        amount.setTextSize(28);
        amount.setTypeface(Typeface.DEFAULT_BOLD);
        // For example, "8.88" is shown as 8.88元.
        amount.setText(money + "元");
        root.addView(amount);
        Button ok = new Button(context);
        ok.setText("知道了");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
    }
}
