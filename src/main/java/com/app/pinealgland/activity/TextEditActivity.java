package com.app.pinealgland.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;

/**
 * The screens that edit one text (layout activity_group_edit): a title, the text, back and save.
 */
public abstract class TextEditActivity extends RBaseActivity {
    protected EditText etContent;

    /**
     * Shows the text; one that may not edit it sees no save button.
     */
    protected void setUpEdit(String title, String text, boolean editable) {
        setContentView(R.layout.activity_group_edit);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setText(text);
        etContent.setEnabled(editable);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        View save = findViewById(R.id.tv_save);
        save.setVisibility(editable ? View.VISIBLE : View.GONE);
        save.setOnClickListener(v -> save());
    }

    protected String text() {
        return etContent.getText().toString().trim();
    }

    protected abstract void save();
}
