/*
 * Shows a paged list of comments about one user, loaded from the "app/comment/userComment"
 * endpoint. init must run first, because it stores the uid, score type and studio flag that every
 * request sends, and then starts a refresh. The PullRecycler calls back into onRefresh for the
 * first page and for each load-more. The response is merged into the comments list, which the
 * inner Adapter counts and each Holder reads by position. One request subscription is kept at a
 * time; it is cancelled when a new request starts or when the view leaves the window.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.data.entity.MessageMyEncourage;
import com.app.pinealgland.ui.base.widgets.pull.BaseListAdapter;
import com.app.pinealgland.ui.base.widgets.pull.BaseViewHolder;
import com.app.pinealgland.ui.base.widgets.pull.PullRecycler;
import com.base.pinealgland.ui.PicUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;

/**
 * One page of a user's comments: those of one score ("3" satisfied, "2" fair, "1" unsatisfied).
 */
public class UserCommentView extends FrameLayout implements PullRecycler.OnRecycleRefreshListener {
    /**
     * Rows requested per page; a response holding fewer than this turns load-more off.
     */
    private static final int PAGE_SIZE = 20;

    @Inject
    DataManager dataManager;

    private final PullRecycler pullRecycler;
    /**
     * Rows shown so far across all loaded pages; onRefresh is the only writer, while the adapter
     * and holders read it directly.
     */
    private final List<MessageMyEncourage.ListBean> comments = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    private String uid;
    private String score;
    private boolean workRoom;
    /**
     * Last page requested, counted from 1; onRefresh moves it before sending and rolls it back
     * when a load-more fails.
     */
    private int page = 1;
    /**
     * The request in flight, kept so it can be cancelled.
     */
    private Subscription subscription;

    public UserCommentView(Context context) {
        super(context);
        AppApplication.getComponent().inject(this);
        pullRecycler = new PullRecycler(context);
        addView(pullRecycler, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pullRecycler.setLayoutManager(new LinearLayoutManager(context));
        pullRecycler.setAdapter(adapter);
        pullRecycler.setRefreshListener(this);
        // Pull-down refreshing is switched off, so reloads started from code go through refresh().
        pullRecycler.enablePullToRefresh(false);
    }

    public void init(String uid, String score, UserCommentFragment fragment, boolean workRoom) {
        this.uid = uid;
        this.score = score;
        this.workRoom = workRoom;
        refresh();
    }

    public void refresh() {
        // No request is built here; the load itself happens in onRefresh, which the constructor
        // registered as the listener.
        pullRecycler.setRefreshing();
    }

    @Override
    public void onRefresh(int action) {
        // Load-more asks for the next page and any other action restarts at 1: after pages 1 and
        // 2, load-more requests 3 while a refresh requests 1.
        page = action == PullRecycler.ACTION_LOAD_MORE_REFRESH ? page + 1 : 1;
        Map<String, String> params = new HashMap<>();
        params.put("uid", uid);
        params.put("type", score);
        params.put("isStore", workRoom ? "1" : "0");
        params.put("page", String.valueOf(page));
        params.put("pageSize", String.valueOf(PAGE_SIZE));
        // Cancelling the previous request keeps an older response from arriving after a newer one,
        // for example a late first page clearing rows that a newer load just added.
        if (subscription != null) subscription.unsubscribe();
        subscription = dataManager.post("app/comment/userComment", params, MessageMyEncourage.class).subscribe(encourage -> {
            pullRecycler.onRefreshCompleted();
            // A first-page result replaces the rows; later pages append to them.
            if (page == 1) comments.clear();
            List<MessageMyEncourage.ListBean> list = encourage.getList();
            if (list != null) comments.addAll(list);
            // A full page suggests more rows: 20 returned keeps load-more on, while 7 rows or a
            // null list turns it off.
            pullRecycler.enableLoadMore(list != null && list.size() >= PAGE_SIZE);
            adapter.notifyDataSetChanged();
        }, throwable -> {
            pullRecycler.onRefreshCompleted();
            // Undo the page advance so the next load-more asks for the same page again: a failed
            // request for page 3 puts page back to 2.
            if (action == PullRecycler.ACTION_LOAD_MORE_REFRESH) page--;
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops a pending response from reaching this view after it leaves the window.
        if (subscription != null) subscription.unsubscribe();
    }

    /**
     * Exposes the shared comments list to the PullRecycler; onRefresh tells it about changes
     * through notifyDataSetChanged.
     */
    private class Adapter extends BaseListAdapter {
        @Override
        protected int getDataCount() {
            return comments.size();
        }

        @Override
        protected BaseViewHolder onCreateNormalViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_receive_evaluate, parent, false));
        }
    }

    private class Holder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView nickView;
        private final TextView timeView;
        private final TextView contentView;
        private final TextView serviceTypeView;
        private final TextView scoreView;

        Holder(View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar_iv);
            nickView = (TextView) itemView.findViewById(R.id.nick_tv);
            timeView = (TextView) itemView.findViewById(R.id.time_tv);
            contentView = (TextView) itemView.findViewById(R.id.content_tv);
            serviceTypeView = (TextView) itemView.findViewById(R.id.service_type_tv);
            scoreView = (TextView) itemView.findViewById(R.id.score_tv);
            // The item layout's button and reply areas are hidden on every row, since rows here
            // offer no actions.
            itemView.findViewById(R.id.button_container_ll).setVisibility(View.GONE);
            itemView.findViewById(R.id.reply_container_fl).setVisibility(View.GONE);
        }

        @Override
        public void onBindViewHolder(int position) {
            MessageMyEncourage.ListBean comment = comments.get(position);
            PicUtils.loadCircleHead(avatarView, 1, comment.getUid());
            nickView.setText(comment.getUsername());
            timeView.setText(comment.getTime());
            contentView.setText(comment.getDetail());
            serviceTypeView.setText(comment.getOrderDetail());
            scoreView.setText(comment.getRankDetail());
        }

        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public boolean onItemLongClick(View view, int position) {
            // False leaves the long press unhandled.
            return false;
        }
    }
}
