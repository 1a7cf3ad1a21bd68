/*
 * Runs the listener application as a wizard inside one activity. setUpView shows the brief
 * fragment. onContinue, the FragmentTopics.LocalListener callback, moves step forward and swaps
 * the fragment in fl_content. After the last step, submit reads the answers saved under
 * FragmentTopics' preference keys, posts them and, on success, opens the progress screen and
 * closes this one.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.view.ApplyListenerProgressActivity;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;

/**
 * 申请倾听者: the applicant reads the brief, gives profession, home and education (FragmentTopics),
 * binds a mobile if the account has none (FragmentMobileBind), then the application is sent.
 */
public class ActivityApplyListener extends RBaseActivity implements FragmentTopics.LocalListener {
    private static final int STEP_BRIEF = 0;
    private static final int STEP_TOPICS = 1;
    private static final int STEP_MOBILE = 2;

    /**
     * The step only moves forward; a failed submit leaves it as it is.
     */
    private int step = STEP_BRIEF;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, ActivityApplyListener.class);
    }

    public static Intent newIntent(Context context) {
        return getStartIntent(context);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_apply_listener);
    }

    @Override
    protected void setUpView() {
        show(new FragmentBrief());
    }

    private void show(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after the activity has saved its
        // state, at the cost that this change may not be restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * The current step is done: go on to the next one, or send the application after the last.
     */
    @Override
    public void onContinue() {
        // Brief leads to topics. Topics leads to mobile binding only when the account has no
        // mobile, and otherwise goes straight to submit; any later call also submits. Example: an
        // account with a mobile goes brief, topics, submit.
        if (step == STEP_BRIEF) {
            step = STEP_TOPICS;
            show(FragmentTopics.newInstance());
        } else if (step == STEP_TOPICS && TextUtils.isEmpty(Account.getInstance().getMobile())) {
            step = STEP_MOBILE;
            show(new FragmentMobileBind());
        } else {
            submit();
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        params.put("profession", SharePref.getInstance().getString(FragmentTopics.PREF_PRO_CONTENT));
        params.put("home", SharePref.getInstance().getString(FragmentTopics.PREF_HOME_CONTENT));
        params.put("education", SharePref.getInstance().getString(FragmentTopics.PREF_EDU_CONTENT));
        // The loading view stays until the reply or the error hides it again.
        showMainLoading(true);
        addToSubscriptions(dataManager.reply("app/newUser/applyListener", params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    showMainLoading(false);
                    // Code 0 means success: the account's isV value goes to the progress screen as
                    // a string and this screen closes. Any other code shows the server's msg and
                    // keeps the user here.
                    if (reply.optInt("code") == 0) {
                        ToastHelper.show(getString(R.string.apply_listener_sent));
                        startActivity(ApplyListenerProgressActivity.newIntent(this, "" + Account.getInstance().getIsV()));
                        finish();
                    } else {
                        ToastHelper.show(reply.optString("msg"));
                    }
                }, throwable -> {
                    showMainLoading(false);
                    // A failure shows a generic network error, and because step is unchanged the
                    // next onContinue submits again.
                    ToastHelper.show(getString(R.string.tv_network_error));
                }));
    }
}
