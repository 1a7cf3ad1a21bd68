/*
 * A group notice screen built on the shared text editor. It opens with the notice text and its
 * time from the extras. On save it posts the group number and the new text, then hands the typed
 * notice back with the time the server returns.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.app.pinealgland.R;

import java.util.HashMap;
import java.util.Map;

/**
 * 群公告. Extras isOwner, notice, noticeTime and groupNo; only the owner edits, and the saved notice
 * is returned as "notice" with its "noticeTime".
 */
public class GroupNoticeActivity extends TextEditActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the isOwner extra is missing it counts as false, so callers must pass it explicitly
        // to open the editor as owner.
        setUpEdit("群公告", getIntent().getStringExtra("notice"), getIntent().getBooleanExtra("isOwner", false));
        String noticeTime = getIntent().getStringExtra("noticeTime");
        TextView tvTime = (TextView) findViewById(R.id.tv_time);
        tvTime.setText(noticeTime);
        // The time line is hidden whenever the noticeTime extra is null or empty, such as for a
        // group with no notice yet.
        tvTime.setVisibility(TextUtils.isEmpty(noticeTime) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void save() {
        final String notice = text();
        Map<String, String> params = new HashMap<>();
        params.put("groupNo", getIntent().getStringExtra("groupNo"));
        params.put("announcement", notice);
        send("app/chatGroup/updateGroup", params, json -> {
            // A reply without a data object still produces a result, with an empty noticeTime.
            String noticeTime = json.optJSONObject("data") == null ? ""
                    : json.optJSONObject("data").optString("noticeTime");
            // The result carries the notice exactly as typed locally, not a text read back from
            // the server.
            setResult(RESULT_OK, new Intent().putExtra("notice", notice).putExtra("noticeTime", noticeTime));
        });
    }
}
