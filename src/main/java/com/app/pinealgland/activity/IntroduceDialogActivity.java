/*
 * A dialog-styled screen showing one expert's introduction. It posts the uid extra to the server,
 * then fills the title with the username and the body with the introduction text. A failed request
 * shows its error message in the body instead.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 专家介绍: a dialog-styled screen with the introduction of the expert of extra uid.
 */
public class IntroduceDialogActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the layout is set, although the request below uses its own new
        // HttpClient.
        AppApplication.getComponent().inject(this);
        setContentView(R.layout.activity_introduce_dialog);
        final TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        final TextView tvContent = (TextView) findViewById(R.id.tv_content);
        // The close icon is the only control; it just finishes the screen.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        Map<String, String> params = new HashMap<>();
        params.put("uid", getIntent().getStringExtra("uid"));
        new HttpClient().postAsync("app/custom/expertIntroduce", params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                JSONObject data = jo.optJSONObject("data");
                // When the reply has no data object, both views keep whatever text the layout
                // gives them.
                if (data != null) {
                    tvTitle.setText(data.optString("username"));
                    tvContent.setText(data.optString("introduce"));
                }
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                // The error message takes the place of the introduction text, and the title is
                // left as it was.
                tvContent.setText(error_msg);
            }
        });
    }
}
