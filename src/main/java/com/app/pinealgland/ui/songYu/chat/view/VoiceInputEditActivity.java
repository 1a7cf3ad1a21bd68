/*
 * Lets the user correct recognized voice text before the chat uses it. The caller puts the text in
 * the start intent, and setUpView puts it in the edit box. Either button returns the box's current
 * text under RES_AUDIO_TEXT and closes the screen; the two buttons differ only in the result code.
 */
package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * Edits the text of a voice input: "完成" hands it back to the input box, "发送" has the chat send
 * it at once (result code 76).
 */
public class VoiceInputEditActivity extends RBaseActivity {
    /**
     * Public result key, so the caller can read the edited text from the returned intent.
     */
    public static final String RES_AUDIO_TEXT = "VoiceInputEditActivity.RES_AUDIO_TEXT";
    private static final String PARAM_TEXT = "VoiceInputEditActivity.PARAM_TEXT";
    public static final int RESULT_SEND = 76;

    EditText etVoiceText;

    public static Intent getStartIntent(Context context, String text) {
        return new Intent(context, VoiceInputEditActivity.class).putExtra(PARAM_TEXT, text);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_voice_input_edit, R.string.voice_input_edit_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etVoiceText = (EditText) findViewById(R.id.et_voice_text);
        findViewById(R.id.tv_done).setOnClickListener(v -> onDone());
        findViewById(R.id.tv_send).setOnClickListener(v -> onSend());
        etVoiceText.setText(getIntent().getStringExtra(PARAM_TEXT));
        // Places the cursor after the last character, so typing continues the recognized text; a
        // missing extra leaves the box empty and the cursor at zero.
        etVoiceText.setSelection(etVoiceText.length());
    }

    public void onDone() {
        finishWith(RESULT_OK);
    }

    public void onSend() {
        finishWith(RESULT_SEND);
    }

    /**
     * Both buttons end here, so the caller always gets the box's text as typed, with RESULT_OK for
     * done or RESULT_SEND for send.
     */
    private void finishWith(int resultCode) {
        setResult(resultCode, new Intent().putExtra(RES_AUDIO_TEXT, etVoiceText.getText().toString()));
        finish();
    }
}
