package com.app.pinealgland.ui.songYu.chat.view;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.iflytek.cloud.RecognizerResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Shows the text of a voice message in full.
 */
public class VoiceToTextActivity extends RBaseActivity {
    private static final String PARAM_TEXT = "VoiceToTextActivity.PARAM_TEXT";

    TextView tvVoiceText;

    public static Intent getStartIntent(Context context, String text) {
        return new Intent(context, VoiceToTextActivity.class).putExtra(PARAM_TEXT, text);
    }

    /**
     * Puts the words of one dictation result (the recognizer's JSON: "sn" the piece's number,
     * "ws" its words, each with candidates "cw" whose first "w" is taken) into the map under
     * the piece's number, so pieces join in order.
     */
    public static void parseResult(RecognizerResult result, HashMap<String, String> resultMap) {
        try {
            JSONObject json = new JSONObject(result.getResultString());
            StringBuilder text = new StringBuilder();
            JSONArray words = json.optJSONArray("ws");
            for (int i = 0; words != null && i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
            resultMap.put(json.optString("sn"), text.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_voice_to_text, R.string.voice_to_text_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        tvVoiceText = (TextView) findViewById(R.id.tv_voice_text);
        tvVoiceText.setText(getIntent().getStringExtra(PARAM_TEXT));
    }
}
