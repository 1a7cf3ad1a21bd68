/*
 * Lets the user write or edit a block of text and returns it to the caller as RES_CONTENT with
 * RESULT_OK. The getStartIntent builders put the optional title, prefilled text, hint, submit
 * label and the minimum and maximum lengths into the intent. setUpView reads them back, caps input
 * with a length filter and checks the minimum on submit. setUpData keeps the character counter and
 * the submit button's enabled state and color in step with each text change.
 */
package com.app.pinealgland.ui.listener.view;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.functions.Action1;

public class IntroduceActivity extends RBaseActivity {
    public static final String ARG_TITLE = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_TITLE";
    public static final String ARG_SUBMIT = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_SUBMIT";
    public static final String ARG_LEGACY = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_LEGACY";
    public static final String ARG_HINT = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_HINT";
    public static final String ARG_LIMIT = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_LIMIT";
    public static final String ARG_MAX = "com.app.pinealgland.ui.listener.view.IntroduceActivity.ARG_MAX";
    public static final String RES_CONTENT = "com.app.pinealgland.ui.listener.view.IntroduceActivity.RES_CONTENT";
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.navi_finish_tv)
    TextView naviFinishTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.caption_tv)
    TextView captionTv;
    @BindView(R.id.introduce_edit)
    EditText introduceEdit;
    @BindView(R.id.text_count_tv)
    TextView textCountTv;
    @BindView(R.id.bottom_container_rl)
    RelativeLayout bottomContainerRl;
    @BindView(R.id.action_send_tv)
    TextView actionSendTv;
    /**
     * Character cap read from ARG_MAX; shared by the length filter, the counter text and the
     * enable check.
     */
    private int maxLength;
    private static final int DEFAULT_MAX_LENGTH = 500;

    public static Intent getStartIntent(Context context, @Nullable String legacy, String hint, int limit,
                                        int max) {
        Intent starter = new Intent(context, IntroduceActivity.class);
        // Empty strings are left out of the intent, so the screen keeps its own defaults for those
        // fields.
        if (!TextUtils.isEmpty(legacy)) {
            starter.putExtra(ARG_LEGACY, legacy);
        }
        if (!TextUtils.isEmpty(hint)) {
            starter.putExtra(ARG_HINT, hint);
        }
        starter.putExtra(ARG_LIMIT, limit);
        starter.putExtra(ARG_MAX, max);
        return starter;
    }

    public static Intent getStartIntent(Context context, String title, @Nullable String legacy,
                                        String hint, int limit, int max, String submit) {
        Intent starter = new Intent(context, IntroduceActivity.class);
        if (!TextUtils.isEmpty(title)) {
            starter.putExtra(ARG_TITLE, title);
        }
        if (!TextUtils.isEmpty(legacy)) {
            starter.putExtra(ARG_LEGACY, legacy);
        }
        if (!TextUtils.isEmpty(hint)) {
            starter.putExtra(ARG_HINT, hint);
        }
        starter.putExtra(ARG_LIMIT, limit);
        starter.putExtra(ARG_MAX, max);
        // Unlike the other strings, submit is put even when empty; setUpView then falls back to
        // its default label.
        starter.putExtra(ARG_SUBMIT, submit);
        return starter;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_introduce, R.string.activity_introduce, 0);
    }

    @Override
    protected void setUpView() {
        // The toolbar finish view is hidden, so submitting goes only through actionSendTv.
        naviFinishTv.setVisibility(View.GONE);
        String title = getIntent().getStringExtra(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            toolbarTitle.setText(title);
        }
        String submit = getIntent().getStringExtra(ARG_SUBMIT);
        actionSendTv.setText(TextUtils.isEmpty(submit)?"提交":submit);
        int limit = getIntent().getIntExtra(ARG_LIMIT, 0);
        // Both builders always set ARG_MAX, so the default of 500 applies only when the activity
        // is started with some other intent.
        maxLength = getIntent().getIntExtra(ARG_MAX, DEFAULT_MAX_LENGTH);
        String legacy = getIntent().getStringExtra(ARG_LEGACY);
        if (!TextUtils.isEmpty(legacy)) {
            introduceEdit.setText(legacy);
            introduceEdit.setSelection(introduceEdit.length());
        } else {
            // With prefilled text, the counter is left to the text-change subscription, which
            // reports the real length.
            textCountTv.setText("0/"+maxLength);
        }
        String hint = getIntent().getStringExtra(ARG_HINT);
        if (!TextUtils.isEmpty(hint)) {
            introduceEdit.setHint(hint);
        }
        // The filter is set after the prefilled text, so it only limits later input. A
        // 600-character legacy text with max 500 stays whole, shows 600/500 and leaves submit
        // disabled.
        introduceEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        actionSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum counts trimmed text, but the whole untrimmed text is returned. E.g.
                // with limit 10, "  hello  " trims to 5, so only the toast shows and the screen
                // stays open.
                if (introduceEdit.getText().toString().trim().length() < limit) {
                    ToastHelper.show(String.format("不可少于%s个字", limit));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra(RES_CONTENT, introduceEdit.getText().toString());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void setUpData() {
        // textChanges emits the current text on subscribe, so the counter and button state are
        // right from the start, including for prefilled text.
        RxTextView.textChanges(introduceEdit).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                int length = charSequence.length();
                textCountTv.setText(length + "/" + maxLength);
                // Empty text disables submit even when limit is 0. The length check only trips for
                // text placed before the filter, since the filter stops typing past maxLength.
                if (TextUtils.isEmpty(charSequence) || length > maxLength) {
                    actionSendTv.setEnabled(false);
                    actionSendTv.setTextColor(getResources().getColor(R.color.text_color_grey_13));
                } else {
                    actionSendTv.setEnabled(true);
                    actionSendTv.setTextColor(getResources().getColor(R.color.text_color_green));
                }
            }
        });
    }
}
