/*
 * Messages tab body. After its layout is inflated it injects the presenter, puts the presenter's
 * adapter on a vertical RecyclerView and attaches. It refreshes again on every resume and detaches
 * when its view is destroyed.
 */
package com.app.pinealgland.ui.songYu.messageList.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.BaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.songYu.messageList.presenter.MessageListPresenter;

import javax.inject.Inject;

/**
 * 消息: the messages tab of the main screen.
 */
public class MessageListFragment extends RBaseFragment implements MessageListView {
    @Inject
    MessageListPresenter presenter;

    private View tvEmpty;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message_list;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).getActivityComponent().injectMessageListFragment(this);
        // By this line the host has injected presenter. The cast above needs that host to be a
        // BaseActivity, or it throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView) mRootView.findViewById(R.id.rv_conversations);
        tvEmpty = mRootView.findViewById(R.id.tv_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(presenter.getAdapter());
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list on each resume, on top of the refreshes done on attach and on each
        // ChatMsg event.
        presenter.refresh();
    }

    @Override
    public void showEmpty(boolean empty) {
        tvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Detaching here ends the EventBus registration made in afterCreate, so events stop before
        // the view is gone.
        presenter.detachView();
        super.onDestroyView();
    }
}
