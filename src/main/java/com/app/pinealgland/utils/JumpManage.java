package com.app.pinealgland.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;

/**
 * Opens the detail screens that lists link to.
 */
public class JumpManage {

    private static volatile JumpManage instance;

    public static JumpManage getInstance(Context context) {
        if (instance == null) {
            synchronized (JumpManage.class) {
                if (instance == null) {
                    instance = new JumpManage();
                }
            }
        }
        return instance;
    }

    /** A studio trend is an article: it opens in the article detail screen. */
    public void toTrendDetail(Activity activity, String trendId) {
        Intent intent = new Intent(activity, ArticleDetailsActivity.class);
        intent.putExtra("topic_Id", trendId);
        activity.startActivity(intent);
    }
}
