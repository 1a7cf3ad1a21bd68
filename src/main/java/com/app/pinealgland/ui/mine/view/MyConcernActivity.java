/*
 * Hosts MyConcernFragment in fl_container, passing it the uid from its start intent;
 * newStartIntent is how callers supply that uid.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * The users someone follows: the user's own follows when uid is null.
 */
public class MyConcernActivity extends RBaseActivity {
    /**
     * Private, so newStartIntent is the only way to set it from outside this class.
     */
    private static final String PARAM_UID = "com.app.pinealgland.ui.mine.view.MyConcernActivity.PARAM_UID";

    public static Intent newStartIntent(Context context, String uid) {
        return new Intent(context, MyConcernActivity.class).putExtra(PARAM_UID, uid);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fragment_container);
        setTitle("我的关注");
    }

    @Override
    protected void setUpData() {
        getActivityComponent().injectMyConcernActivity(this);
        // After recreation the FragmentManager restores the existing fragment into fl_container,
        // so this check keeps a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, MyConcernFragment.newInstance(getIntent().getStringExtra(PARAM_UID)))
                    .commit();
        }
    }
}
