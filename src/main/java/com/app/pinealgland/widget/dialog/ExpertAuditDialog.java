/*
 * Shows the expert audit notice and hands the confirm tap to the caller's listener.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;

public class ExpertAuditDialog  extends Dialog {

    private View.OnClickListener confirmListener;
    private Context context;

    public ExpertAuditDialog(Context context, View.OnClickListener confirmListener) {
        super(context, R.style.DialogStyles);
        this.context = context;
        this.confirmListener = confirmListener;
        initView();
    }

    private void initView() {
        View inflate = View.inflate(context, R.layout.dialog_expert_audit, null);

        TextView confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        // The caller's listener is attached as is and this dialog adds no dismiss, so closing it
        // on confirm is up to that listener.
        confirm.setOnClickListener(confirmListener);

        setContentView(inflate);
    }
}
