/*
 * Collects a free-text comment and returns it to the calling screen. Two subscriptions set up in
 * setUpView drive the screen: one watches the text and keeps the submit button disabled until the
 * trimmed text has at least 5 characters, and the other turns a click on that button into a
 * RESULT_OK result carrying the untrimmed text under RES_COMMNET, then finishes. Errors in either
 * stream are only printed.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;
import com.michael.xx.msg_call.R;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SubmitOffListenerActivity extends RBaseActivity {

    /**
     * Result extra key; the caller reads the submitted text from the returned Intent under this
     * name.
     */
    public final static String RES_COMMNET = "com.app.pinealgland.ui.mine.listenerSettings.activity.SubmitOffListenerActivity.RES_COMMNET";

    @BindView(com.app.pinealgland.R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(com.app.pinealgland.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(com.app.pinealgland.R.id.submit_tv)
    TextView  submitTv;

    /**
     * Adds no extras; the screen needs no input data.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SubmitOffListenerActivity.class);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        // Sets the layout together with a title string resource and 0, passed through to the base
        // class.
        setContentView(com.app.pinealgland.R.layout.activity_submit_off_listener, com.app.pinealgland.R.string.activity_submit_off_listener, 0);
    }

    @Override
    protected void setUpView() {

        // 内容少于5个字时禁用提交按钮
        RxTextView.afterTextChangeEvents(etContent)
                .subscribe(new Action1<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void call(TextViewAfterTextChangeEvent t) {
                        updateSubmitButton(t);
                    }

                    private void updateSubmitButton(TextViewAfterTextChangeEvent t) {
                        // Whitespace is trimmed before counting, so "  abcd  " has length 4 and
                        // keeps the button disabled, while "abcde" enables it.
                        if (t.editable().toString().trim().length() < 5) {
                            submitTv.setEnabled(false);
                            submitTv.setBackground(getResources().getDrawable(com.app.pinealgland.R.drawable.common_btn_unfocused_grey_2));
                        } else {
                            submitTv.setEnabled(true);
                            submitTv.setBackground(getResources().getDrawable(com.app.pinealgland.R.drawable.common_btn_focused_green_7));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An error ends that subscription, so after one the button state stops
                        // following the text.
                        logError(throwable);
                    }

                    private void logError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });

        RxView.clicks(submitTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSubmitClicked(aVoid);
                    }

                    private void onSubmitClicked(Void aVoid) {
                        // The text is returned untrimmed, for example "  hello " keeps its spaces,
                        // even though the length check uses the trimmed length.
                        setResult(RESULT_OK, new Intent().putExtra(SubmitOffListenerActivity.RES_COMMNET, etContent.getText().toString()));
                        SubmitOffListenerActivity.this.finish();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        logError(throwable);
                    }

                    private void logError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void setUpData() {
    }
}
