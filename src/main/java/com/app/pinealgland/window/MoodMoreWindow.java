/*
 * Fills MoreWindow's empty bottom menu with six publish actions and a final cancel row, stacked in
 * the order they are added. Each action button closes the menu, then calls the matching CallBack
 * method. The cancel row has a null action and only closes the menu.
 */
package com.app.pinealgland.window;

import android.app.Activity;

/**
 * The "publish" menu of the recommend page: a mood, an article, joining a package, applying for
 * a public class, uploading a radio piece or publishing a voice.
 */
public class MoodMoreWindow extends MoreWindow {

    public MoodMoreWindow(Activity activity, final CallBack callBack) {
        // The protected constructor gives an empty menu, so MoreWindow's own save and discard
        // buttons are not added.
        super(activity);
        addButton("发布心情", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishTopic();
            }
        });
        addButton("发表文章", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishArticle();
            }
        });
        addButton("加入套餐", new Runnable() {
            @Override
            public void run() {
                callBack.onJoinPackage();
            }
        });
        addButton("申请公开课", new Runnable() {
            @Override
            public void run() {
                callBack.onApplyLive();
            }
        });
        addButton("上传电台", new Runnable() {
            @Override
            public void run() {
                callBack.onUploadRadio();
            }
        });
        addButton("发表心声", new Runnable() {
            @Override
            public void run() {
                callBack.onPublishVoice();
            }
        });
        // Added last; a null Runnable means closing is all this row does.
        addButton("取消", null);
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
