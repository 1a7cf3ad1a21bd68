package com.app.pinealgland.window;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * The "publish" menu of the recommend page: a mood, an article, joining a package, applying for
 * a public class, uploading a radio piece or publishing a voice.
 */
public class MoodMoreWindow extends PopupWindow {

    public MoodMoreWindow(Activity activity, final CallBack callBack) {
        super(activity);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        addButton(root, "发布心情", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishTopic();
            }
        });
        addButton(root, "发表文章", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishArticle();
            }
        });
        addButton(root, "加入套餐", new Runnable() {
            @Override
            public void run() {
                callBack.onJoinPackage();
            }
        });
        addButton(root, "申请公开课", new Runnable() {
            @Override
            public void run() {
                callBack.onApplyLive();
            }
        });
        addButton(root, "上传电台", new Runnable() {
            @Override
            public void run() {
                callBack.onUploadRadio();
            }
        });
        addButton(root, "发表心声", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishVoice();
            }
        });
        addButton(root, "取消", null);
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void addButton(LinearLayout root, String text, final Runnable action) {
        Button button = new Button(root.getContext());
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (action != null) {
                    action.run();
                }
            }
        });
        root.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void show(View anchor) {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public interface CallBack {
        void onPublishTopic();

        void onPublishArticle();

        void onJoinPackage();

        void onApplyLive();

        void onUploadRadio();

        void onPublishVoice();
    }
}
