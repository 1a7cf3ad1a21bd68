/*
 * Lets the user pick one profession from the R.array.profession list or type a custom one. The
 * caller's current choice is pre-checked. Tapping a list item returns at once. The confirm button
 * returns the typed text only if it is not blank. Both paths end in finishWith, which sets an OK
 * result carrying the profession and a custom flag.
 */
package com.app.pinealgland.ui.mine.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.app.pinealgland.R;

/**
 * Picks a profession from the list, or takes one the user types (a custom profession).
 */
public class SelectProfessionActivity extends AppCompatActivity {
    /**
     * Result extra: the chosen or typed profession.
     */
    public static final String RES_PRO = "com.app.pinealgland.ui.mine.view.SelectProfessionActivity.RES_PRO";
    /**
     * Result extra: true when the profession was typed rather than picked from the list.
     */
    public static final String RES_IS_CUSTOM = "com.app.pinealgland.ui.mine.view.SelectProfessionActivity.RES_IS_CUSTOM";
    /**
     * Start extra holding the profession to pre-check.
     */
    private static final String ARG_PRO = "com.app.pinealgland.ui.mine.view.SelectProfessionActivity.ARG_PRO";

    /**
     * Pass null or an unknown profession and no row starts checked.
     */
    public static Intent getStartIntent(Context context, String profession) {
        return new Intent(context, SelectProfessionActivity.class).putExtra(ARG_PRO, profession);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_profession);
        setTitle("选择行业");
        String[] professions = getResources().getStringArray(R.array.profession);
        ListView lvProfession = (ListView) findViewById(R.id.lv_profession);
        // Single-choice mode means each setItemChecked(i, true) in the loop below clears earlier
        // checks. If the array holds duplicates, only the last match stays checked.
        lvProfession.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvProfession.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, professions));
        String current = getIntent().getStringExtra(ARG_PRO);
        EditText etCustom = (EditText) findViewById(R.id.et_custom);
        // A null current never equals an array entry, so nothing is checked.
        for (int i = 0; i < professions.length; i++) {
            if (professions[i].equals(current)) {
                lvProfession.setItemChecked(i, true);
            }
        }
        // A tap returns immediately with custom=false; no confirm step follows.
        lvProfession.setOnItemClickListener((parent, view, position, id) -> finishWith(professions[position], false));
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Text is trimmed first, so input of only spaces counts as empty. The button then does
            // nothing and the screen stays open.
            String custom = etCustom.getText().toString().trim();
            if (!TextUtils.isEmpty(custom)) {
                finishWith(custom, true);
            }
        });
    }

    /**
     * The result is always RESULT_OK; backing out without choosing leaves the default canceled
     * result.
     */
    private void finishWith(String profession, boolean custom) {
        setResult(Activity.RESULT_OK, new Intent().putExtra(RES_PRO, profession).putExtra(RES_IS_CUSTOM, custom));
        finish();
    }
}
