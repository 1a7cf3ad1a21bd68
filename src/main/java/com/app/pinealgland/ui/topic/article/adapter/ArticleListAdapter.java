/*
 * Backs a pull list with a mutable list of article entries that callers fill through getArticles
 * and then notify; each row is an inflated card whose holder reads the entry at its position on
 * bind and on tap. A tap first reports the article id to the maiDian object when one is set, then
 * starts the details screen with that id under the key topic_Id.
 */
package com.app.pinealgland.ui.topic.article.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageArticle;
import com.app.pinealgland.maidian.FocusArticleMaiDian;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.topic.article.view.ArticleDetailsActivity;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended articles: cover, title and author; a tap opens the article.
 */
public class ArticleListAdapter extends BaseListAdapter {
    /**
     * Returned as-is by getArticles, so a caller's clear and addAll change the rows directly;
     * getDataCount follows its size.
     */
    private final List<MessageArticle.ListBean> articles = new ArrayList<>();
    private FocusArticleMaiDian maiDian;

    public void setMaiDian(FocusArticleMaiDian maiDian) {
        this.maiDian = maiDian;
    }

    public List<MessageArticle.ListBean> getArticles() {
        return articles;
    }

    @Override
    protected int getDataCount() {
        return articles.size();
    }

    @Override
    protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_growth_card, parent, false);
        return new BaseViewHolder(itemView) {
            @Override
            public void onBindViewHolder(int position) {
                MessageArticle.ListBean article = articles.get(position);
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(String.format("%s · %s", article.getTitle(), article.getUsername()));
                PicUtils.loadPic((ImageView) itemView.findViewById(R.id.iv_pic), article.getPic());
            }

            @Override
            public void onItemClick(View view, int position) {
                MessageArticle.ListBean article = articles.get(position);
                if (maiDian != null) {
                    // Called with 0, the article id and an empty string; skipped when setMaiDian
                    // was never called or was given null.
                    maiDian.maidian(0, article.getId(), "");
                }
                view.getContext().startActivity(new Intent(view.getContext(), ArticleDetailsActivity.class)
                        .putExtra("topic_Id", article.getId()));
            }

            @Override
            public boolean onItemLongClick(View view, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        };
    }
}
