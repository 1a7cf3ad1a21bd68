/*
 * Lets an applicant choose topics in the shared apply-step layout. It shows a three-column grid of
 * labels built from Const.TOPIC_TYPES by QuickMatchPresenter.buildMenu, and each time the adapter
 * reports a selection it sends the current titles to the presenter's saveTags. Because saving
 * happens on each change, the continue button only calls the activity's onBackPressed. The
 * presenter is attached before the adapter exists and detached in onDestroyView.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.NormalItemBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.listener.adapter.RecyclerLabelAdapter;
import com.app.pinealgland.ui.listener.presenter.FragmentListenerTagPresenter;
import com.app.pinealgland.ui.listener.presenter.QuickMatchPresenter;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.Const;

import javax.inject.Inject;

/**
 * 擅长话题: the listener picks the topics they are good at; the choice is saved at once.
 */
public class FragmentListenerTag extends RBaseFragment implements MvpView {
    @Inject
    FragmentListenerTagPresenter listenerTagPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_step;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentListenerTag(this);
        listenerTagPresenter.attachView(this);
        ((TextView) mRootView.findViewById(R.id.title_tv)).setText(R.string.apply_listener_tag_title);
        RecyclerView recyclerView = mRootView.findViewById(R.id.recyclerView);
        // Three columns per row, so nine topics would fill three rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerLabelAdapter<NormalItemBean> adapter = new RecyclerLabelAdapter<>(getContext(),
                QuickMatchPresenter.buildMenu(Const.TOPIC_TYPES), "", true);
        // The position is ignored; the titles, as the adapter passes them, go to the presenter
        // unchanged each time.
        adapter.setOnLabelSelectedListener((position, titles) -> listenerTagPresenter.saveTags(titles));
        recyclerView.setAdapter(adapter);
        // Back navigation is how this step ends; nothing more is sent on continue.
        mRootView.findViewById(R.id.continue_tv).setOnClickListener(v -> getActivity().onBackPressed());
    }

    @Override
    public void onDestroyView() {
        listenerTagPresenter.detachView();
        super.onDestroyView();
    }
}
