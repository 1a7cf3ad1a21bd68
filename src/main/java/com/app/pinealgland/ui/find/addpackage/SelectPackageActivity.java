/*
 * Edits one attribute of a package (duration, price, session count or a custom profession label)
 * and returns the text to the caller. getStartIntent packs the attribute type and any existing
 * value; setUpData uses the type to pick the title, hint, input mode and the rule that enables the
 * save action. The prefilled value is applied after those listeners are attached, so it is checked
 * by the same rules. Tapping save returns the raw field text under RES_ARG_DATA and finishes.
 */
package com.app.pinealgland.ui.find.addpackage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

public class SelectPackageActivity extends RBaseActivity {

    /**
     * Result extra key; AddPackageThemeActivity also returns its tag under this key.
     */
    public static final String RES_ARG_DATA = "com.app.pinealgland.ui.find.addpackage.SelectPackageActivity.RES_ARG_DATA";

    private static final String ARG_TYPE = "com.app.pinealgland.ui.find.addpackage.SelectPackageActivity.ARG_TYPE";
    private static final String ARG_CONTENT = "com.app.pinealgland.ui.find.addpackage.SelectPackageActivity.ARG_CONTENT";

    /**
     * Chooses the editing mode in setUpData; each constant sets a different title, hint and save
     * rule.
     */
    public enum TYPE {
        SERVICE_TIME,
        SERVICE_PRICE,
        SERVICE_COUNT,
        CUSTOM_PROFESSION,
    }

    @BindView(R.id.navi_finish_tv)
    TextView naviFinishTv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.action_send_tv)
    TextView actionSendTv;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.content_et)
    EditText contentEt;
    @BindView(R.id.indicator_tv)
    TextView indicatorTv;
    @BindView(com.base.pinealgland.R.id.tv_tip)
    TextView tvTip;
    /**
     * Text captured just before each edit in profession mode, restored when an edit exceeds 8
     * characters.
     */
    private String content;
    private float taxRate;

    /**
     * Screens must be started through this intent so the type extra is present; content may be
     * null or empty to start blank.
     */
    public static Intent getStartIntent(Context context, TYPE type, String content) {
        Intent intent = new Intent(context, SelectPackageActivity.class);
        intent.putExtra(ARG_TYPE, type);
        intent.putExtra(ARG_CONTENT, content);
        return intent;
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_select_package, R.string.activity_select_package);
    }

    @Override
    protected void setUpView() {
        naviFinishTv.setVisibility(View.GONE);
        actionSendTv.setText(R.string.tv_save);
    }

    @Override
    protected void setUpData() {
        // The stored rate is added to 1; for example, a stored "0.06" gives taxRate 1.06, so a
        // price of 100 shows a tax-inclusive 106.00.
        taxRate = 1 + MathUtils.toFloat(SharePref.getInstance().getString("TaxRate"));
        TYPE type = (TYPE) getIntent().getSerializableExtra(ARG_TYPE);
        // Switching on a missing type extra throws a NullPointerException.
        switch (type) {
            case CUSTOM_PROFESSION:
                toolbarTitle.setText(R.string.tv_package_service_pro);
                contentEt.setHint(R.string.tv_package_service_pro_hint);
                indicatorTv.setVisibility(View.VISIBLE);
                // Profession mode uses the text watcher below, which caps the label at 8
                // characters and updates the countdown indicator.
                contentEt.addTextChangedListener(contentWatcher);
                break;
            case SERVICE_TIME:
                toolbarTitle.setText(R.string.tv_package_service_time);
                contentEt.setHint(R.string.tv_package_service_time_hint);
                contentEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                RxTextView.textChanges(contentEt)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                int minTime = MathUtils.toInt(charSequence.toString());
                                // Durations under 60 keep save disabled; an empty field counts as
                                // below the limit and is disabled too.
                                if (minTime >= 60) {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_green));
                                    actionSendTv.setEnabled(true);
                                } else {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_grey_3));
                                    actionSendTv.setEnabled(false);
                                }
                            }
                        });
                break;
            case SERVICE_PRICE:
                toolbarTitle.setText(R.string.tv_package_service_price);
                contentEt.setHint(R.string.tv_package_service_price_hint);
                contentEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                RxTextView.textChanges(contentEt)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                int number = MathUtils.toInt(charSequence.toString());
                                // The tax-inclusive hint appears from 10 upward, while save
                                // enables only from 60, so values between 10 and 59 show the hint
                                // with save still disabled. Float.valueOf is only reached after
                                // the integer check, so the text is numeric here.
                                if (number >= 10) {
                                    tvTip.setVisibility(View.VISIBLE);
                                    float chargeAll = MathUtils.multiply(Float.valueOf(charSequence.toString()), taxRate);
                                    String s = MathUtils.formatDecimal(chargeAll, 2);
                                    tvTip.setText(getString(R.string.package_tax_include_price, s));
                                } else {
                                    tvTip.setVisibility(View.GONE);
                                }
                                if (number >= 60) {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_green));
                                    actionSendTv.setEnabled(true);
                                } else {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_grey_3));
                                    actionSendTv.setEnabled(false);
                                }
                            }
                        });
                break;
            case SERVICE_COUNT:
                toolbarTitle.setText(R.string.tv_package_service_num);
                contentEt.setHint(R.string.tv_package_service_num_hint);
                // Count defaults to "1" so save starts enabled; a non-empty ARG_CONTENT below
                // replaces it.
                contentEt.setText("1");
                contentEt.setInputType(InputType.TYPE_CLASS_NUMBER);
                contentEt.setSelection(contentEt.length());
                RxTextView.textChanges(contentEt)
                        .subscribe(new Action1<CharSequence>() {
                            @Override
                            public void call(CharSequence charSequence) {
                                int minTime = MathUtils.toInt(charSequence.toString());
                                if (minTime >= 1) {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_green));
                                    actionSendTv.setEnabled(true);
                                } else {
                                    actionSendTv.setTextColor(getResources().getColor(R.color.common_grey_3));
                                    actionSendTv.setEnabled(false);
                                }
                            }
                        });
                break;
        }
        // Setting the text here fires the listeners above, so an existing value immediately
        // updates the save state and tip.
        String input = getIntent().getStringExtra(ARG_CONTENT);
        if (!TextUtils.isEmpty(input)) {
            contentEt.setText(input);
            contentEt.setSelection(input.length());
        }
        // throttleFirst drops taps within 500 ms of the first, so a double tap sets the result and
        // finishes only once.
        RxView.clicks(actionSendTv)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        onSendClicked(aVoid);
                    }

                    public void onSendClicked(Void v) {
                        setResult(RESULT_OK, new Intent().putExtra(RES_ARG_DATA, contentEt.getText().toString()));
                        finish();
                    }
                });
    }

    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the text as it was before this change so afterText can roll back to it.
            content = s.toString();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Skips work once the activity is closing.
            if (isFinishing()) return;

            int length = s.toString().trim().length();

            // Lengths are counted after trimming. Example: typing a 9th character rolls the field
            // back to the previous 8 characters; at 3 characters the indicator reads 5; an empty
            // or all-space field disables save.
            if (length > 8) {
                afterText();
            } else if (length > 0) {
                actionSendTv.setTextColor(getResources().getColor(R.color.common_green));
                actionSendTv.setEnabled(true);
                indicatorTv.setText(String.valueOf(8 - length));
            } else {
                actionSendTv.setTextColor(getResources().getColor(R.color.common_grey_3));
                actionSendTv.setEnabled(false);
                indicatorTv.setText(String.valueOf(8 - length));
            }
        }
    };

    public void afterText() {
        // The watcher is removed before setText so the restore does not re-enter afterTextChanged,
        // then reattached; the cursor is moved to the end of the restored text.
        contentEt.removeTextChangedListener(contentWatcher);
        contentEt.setText(content);
        int lengthAfterDelete = contentEt.length();
        contentEt.setSelection(lengthAfterDelete);
        contentEt.addTextChangedListener(contentWatcher);
    }
}
