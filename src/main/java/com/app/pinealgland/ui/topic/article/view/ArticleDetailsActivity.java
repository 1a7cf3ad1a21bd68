/*
 * Shows one article by id and lets the user praise it, comment on it and share it.
 * setUpContentView injects articleDetailsPresenter and inflates the layout. setUpView reads the
 * id, sets up the WebView with its progress bar, and attaches the presenter. setUpData then asks
 * the presenter to load the article. The presenter calls back showArticle with the loaded article
 * and showPraised after a praise. The stored article and the praised flag are the state that
 * onClick and share() read later. The presenter is detached in onDestroy.
 */
package com.app.pinealgland.ui.topic.article.view;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.widgets.CustomProgressbar;
import com.app.pinealgland.ui.topic.article.presenter.ArticleDetailsPresenter;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.base.pinealgland.ui.MvpView;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import javax.inject.Inject;

/**
 * 文章详情: the article's page, its praises and comments (extra "topic_Id"); praise, comment and
 * share it.
 */
public class ArticleDetailsActivity extends RBaseActivity implements MvpView {
    WebView webView;
    TextView tvContent;
    ImageView ivPraise;
    TextView tvPraiseNum;
    FrameLayout flPraise;
    TextView tvCommentNum;
    FrameLayout flComment;
    ImageView ivShare;
    ImageView ivSend;
    LinearLayout llRoot;
    TextView tvRight;
    TextView titleTv;
    CustomProgressbar webLoadingPb;
    ImageView ivBack;
    LinearLayout bottomLl;
    TextView actionShare;
    FrameLayout shareFl;

    @Inject
    ArticleDetailsPresenter articleDetailsPresenter;

    private String topicId;
    private MessageTopicHome.ListBean article;
    private boolean praised;

    @Override
    protected void setUpContentView() {
        // Injection has to come first, because articleDetailsPresenter stays null until this runs
        // and both setUpView and setUpData dereference it.
        getActivityComponent().injectArticleDetailsActivity(this);
        setContentView(R.layout.activity_article_details);
    }

    @Override
    protected void setUpView() {
        // This is null if the extra is missing. The value is passed on unchecked to loadArticle,
        // praise and the comment screen.
        topicId = getIntent().getStringExtra("topic_Id");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                webLoadingPb.updateProgress(progress);
                // Progress runs from 0 to 100. The bar hides once it reaches 100 and shows again
                // as soon as a later load reports less than that.
                webLoadingPb.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        // The presenter is attached here, after the WebView is configured, so its callbacks can
        // safely reach the views.
        articleDetailsPresenter.attachView(this);
    }

    @Override
    protected void setUpData() {
        articleDetailsPresenter.loadArticle(topicId);
    }

    public void showArticle(MessageTopicHome.ListBean article) {
        this.article = article;
        titleTv.setText(article.getTitle());
        tvPraiseNum.setText(String.valueOf(article.getPraiseNum()));
        tvCommentNum.setText(String.valueOf(article.getCommentNum()));
        // Any non-zero hasPraise counts as praised. For example, 1 selects the icon, and after
        // that taps on fl_praise send nothing.
        praised = article.getHasPraise() != 0;
        ivPraise.setSelected(praised);
        // Without a page URL the WebView keeps whatever it already showed, and share() also does
        // nothing.
        if (!TextUtils.isEmpty(article.getNewUrl())) {
            webView.loadUrl(article.getNewUrl());
        }
    }

    /**
     * This runs after a successful praise. A null or empty count leaves the shown number
     * unchanged, but the icon is still selected.
     */
    public void showPraised(String praiseNum) {
        praised = true;
        ivPraise.setSelected(true);
        if (!TextUtils.isEmpty(praiseNum)) {
            tvPraiseNum.setText(praiseNum);
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.fl_praise:
                // This stops a second praise request from this screen. praised is set by
                // showArticle or showPraised.
                if (!praised) {
                    articleDetailsPresenter.praise(topicId);
                }
                break;
            case R.id.tv_content:
            case R.id.fl_comment:
            case R.id.iv_send:
                // The detail screen reads its id under "topic_id" with a lower-case i, which
                // differs from this screen's own "topic_Id" key.
                startActivity(new Intent(this, TopicDetailActivity.class).putExtra("topic_id", topicId));
                break;
            case R.id.iv_share:
            case R.id.tv_right:
                share();
                break;
        }
    }

    private void share() {
        // Sharing waits for showArticle. Before the article loads, or when it has no page URL, a
        // tap does nothing.
        if (article == null || TextUtils.isEmpty(article.getNewUrl())) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, article.getTitle() + " " + article.getNewUrl());
        startActivity(Intent.createChooser(send, getString(R.string.article_share)));
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops late presenter callbacks from touching this
        // screen's views.
        articleDetailsPresenter.detachView();
        super.onDestroy();
    }
}
