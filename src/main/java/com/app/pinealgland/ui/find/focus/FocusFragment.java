/*
 * Shows the newest moods as a plain list, one text row per mood, and a tap on a row opens that
 * mood's topic detail. afterCreate injects the presenter and sets up the list, and only then
 * attaches the presenter, so a reply always finds a list to fill. The presenter hands each reply
 * to showTopics, which replaces the rows. Pull-to-refresh is switched off, and nothing here asks
 * for a reload. onDestroyView detaches the presenter.
 */
package com.app.pinealgland.ui.find.focus;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageTopicHome;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.base.widgets.pull.PullRecyclerExtends;
import com.app.pinealgland.ui.base.widgets.pull.layoutmanager.CustomLineaLayoutManagerEx;
import com.app.pinealgland.ui.topic.view.TopicDetailActivity;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.ui.core.adapter.ItemViewBinder;
import com.base.pinealgland.util.UIUtils;

import javax.inject.Inject;

/**
 * 关注: the newest moods, one line each (author and text); a tap opens the mood.
 */
public class FocusFragment extends RBaseFragment implements MvpView {
    @Inject
    FocusFragmentPresenter focusFragmentPresenter;

    private PullRecyclerExtends pullRecycler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_focus;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFocusFragment(this);
        pullRecycler = mRootView.findViewById(R.id.pullRecycler);
        pullRecycler.register(MessageTopicHome.ListBean.class, new MoodRowBinder());
        pullRecycler.setLayoutManager(new CustomLineaLayoutManagerEx(getContext()));
        pullRecycler.enablePullToRefresh(false);
        focusFragmentPresenter.attachView(this);
    }

    /**
     * Replaces the rows rather than appending: the list is cleared, then refilled. A reply whose
     * list is null leaves the list empty, so ten old rows become zero. notifyDataSetChanged
     * redraws every row because no finer change is tracked. The topics argument itself must not be
     * null; the presenter only calls this when the reply data is non-null.
     */
    public void showTopics(MessageTopicHome topics) {
        pullRecycler.dataSet.clear();
        if (topics.getList() != null) {
            pullRecycler.dataSet.addAll(topics.getList());
        }
        pullRecycler.adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        focusFragmentPresenter.detachView();
        super.onDestroyView();
    }

    /**
     * Builds each row in code as a padded TextView, so no layout resource is involved. The padding
     * is 15dp left and right and 12dp top and bottom.
     */
    static class MoodRowBinder extends ItemViewBinder<MessageTopicHome.ListBean, RecyclerView.ViewHolder> {
        @NonNull
        @Override
        protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setPadding(UIUtils.dp2px(15), UIUtils.dp2px(12), UIUtils.dp2px(15), UIUtils.dp2px(12));
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the row.
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        protected void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @NonNull MessageTopicHome.ListBean mood) {
            ((TextView) holder.itemView).setText(String.format("%s：%s", mood.getOwnName(), mood.getContent()));
            // The listener is set again on every bind, so a recycled row opens the mood it now
            // shows. The four extras carry the mood id, author name, text and author uid to
            // TopicDetailActivity.
            holder.itemView.setOnClickListener(v -> v.getContext().startActivity(new Intent(v.getContext(), TopicDetailActivity.class)
                    .putExtra("topic_id", mood.getId())
                    .putExtra("ownname", mood.getOwnName())
                    .putExtra("content", mood.getContent())
                    .putExtra("uid", mood.getOwnUid())));
        }
    }
}
