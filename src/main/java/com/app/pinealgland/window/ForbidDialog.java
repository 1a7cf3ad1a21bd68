/*
 * A DialogFragment whose AlertDialog shows the tip given to newInstance, with a send-anyway button
 * and a cancel button. Each button reports to the CallBack set by setCallBack, and the dialog
 * closes either way.
 */
package com.app.pinealgland.window;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/**
 * Warns that a chat message holds forbidden words: sending it anyway or not is reported to the
 * CallBack.
 */
public class ForbidDialog extends DialogFragment {

    /**
     * Key under which the tip is stored in the fragment's arguments.
     */
    private static final String ARG_TIP = "tip";
    /**
     * Kept only in this field, not in the arguments, so a fragment the system recreates has no
     * callback until setCallBack is called again; the null checks let the buttons then just close
     * the dialog.
     */
    private CallBack callBack;

    public static ForbidDialog newInstance(String tip) {
        Bundle args = new Bundle();
        args.putString(ARG_TIP, tip);
        ForbidDialog dialog = new ForbidDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_TIP))
                .setPositiveButton("继续发送", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (callBack != null) {
                            callBack.onCancel();
                        }
                    }
                })
                .create();
    }

    public interface CallBack {
        void onConfirm();

        void onCancel();
    }
}
