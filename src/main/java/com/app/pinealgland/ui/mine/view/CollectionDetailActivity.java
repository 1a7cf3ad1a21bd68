/*
 * Shows one collection item that is passed in as JSON. getStartIntent serializes the bean with
 * Gson, and setUpView parses it back, then shows either a picture for type "3" or the text content
 * for any other type. The delete button asks the presenter to delete the item. On success it
 * finishes with RESULT_OK so the caller can reload.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.CollectionMsgBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.CollectionPresenter;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.StringUtils;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.io.File;

import javax.inject.Inject;

/**
 * One collected message or picture, from whom; it may be removed from the collection.
 */
public class CollectionDetailActivity extends RBaseActivity {
    private static final String EXTRA_BEAN = "bean";

    @Inject
    CollectionPresenter presenter;
    @Inject
    Bus bus;

    public static Intent getStartIntent(Context context, CollectionMsgBean bean) {
        return new Intent(context, CollectionDetailActivity.class).putExtra(EXTRA_BEAN, new Gson().toJson(bean));
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_collection_detail);
        setTitle("收藏详情");
    }

    @Override
    protected void setUpView() {
        // Inject before wiring the delete button, whose handler uses presenter.
        getActivityComponent().injectCollectionDetailActivity(this);
        CollectionMsgBean bean = new Gson().fromJson(getIntent().getStringExtra(EXTRA_BEAN), CollectionMsgBean.class);
        ((TextView) findViewById(R.id.tv_name)).setText(bean.getFromUser());
        TextView tvContent = (TextView) findViewById(R.id.tv_content);
        ImageView ivPic = (ImageView) findViewById(R.id.iv_pic);
        if ("3".equals(bean.getType())) {
            tvContent.setVisibility(View.GONE);
            String content = bean.getContent();
            // A local file is used only when the content is not an http URL, is not empty and
            // names an existing file; a path to a file that no longer exists falls through to the
            // else branch.
            if (!StringUtils.startWithHttp(content) && !TextUtils.isEmpty(content) && new File(content).exists()) {
                PicUtils.loadPic(ivPic, new File(content));
            } else {
                // Content that is an http URL is loaded as is; otherwise the remote field is the
                // fallback.
                PicUtils.loadPic(ivPic, StringUtils.startWithHttp(content) ? content : bean.getRemote());
            }
        } else {
            ivPic.setVisibility(View.GONE);
            tvContent.setText(bean.getContent());
        }
        findViewById(R.id.tv_delete).setOnClickListener(v -> addToSubscriptions(presenter.delete(bean.getId(), bean.getType(), () -> {
            // RESULT_OK is what CollectionActivity's onActivityResult checks before it refreshes
            // its list.
            setResult(RESULT_OK);
            finish();
        })));
    }
}
