package com.app.pinealgland.ui.topic.article.view;

import android.net.Uri;

import com.base.pinealgland.ui.MvpView;

/**
 * The article editor as its presenter fills it.
 */
public interface CompileArticleView extends MvpView {

    void setCoverUri(Uri uri);

    /**
     * Shows an article (a draft, or one being edited).
     */
    void restoreDraft(String content, String title, String coverUri);
}
