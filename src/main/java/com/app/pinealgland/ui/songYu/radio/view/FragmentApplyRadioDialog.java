/*
 * Dialog shown to a listener when a talker applies for a radio talk. The application's InfoBean
 * travels in the fragment arguments and is read back when the dialog is built. Tapping take posts
 * an ApplyRadioEvent carrying the bean for whoever is subscribed. Tapping ignore only closes the
 * dialog.
 */
package com.app.pinealgland.ui.songYu.radio.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.app.pinealgland.event.ApplyRadioEvent;
import com.base.pinealgland.entity.MessageIMExtend;

import org.greenrobot.eventbus.EventBus;

/**
 * A talker applies to talk on the radio: the listener takes the talk (ApplyRadioEvent, which
 * asks the server for it) or lets it pass.
 */
public class FragmentApplyRadioDialog extends DialogFragment {
    public static final String TAG = "FragmentApplyRadioDialog";
    /**
     * The Bundle key that newInstance and onCreateDialog share; the bean is kept in the arguments
     * because the framework keeps those when it recreates the fragment.
     */
    private static final String ARG_INFO = "info";

    private MessageIMExtend.ExtBean.InfoBean infoBean;

    public static FragmentApplyRadioDialog newInstance(MessageIMExtend.ExtBean.InfoBean infoBean) {
        FragmentApplyRadioDialog dialog = new FragmentApplyRadioDialog();
        Bundle args = new Bundle();
        args.putSerializable(ARG_INFO, infoBean);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the argument was stored by newInstance. A missing argument gives null,
        // and the dialog then shows an empty message.
        infoBean = (MessageIMExtend.ExtBean.InfoBean) getArguments().getSerializable(ARG_INFO);
        // The describe field fills the minutes slot; for example, username A, topic B and describe
        // 30 give "A 想和你聊聊：B", then a new line with "30分钟".
        String message = infoBean == null ? "" : String.format("%s 想和你聊聊：%s\n%s分钟",
                infoBean.getUsername(), infoBean.getTopic(), infoBean.getDescribe());
        return new AlertDialog.Builder(getActivity())
                .setTitle("电台接单")
                .setMessage(message)
                .setPositiveButton("接单", (dialog, which) -> {
                    // With no bean there is nothing to take, so the button only closes the dialog.
                    if (infoBean != null) {
                        EventBus.getDefault().post(new ApplyRadioEvent(infoBean));
                    }
                })
                .setNegativeButton("忽略", null)
                .create();
    }
}
