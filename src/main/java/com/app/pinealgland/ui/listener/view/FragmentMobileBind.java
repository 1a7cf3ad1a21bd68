/*
 * Shows the mobile-binding step in the shared apply-step layout, with its button opening the bind
 * page through ActivityIntentHelper. The step is finished from onResume rather than from a
 * callback. Each time the fragment resumes, including on return from the bind page, a non-empty
 * account mobile makes it call the host's onContinue.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.base.core.RBaseFragment;
import com.app.pinealgland.ui.mine.presenter.FragmentValidPhonePresenter;

import javax.inject.Inject;

/**
 * 绑定手机: an applicant without a mobile binds one (on the bind page) before the application goes
 * on; the step ends as soon as the account has a mobile.
 */
public class FragmentMobileBind extends RBaseFragment {
    @Inject
    FragmentValidPhonePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply_step;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        ((RBaseActivity) getActivity()).getActivityComponent().injectFragmentMobileBind(this);
        ((TextView) mRootView.findViewById(R.id.title_tv)).setText(R.string.apply_listener_mobile_title);
        ((TextView) mRootView.findViewById(R.id.content_tv)).setText(R.string.apply_listener_mobile);
        TextView bindTv = mRootView.findViewById(R.id.continue_tv);
        bindTv.setText(R.string.apply_listener_mobile_bind);
        bindTv.setOnClickListener(v -> ActivityIntentHelper.toBindMoBile(getContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        // This check also runs on the first resume, so an account that already has a mobile skips
        // straight past the step; the host must implement FragmentTopics.LocalListener.
        if (!TextUtils.isEmpty(Account.getInstance().getMobile())) {
            ((FragmentTopics.LocalListener) getActivity()).onContinue();
        }
    }
}
