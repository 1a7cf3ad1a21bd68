/*
 * Lists received feedback. A listener sees evaluations under a combined score; anyone else sees
 * encouragements. The getStratIntent flag picks the title, decides whether the score loads and
 * picks the fragment type. The list itself lives in ReceiveEvaluateFragment inside fl_container.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.presenter.ReceiveEvaluateActivityPresenter;

import javax.inject.Inject;

/**
 * A listener's received evaluations, with the rating; a user's received encouragements.
 */
public class ReceiveEvaluateActivity extends RBaseActivity {
    /**
     * Intent extra key for the boolean listener flag.
     */
    private static final String EXTRA_LISTENER = "isListener";

    @Inject
    ReceiveEvaluateActivityPresenter presenter;

    /**
     * Caller must use this intent; without the extra the screen falls back to the non-listener
     * mode.
     */
    public static Intent getStratIntent(Context context, boolean isListener) {
        return new Intent(context, ReceiveEvaluateActivity.class).putExtra(EXTRA_LISTENER, isListener);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_receive_evaluate);
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectReceiveEvaluateActivity(this);
        // A missing extra reads as false, so the screen shows "收到的鼓励" and the encouragement list.
        boolean listener = getIntent().getBooleanExtra(EXTRA_LISTENER, false);
        setTitle(listener ? "收到的评价" : "收到的鼓励");
        TextView tvScore = (TextView) findViewById(R.id.tv_score);
        // Only listeners load the score. For an empty or null score the view is hidden, so a label
        // such as "综合评分 " with nothing after it is never shown.
        if (listener) {
            addToSubscriptions(presenter.loadScore(score -> {
                tvScore.setText("综合评分 " + score);
                tvScore.setVisibility(TextUtils.isEmpty(score) ? View.GONE : View.VISIBLE);
            }));
        }
        // The fragment manager restores fragments when the activity is recreated, so a fragment is
        // added only when the container is still empty; otherwise a second copy would be stacked.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ReceiveEvaluateFragment.newInstance(
                    listener ? ReceiveEvaluateFragment.TYPE.TYPE_EVALUATE : ReceiveEvaluateFragment.TYPE.TYPE_ENCOURAGE)).commit();
        }
    }
}
