/*
 * Shows a posted text and a list of recommended users in an AlertDialog built in code. newInstance
 * packs both into the fragment's arguments. onCreateDialog reads them back and adds one tappable
 * row per RecommendBean under the text. Tapping a row starts the chat through ActivityIntentHelper
 * with that bean's uid, then closes the dialog.
 */
package com.app.pinealgland.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.topic.bean.RecommendBean;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;

/**
 * After a mood is posted: its text and the listeners recommended for it; tapping a listener
 * opens a chat with them.
 */
public class RecommendDialog extends DialogFragment {

    private static final String ARG_RESULT = "result";
    private static final String ARG_LIST = "list";

    /**
     * The data is kept in arguments rather than fields because the fragment framework saves and
     * restores arguments when it recreates the fragment.
     */
    public static RecommendDialog newInstance(String result, ArrayList<RecommendBean> data) {
        Bundle args = new Bundle();
        args.putString(ARG_RESULT, result);
        args.putParcelableArrayList(ARG_LIST, data);
        RecommendDialog dialog = new RecommendDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Context context = getActivity();
        // 12dp in pixels. It also scales the avatar size and the spacing between rows.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(padding, padding, padding, padding);
        TextView result = new TextView(context);
        result.setText(getArguments().getString(ARG_RESULT));
        list.addView(result);
        ArrayList<RecommendBean> listeners = getArguments().getParcelableArrayList(ARG_LIST);
        // With a null list, only the text is shown.
        if (listeners != null) {
            for (final RecommendBean bean : listeners) {
                LinearLayout row = new LinearLayout(context);
                row.setGravity(Gravity.CENTER_VERTICAL);
                row.setPadding(0, padding, 0, 0);
                ImageView avatar = new ImageView(context);
                // The avatar is a square four paddings wide, which is 48dp.
                row.addView(avatar, new LinearLayout.LayoutParams(padding * 4, padding * 4));
                PicUtils.loadPic(avatar, bean.getPic());
                TextView name = new TextView(context);
                name.setPadding(padding, 0, 0, 0);
                // Name and introduction appear on two lines of a single TextView.
                name.setText(bean.getUsername() + "\n" + bean.getIntroduce());
                row.addView(name);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The context is the Activity captured when the dialog was built.
                        ActivityIntentHelper.toChatActivity(context, bean.getUid());
                        dismiss();
                    }
                });
                list.addView(row);
            }
        }
        return new AlertDialog.Builder(context).setTitle("为你推荐的倾听者").setView(list).create();
    }
}
