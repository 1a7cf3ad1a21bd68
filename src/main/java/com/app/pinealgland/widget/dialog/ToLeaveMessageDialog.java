/*
 * Builds a heading, a multi-line input and a send button in code. Send trims the input. If text
 * remains, it posts a MessageEvent on EventBus's default bus carrying the text, TYPE_TEXT and the
 * given uid, then closes. The dialog sends nothing itself, so delivery depends on the subscriber
 * that receives the event.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mitarix.msg.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user leave a message for a listener who is away: the text is sent as a chat message to
 * that listener (the open chat sends it).
 */
public class ToLeaveMessageDialog extends Dialog {

    /**
     * The message type passed with every event; this dialog only ever posts plain text.
     */
    private static final int TYPE_TEXT = 0;

    public ToLeaveMessageDialog(Context context, final String uid) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(context);
        title.setText("对方暂时不在，给TA留言吧");
        root.addView(title);
        final EditText input = new EditText(context);
        input.setMinLines(3);
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Button send = new Button(context);
        send.setText("留言");
        root.addView(send);
        setContentView(root);
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                // Blank or whitespace-only input leaves the dialog open and posts nothing.
                if (TextUtils.isEmpty(text)) {
                    return;
                }
                EventBus.getDefault().post(new MessageEvent(text, TYPE_TEXT, uid));
                // The dialog closes only after the event has been posted.
                dismiss();
            }
        });
    }
}
