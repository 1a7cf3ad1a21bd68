/*
 * Lets the user edit an introduction prefilled from the "content" extra, reusing the reply layout,
 * and returns the trimmed text under "content".
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.app.pinealgland.R;

/**
 * Edits the consultant's introduction ("content" in and out).
 */
public class IntroductionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_reply);
        setTitle("个人简介");
        EditText etContent = (EditText) findViewById(R.id.et_content);
        etContent.setText(getIntent().getStringExtra("content"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // Empty text is returned too, since nothing is checked; leaving with Back sets no
            // result, so the caller sees RESULT_CANCELED.
            setResult(RESULT_OK, new Intent().putExtra("content", etContent.getText().toString().trim()));
            finish();
        });
    }
}
