/*
 * Builds a heading and two buttons in code and maps each button to one method of
 * OnItemClickListener. Each click dismisses the dialog first and then calls the listener, so the
 * handler runs with the dialog already closed.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Choice for an order the listener could not serve: match another listener, or get a refund.
 * The chosen button closes the dialog and is reported to the listener.
 */
public class TurnOrderDialog extends Dialog {

    public TurnOrderDialog(Context context, final OnItemClickListener listener) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("转单");
        root.addView(title);
        Button rematch = new Button(context);
        rematch.setText("转其他人为你服务");
        root.addView(rematch);
        Button refund = new Button(context);
        refund.setText("退款");
        root.addView(refund);
        setContentView(root);
        rematch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener is called without a null check, so it must be non-null whenever
                // either button can be pressed.
                listener.onRematchClick();
            }
        });
        refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onRefundClick();
            }
        });
    }

    /**
     * One method per button: onRematchClick for the first button and onRefundClick for the second.
     */
    public interface OnItemClickListener {
        void onRematchClick();

        void onRefundClick();
    }
}
