/*
 * Shows the listener-application brief in the shared apply-step layout: a fixed string first, then
 * the server's text once the presenter calls showBrief. The continue button hands control back to
 * the host activity, which must implement FragmentTopics.LocalListener or the click throws a
 * ClassCastException. The presenter is attached after the views are set and detached in
 * onDestroyView before the views go away.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.listener.presenter.FragmentBriefPresenter;
import com.base.pinealgland.ui.MvpView;

import javax.inject.Inject;

/**
 * 申请倾听者须知: what a listener does; "继续" goes on with the application.
 */
public class FragmentBrief extends RBaseFragment implements MvpView {
    @Inject
    FragmentBriefPresenter briefPresenter;

    private TextView contentTv;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_step;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentBrief(this);
        ((TextView) mRootView.findViewById(R.id.title_tv)).setText(R.string.apply_listener_brief_title);
        // Kept as a field so showBrief can replace the local text later.
        contentTv = mRootView.findViewById(R.id.content_tv);
        contentTv.setText(R.string.apply_listener_brief);
        mRootView.findViewById(R.id.continue_tv).setOnClickListener(v -> ((FragmentTopics.LocalListener) getActivity()).onContinue());
        briefPresenter.attachView(this);
    }

    /**
     * The brief the server keeps for applicants.
     */
    public void showBrief(String brief) {
        contentTv.setText(brief);
    }

    @Override
    public void onDestroyView() {
        briefPresenter.detachView();
        super.onDestroyView();
    }
}
