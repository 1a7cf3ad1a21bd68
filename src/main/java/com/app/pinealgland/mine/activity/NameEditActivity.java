/*
 * Shows the "job" extra in the shared reply layout's editor and, on submit, hands the trimmed text
 * back as the "job" extra with RESULT_OK.
 */
package com.app.pinealgland.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

import com.app.pinealgland.R;

/**
 * Edits the user's job ("job" in and out).
 */
public class NameEditActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_consultant_reply);
        setTitle("职业");
        EditText etContent = (EditText) findViewById(R.id.et_content);
        etContent.setMinLines(1);
        etContent.setText(getIntent().getStringExtra("job"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed but not checked, so a blank entry comes back as an empty string.
            setResult(RESULT_OK, new Intent().putExtra("job", etContent.getText().toString().trim()));
            finish();
        });
    }
}
