/*
 * Hosts one ReceiveEvaluateFragment in the container layout, built from the comment type, id and
 * album flag that getstartIntent puts into the start intent.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * All the comments on a public class video (or album).
 */
public class UserReplyActivity extends RBaseActivity {
    private static final String EXTRA_ID = "id";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_ALBUM = "isAlbum";

    /**
     * The type travels as a Serializable extra and is read back with getSerializableExtra.
     */
    public static Intent getstartIntent(Context context, String id, ReceiveEvaluateFragment.TYPE type, boolean isAlbum) {
        return new Intent(context, UserReplyActivity.class)
                .putExtra(EXTRA_ID, id)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ALBUM, isAlbum);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_fragment_container);
        setTitle("全部评论");
    }

    @Override
    protected void setUpData() {
        ReceiveEvaluateFragment.TYPE type = (ReceiveEvaluateFragment.TYPE) getIntent().getSerializableExtra(EXTRA_TYPE);
        // Without a type, no fragment is added. The container check stops a second copy from being
        // added when the activity is recreated and its old fragment is restored.
        if (type != null && getSupportFragmentManager().findFragmentById(R.id.fl_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ReceiveEvaluateFragment.newInstance(
                    type, getIntent().getStringExtra(EXTRA_ID), getIntent().getBooleanExtra(EXTRA_ALBUM, false))).commit();
        }
    }
}
