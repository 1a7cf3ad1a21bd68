/*
 * Backs the mood detail screen. The constructor fills the header fields from the opening Intent.
 * onAttachView connects the back and send buttons it finds in the activity. onRefresh, called
 * through the PullRecycler listener, fetches the mood with refreshArticle, overwrites the header
 * fields, replaces the comment list and notifies the adapter. sendComment posts the trimmed text
 * with addMoodComment, clears the box on success and asks the pull list to show refreshing.
 * TopicAdapter reads the header fields and comments directly, so every change to them needs a
 * notifyDataSetChanged.
 */
package com.app.pinealgland.ui.topic.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.app.pinealgland.ui.topic.view.TopicDetailView;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 心情详情: the mood (from the opening extras, then from the server) and its comments; the
 * comment box of the screen sends a comment.
 */
public class ActivityTopicDetailPresenter extends BasePresenter<TopicDetailView> implements PullRecycler.OnRecycleRefreshListener {

    @Inject
    DataManager dataManager;

    private final Activity activity;
    /**
     * This comes from the "topic_id" extra and is used unchecked by refreshArticle and
     * addMoodComment. It is null if the extra is absent.
     */
    private final String topicId;
    /**
     * This list is shared with TopicAdapter. It is replaced only inside onRefresh's main-thread
     * callback.
     */
    private final List<MessageTopicHome.Comment> comments = new ArrayList<>();
    private final TopicAdapter adapter = new TopicAdapter();
    private String ownName;
    private String content;
    private int praiseNum;
    private int commentNum;

    @Inject
    public ActivityTopicDetailPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
        this.activity = activity;
        Intent intent = activity.getIntent();
        topicId = intent.getStringExtra("topic_id");
        ownName = intent.getStringExtra("ownname");
        content = intent.getStringExtra("content");
        // Missing count extras default to 0, so the header shows 0 until the first refresh
        // succeeds.
        praiseNum = intent.getIntExtra("praiseNum", 0);
        commentNum = intent.getIntExtra("commentNum", 0);
    }

    public BaseListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttachView(TopicDetailView view) {
        // findViewById returns null when the layout lacks the id, and in that case the button is
        // simply left unwired.
        View back = activity.findViewById(R.id.backImgView);
        if (back != null) {
            back.setOnClickListener(v -> activity.finish());
        }
        View release = activity.findViewById(R.id.btn_release);
        if (release != null) {
            release.setOnClickListener(v -> sendComment());
        }
    }

    @Override
    public void onDetachView() {
    }

    @Override
    public void onRefresh(int action) {
        // The action argument is ignored. Every refresh reloads the whole mood and replaces all
        // comments, with no paging.
        addToSubscriptions(dataManager.refreshArticle(topicId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The indicator is stopped before the code check, so it also stops when the
                    // server reports an error.
                    getMvpView().getPullRecycler().onRefreshCompleted();
                    JSONObject data = reply.optJSONObject("data");
                    // On a non-zero code or a missing data object, the server's msg is shown and
                    // the previous header and comments are kept.
                    if (reply.optInt("code") != 0 || data == null) {
                        ToastHelper.show(reply.optString("msg"));
                        return;
                    }
                    MessageTopicHome.ListBean topic = new Gson().fromJson(data.toString(), MessageTopicHome.ListBean.class);
                    // The fields FeelingActivityPresenter reads: the mood's text is its title.
                    ownName = data.optString("username", ownName);
                    // The fallback keeps the current value when a key is missing. For example, if
                    // the reply lacks praiseNum, an Intent value of 3 stays 3.
                    content = data.optString("title", content);
                    praiseNum = data.optInt("praiseNum", praiseNum);
                    commentNum = data.optInt("commentNum", commentNum);
                    // Clearing first makes this a replacement, not an append. A null comment list
                    // from the server empties the list.
                    comments.clear();
                    if (topic.getComment() != null) {
                        comments.addAll(topic.getComment());
                    }
                    // One notify redraws both the header row and every comment row.
                    adapter.notifyDataSetChanged();
                }, throwable -> {
                    if (isViewAttached()) {
                        // On failure only the indicator stops. The header and comments stay as
                        // they were.
                        getMvpView().getPullRecycler().onRefreshCompleted();
                    }
                }));
    }

    private void sendComment() {
        // The box is looked up on every send with no null check, so the layout must contain
        // ed_comment.
        EditText commentEt = activity.findViewById(R.id.ed_comment);
        String text = commentEt.getText().toString().trim();
        // Whitespace-only input counts as empty after trim. For example, "   " shows the
        // empty-comment toast and sends nothing.
        if (TextUtils.isEmpty(text)) {
            ToastHelper.show(activity.getString(R.string.topic_detail_comment_empty));
            return;
        }
        addToSubscriptions(dataManager.addMoodComment(topicId, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    if (reply.getCode() == 0) {
                        commentEt.setText("");
                        ToastHelper.show(activity.getString(R.string.topic_detail_comment_sent));
                        if (isViewAttached()) {
                            // The new comment is not added to comments here. It appears only after
                            // the next onRefresh reloads the list.
                            getMvpView().getPullRecycler().setRefreshing();
                        }
                    } else {
                        ToastHelper.show(reply.getMsg());
                    }
                }, throwable -> ToastHelper.show(activity.getString(R.string.tv_network_error))));
    }

    /**
     * The mood first, then one row per comment.
     */
    private class TopicAdapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            // For example, three comments give four rows. Row 0 is the mood, and row k shows
            // comments.get(k - 1).
            return 1 + comments.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            // There is a single view type. The header and the comments share the same padded
            // TextView and differ only in their text.
            TextView row = new TextView(parent.getContext());
            row.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(12), UIUtils.dp2px(15), UIUtils.dp2px(12));
            return new BaseViewHolder(row) {
                @Override
                public void onBindViewHolder(int position) {
                    if (position == 0) {
                        // topic_detail_head receives four arguments in this order: name, text,
                        // praise count and comment count.
                        row.setText(activity.getString(R.string.topic_detail_head, ownName, content, praiseNum, commentNum));
                    } else {
                        MessageTopicHome.Comment comment = comments.get(position - 1);
                        // A comment without userInfo shows an empty name, so the row starts with
                        // the separator.
                        String name = comment.getUserInfo() == null ? "" : comment.getUserInfo().getUsername();
                        // The separator is a full-width colon. For example, a user Ann who wrote
                        // "hello" gives "Ann：hello".
                        row.setText(String.format("%s：%s", name, comment.getContent()));
                    }
                }

                @Override
                public void onItemClick(View view, int position) {
                }

                @Override
                public boolean onItemLongClick(View view, int position) {
                    // Returning false leaves long presses unconsumed, and taps do nothing.
                    return false;
                }
            };
        }
    }
}
