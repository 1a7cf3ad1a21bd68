/*
 * Shows a single encouragement. The two getStartIntent overloads pack the uid, user name, detail
 * and tag into extras, and onCreate reads them back to fill a round avatar, the name, the detail
 * and the tag text. It extends the plain compat activity, so it has no injection or subscription
 * handling.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.MessageEncourage;
import com.base.pinealgland.ui.PicUtils;

/**
 * The words of encouragement a listener wrote after a service, with the tags given.
 */
public class EncourageActivity extends AppCompatActivity {
    /**
     * Each key is prefixed with the full class name so it cannot clash with short keys from other
     * extras in the same intent.
     */
    private static final String ARG_UID = "com.app.pinealgland.ui.mine.view.EncourageActivity.uid";
    private static final String ARG_USERNAME = "com.app.pinealgland.ui.mine.view.EncourageActivity.username";
    private static final String ARG_DETAIL = "com.app.pinealgland.ui.mine.view.EncourageActivity.detail";
    private static final String ARG_TAG = "com.app.pinealgland.ui.mine.view.EncourageActivity.tag";

    public static Intent getStartIntent(Context context, String uid, String username, String detail, String tag) {
        return new Intent(context, EncourageActivity.class)
                .putExtra(ARG_UID, uid)
                .putExtra(ARG_USERNAME, username)
                .putExtra(ARG_DETAIL, detail)
                .putExtra(ARG_TAG, tag);
    }

    /**
     * Overload that unpacks the bean's four fields; a null bean throws here, before any intent is
     * built.
     */
    public static Intent getStartIntent(Context context, MessageEncourage.EncourageBean encourage) {
        return getStartIntent(context, encourage.getUid(), encourage.getUsername(), encourage.getDetail(), encourage.getTag());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_encourage);
        setTitle("倾听者的鼓励");
        // Any missing extra reads as null; of the four, only the tag is guarded below, where it
        // becomes empty text.
        Intent intent = getIntent();
        PicUtils.loadCircleHead((ImageView) findViewById(R.id.iv_head), 2, intent.getStringExtra(ARG_UID));
        ((TextView) findViewById(R.id.tv_name)).setText(intent.getStringExtra(ARG_USERNAME));
        ((TextView) findViewById(R.id.tv_detail)).setText(intent.getStringExtra(ARG_DETAIL));
        // Tags come joined with "_", e.g. "勇敢_乐观".
        String tag = intent.getStringExtra(ARG_TAG);
        ((TextView) findViewById(R.id.tv_tag)).setText(tag == null ? "" : tag.replace("_", "  "));
    }
}
