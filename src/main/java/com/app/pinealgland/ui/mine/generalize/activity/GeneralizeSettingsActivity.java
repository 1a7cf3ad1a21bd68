/*
 * Edits promotion settings: the bid price, an optional budget, a promote word and topics. An
 * injected presenter loads and saves, and it calls back through the view methods here. The intent
 * flags isOpenList, isOpenCard and isOpenTopic decide which groups show. They also set the
 * presenter's rank type: 2 when topics are open without the list, otherwise 1. The save button
 * stays off until priceLoaded has been set by a first updatePrice, and in topic mode it also needs
 * a non-empty promote word. Going back with an unsaved price opens a prompt to save or exit.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.app.Dialog;
import android.content.Intent;
import android.support.constraint.Group;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.GeneralizeTopic;
import com.app.pinealgland.event.UpdateCheckEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.generalize.adapter.GeneralizeTopicAdapter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeSettingsPresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeSettingsView;
import com.app.pinealgland.ui.mine.generalize.view.PromoteSettingTipDialog;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.view.MyGridView;
import com.app.pinealgland.widget.XEditText;
import com.app.pinealgland.widget.dialog.InputTextDialog;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.StringUtils;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.functions.Action1;

public class GeneralizeSettingsActivity extends RBaseActivity implements GeneralizeSettingsView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.cb_switch_budget)
    CheckBox cbBudget;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.iv_subtract)
    ImageView ivSubtract;
    @BindView(com.app.pinealgland.R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_tips)
    TextView tvPriceTips;
    @BindView(R.id.tv_exposure_add)
    TextView tvExposureAdd;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price_title)
    TextView tvPriceTitle;
    @BindView(R.id.tv_user_add)
    TextView tvUserAdd;
    @BindView(R.id.tv_rank_title)
    TextView tvRankTitle;
    @BindView(R.id.et_promote_word_setting)
    XEditText etPromoteWord;
    @BindView(R.id.tv_size)
    TextView tvSize;
    @BindView(R.id.tv_rank_num_title)
    TextView tvRankNumTitle;
    @BindView(R.id.btn_save)
    Button btnSave;
    @BindView(R.id.gv_content)
    MyGridView gvContent;
    @BindView(R.id.gp_topic)
    Group gpTopic;
    @BindView(R.id.gp_promote_setting_type)
    Group generalizeTypeFl;
    @BindView(R.id.gp_rank)
    Group rankRl;
    @BindView(R.id.gp_budget_money)
    Group llBudgetMoney;
    @Inject
    GeneralizeSettingsPresenter presenter;
    private PromoteSettingTipDialog tipDialog;
    private GeneralizeTopicAdapter topicAdapter;
    /**
     * The three flags are read once from the intent in setUpView and are later reported to the
     * presenter as "1" or "0".
     */
    private boolean openList;
    private boolean openCard;
    private boolean openTopic;
    private List<GeneralizeTopic> topics = new ArrayList<>();

    /**
     * False until the first updatePrice runs; every save-enabling listener checks it, so edits
     * made before the price arrives never enable saving.
     */
    private boolean priceLoaded = false;
    /**
     * Makes showReminder show its dialog at most once per activity instance.
     */
    private boolean reminderShown = false;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_generalize_settings, R.string.activity_generalize_setting, 0);
    }

    @Override
    protected void setUpView() {
        getWindow().getDecorView().setBackgroundColor(0);
        // Injected here rather than in setUpData because this method already calls
        // presenter.setRankType further down.
        getActivityComponent().injectGeneralizeSettingsActivity(this);
        // Registration for onUpdateCheckEvent; it is matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        openList = getIntent().getBooleanExtra("isOpenList", false);
        openCard = getIntent().getBooleanExtra("isOpenCard", false);
        openTopic = getIntent().getBooleanExtra("isOpenTopic", false);
        btnSave.setEnabled(false);
        cbBudget.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling only ever enables saving, never disables it; in topic mode it waits for
                // a promote word. The budget group's visibility follows the box even before the
                // price loads.
                if (priceLoaded) {
                    if(openTopic){
                        if (!TextUtils.isEmpty(etPromoteWord.getText().toString())) {
                            btnSave.setEnabled(true);
                        }
                    }else{
                        btnSave.setEnabled(true);
                    }
                }
                llBudgetMoney.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        RxTextView.textChanges(etPrice).subscribe(new Action1<CharSequence>() {
            @Override
            public void call(CharSequence charSequence) {
                // Empty budget text or an unloaded price disables saving; otherwise topic mode
                // also needs a promote word.
                if (charSequence.length() > 0 && priceLoaded) {
                    if(openTopic){
                        if (!TextUtils.isEmpty(etPromoteWord.getText().toString())) {
                            btnSave.setEnabled(true);
                        }else{
                            btnSave.setEnabled(false);
                        }
                    }else{
                        btnSave.setEnabled(true);
                    }
                } else {
                    btnSave.setEnabled(false);
                }
            }
        });

        etPromoteWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables saving for any non-empty word once the price has loaded, whatever the
                // topic flag or the budget text.
                if (s.toString().length() > 0 && priceLoaded) {
                    btnSave.setEnabled(true);
                } else {
                    btnSave.setEnabled(false);
                }
                // Shows the count against 70, e.g. "12/70"; this watcher only displays the number
                // and does not cut the text.
                tvSize.setText(String.format("%s/70", s.toString().length()));
            }
        });

        // Keeps the budget to at most one decimal place, see PointLengthFilter.
        etPrice.setFilters(new InputFilter[]{new PointLengthFilter()});
        topicAdapter = new GeneralizeTopicAdapter();
        gvContent.setAdapter(topicAdapter);
        // Starts with an empty list, which loadTopics later replaces with parsed topics.
        topicAdapter.setData(topics);
        if(openCard){
            generalizeTypeFl.setVisibility(View.VISIBLE);
        }else{
            generalizeTypeFl.setVisibility(View.GONE);
        }
        if (openList || openTopic) {
            rankRl.setVisibility(View.VISIBLE);
        } else {
            rankRl.setVisibility(View.GONE);
        }
        // Of the four flag combinations, only topics without the list use the topic tips, the
        // topic rank title and rank type 2; the other three share the home texts and type 1 and
        // differ only in showing the topic group.
        if(openList && openTopic){
            gpTopic.setVisibility(View.VISIBLE);
            tvTips.setText(Html.fromHtml(getString(R.string.tv_promote_rank_tips)));
            tvRankNumTitle.setText(getString(R.string.tv_rank_num_title_home));
            presenter.setRankType(1);
        }else if(!openList && openTopic){
            gpTopic.setVisibility(View.VISIBLE);
            tvTips.setText(Html.fromHtml(getString(R.string.tv_promote_topic_tips)));
            tvRankNumTitle.setText(getString(R.string.tv_rank_num_title_topic));
            presenter.setRankType(2);
        }else if(openList && !openTopic){
            gpTopic.setVisibility(View.GONE);
            tvTips.setText(Html.fromHtml(getString(R.string.tv_promote_rank_tips)));
            tvRankNumTitle.setText(getString(R.string.tv_rank_num_title_home));
            presenter.setRankType(1);
        }else{
            gpTopic.setVisibility(View.GONE);
            tvTips.setText(Html.fromHtml(getString(R.string.tv_promote_rank_tips)));
            tvRankNumTitle.setText(getString(R.string.tv_rank_num_title_home));
            presenter.setRankType(1);
        }
    }

    @Override
    public String getPromoteWord() {
        // Trimmed, so a word made only of spaces reaches the presenter as empty.
        return etPromoteWord.getText().toString().trim();
    }

    @Override
    public void setPromoteWord(String title) {
        if (!TextUtils.isEmpty(title)) {
            etPromoteWord.setText(title);
        }
    }

    @Override
    public String getOpenListFlag() {
        return openList ? "1" : "0";
    }

    @Override
    public String getOpenCardFlag() {
        return openCard ? "1" : "0";
    }

    @Override
    public String getOpenTopicFlag() {
        return openTopic ? "1" : "0";
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateCheckEvent(UpdateCheckEvent event) {
        btnSave.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base teardown, and the event bus is unregistered
        // after it.
        presenter.detachView();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onNavigationBtnClicked() {
        onBackPressed();
    }

    @OnClick({R.id.tv_tips, R.id.iv_promote_word, R.id.btn_save, R.id.tv_price, R.id.bg_subtract, R.id.bg_plus})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_tips:
                startActivity(new Intent(this, TransactionStatisticsActivity.class));
                break;
            case R.id.tv_price:
                showPriceInputDialog();
                break;
            case R.id.bg_subtract:
                decreasePrice();
                break;
            case R.id.bg_plus:
                increasePrice();
                break;
            case R.id.iv_promote_word:
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
                tipDialog = PromoteSettingTipDialog.newInstance();
                tipDialog.show(getSupportFragmentManager(), PromoteSettingTipDialog.class.getSimpleName());
                break;
            case R.id.btn_save:
                // Saves the price as shown, the budget checkbox state and the trimmed budget text;
                // the back-press prompt passes the same three values.
                presenter.saveSettings(tvPrice.getText().toString(),
                        cbBudget.isChecked(),
                        etPrice.getText().toString().trim());
                break;
        }
    }

    /**
     * 自定义金额
     */
    private void showPriceInputDialog() {
        InputTextDialog inputTextDialog = new InputTextDialog(this, getString(R.string.tv_promote_input_price), new InputTextDialog.ClickBtnCallBack() {
            @Override
            public void onConfirm(Dialog dialog, String content) {
                if (!TextUtils.isEmpty(content)) {
                    // Example: "0.4" shows the too-low toast; "1.25" splits into "1" and "25",
                    // whose second part has two digits, so it is refused; "1.2" is sent to the
                    // presenter and the dialog closes.
                    float price = MathUtils.toFloat(content);
                    if (price < 0.5f) {
                        ToastHelper.show(getString(R.string.tv_promote_price_low));
                    } else {
                        String[]split = content.split("\\.");
                        if (split.length > 1 && split[1].length() > 1) {
                            ToastHelper.show(getString(R.string.tv_please_one_float));
                        } else {
                            presenter.loadPromotionRank(price);
                            dialog.dismiss();
                        }
                    }
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });
        // 数字输入，允许小数
        inputTextDialog.setInputType(8194);
        inputTextDialog.show();
    }

    private void decreasePrice() {
        float currPrice = MathUtils.toFloat(tvPrice.getText().toString().trim());
        // Does nothing at or below the presenter's minimum; with a minimum of 0.5 and "0.5" shown,
        // pressing minus has no effect.
        if (currPrice <= presenter.getMiniPrice()) {
            return;
        }
        // Steps by 0.1; small float error such as 1.2 - 0.1 is hidden when updatePrice formats the
        // result to one decimal.
        presenter.loadPromotionRank(currPrice - 0.1f);
    }

    private void increasePrice() {
        float currPrice = MathUtils.toFloat(tvPrice.getText().toString().trim());
        // No upper bound is checked here; any limit comes from the presenter's response.
        presenter.loadPromotionRank(currPrice + 0.1f);
    }

    @Override
    public boolean isPriceLoaded() {
        return priceLoaded;
    }

    @Override
    public void onBackPressed() {
        // Exits directly when the shown price equals the presenter's price or reads exactly "0.5";
        // otherwise a prompt either saves or finishes without saving.
        float currPrice = MathUtils.toFloat(tvPrice.getText().toString());
        float oriPrice = MathUtils.toFloat(presenter.getPrice());
        if (currPrice == oriPrice) {
            super.onBackPressed();
        } else if ("0.5".equals(tvPrice.getText().toString())) {
            super.onBackPressed();
        } else {
            new PromptDialog(this, new PromptDialog.CallBack() {
                @Override
                public void onConfirm() {
                    presenter.saveSettings(tvPrice.getText().toString(),
                            cbBudget.isChecked(),
                            etPrice.getText().toString().trim());
                }

                @Override
                public void onCancel() {
                    finish();
                }
            }).setTitleVisible(true)
                    .setTitle(getString(R.string.tv_promote_reminder_two))
                    .setMessage((CharSequence) getString(R.string.tv_has_save_change))
                    .setCancelText(getString(R.string.tv_exit_directly))
                    .setConfirmText(getString(R.string.save))
                    .show();
        }
    }

    @Override
    public void loadTopics(String topicIndex, JSONArray content) {
        // A null array leaves the adapter's current topics as they are.
        if (content == null) {
            return;
        }
        List<GeneralizeTopic> topicList = new ArrayList<>();
        GeneralizeTopic topic;
        JSONObject object;
        for (int i = 0; i < content.length(); i++) {
            // Entries that are not JSON objects are skipped; missing fields become empty strings
            // through optString.
            object = content.optJSONObject(i);
            if (object != null) {
                String type = object.optString("index");
                String title = object.optString("title");
                topic = new GeneralizeTopic(type, title);
                topicList.add(topic);
            }
        }
        // When nothing was parsed, the earlier topic list stays in place.
        if (ListUtils.isEmpty(topicList)) {
            return;
        }
        topicAdapter.setData(topicList);

        String[] selectedTypes = null;
        // With no saved selection the first topic is checked; otherwise the index is split on "_",
        // so "2_5" checks the topics whose type is "2" or "5".
        if (TextUtils.isEmpty(topicIndex)) {
            selectedTypes = new String[]{topicList.get(0).getType()};
        } else if (!TextUtils.isEmpty(topicIndex)) {
            selectedTypes = topicIndex.split("_");
        }
        for (GeneralizeTopic topic1 : topicList) {
            if (Arrays.asList(selectedTypes).contains(topic1.getType())) {
                topic1.setCheck(true);
            } else {
                topic1.setCheck(false);
            }
        }
        // Check flags change after setData, so this call is what redraws them.
        topicAdapter.notifyDataSetChanged();
    }

    @Override
    public void updatePrice(final float price) {
        // Posted to the UI thread so the view can be updated even when the presenter calls from
        // another thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 更新Prices
                float currPrice = price;
                // A price at or below the minimum is clamped up to it and the minus icon switches
                // to its off image.
                if (currPrice <= presenter.getMiniPrice()) {
                    ivSubtract.setImageResource(R.drawable.icon_jian_off);
                    currPrice = presenter.getMiniPrice();
                } else {
                    ivSubtract.setImageResource(R.drawable.icon_jian);
                }
                // Displayed with one decimal, and this text is what later saves and steps read
                // back.
                tvPrice.setText(MathUtils.formatDecimal((double) currPrice, 1));

                // 更新曝光率信息
                if (presenter.isRankUpdated()) {
                    float USER_ADD_RANGE = 7.9f;
                    float MIN_USER_ADD = 2;
                    // Example with rank 50, minimum 0.5 and price 1.0: total is 7.9 × (1 − 50/100)
                    // + 2 = 5.95, the factor is 2.0 / 1.5 ≈ 1.333, and the label shows "7.9".
                    float userAddTotal = USER_ADD_RANGE * (1 - (100 - presenter.getRank()) / 100.0f) + MIN_USER_ADD;
                    float userAddTop = (currPrice * 2) / (currPrice + presenter.getMiniPrice());
                    String userAddNum = MathUtils.formatDecimal((double) (userAddTotal * userAddTop), 1);
                    tvUserAdd.setText(getString(R.string.tv_several_folds, userAddNum));
                }

                // 价格改变后价格变化处 可以保存
                if (priceLoaded) {
                    if (!(etPrice.getText().toString().length() > 0)) {
                        return;
                    }
                    btnSave.setEnabled(true);
                }
                priceLoaded = true;
            }
        });
    }

    @Override
    public void showExposure(String change, float defaultIncrease) {
        tvExposureAdd.setText(change);
        // The default increase goes through updatePrice, so showing exposure also sets the shown
        // price and priceLoaded.
        updatePrice(defaultIncrease);
    }

    @Override
    public void showReminder(final String orderId) {
        // Skipped once shown, or when the presenter reports the rank as updated.
        if (reminderShown || presenter.isRankUpdated()) {
            return;
        }
        Dialog dialog = DialogBuilder.create(this, getString(R.string.tv_promote_reminder_four), StringUtils.notNull(orderId),
                getString(R.string.iknow), "", null, null);
        dialog.show();
        reminderShown = true;
    }

    @Override
    public void setLoading(boolean b) {

    }

    @Override
    public void finishWithPrice(final String price) {
        Intent intent = new Intent();
        intent.putExtra("price", price);
        // canStartMood is true only when a non-blank promote word was entered.
        intent.putExtra("canStartMood", !TextUtils.isEmpty(etPromoteWord.getText().toString().trim()));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void restoreSettings(final boolean pageBudgetDisableAuto, final String pageBudgetValue) {
        cbBudget.setChecked(pageBudgetDisableAuto);
        etPrice.setText(String.valueOf(MathUtils.parseNumber(pageBudgetValue)));
    }

    @Override
    public String getSelectedTopics() {
        // Returns null when the adapter has not been created yet.
        return topicAdapter != null ? topicAdapter.getSelectedTypes() : null;
    }

    @Override
    public void showPriceTips(String currency) {
        tvPriceTips.setText(currency);
    }

    /**
     * 限制输入价格 为xxx.x 保留一位小数
     */
    public class PointLengthFilter implements InputFilter {

        private static final int MAX_DECIMALS = 1;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            String sourceText = source.toString();

            // An empty source is a deletion, which is always accepted.
            if ("".equals(sourceText)) {
                return null;
            }

            String destText = dest.toString();
            // Builds the full text as it would read after the edit, since both the inserted part
            // and the existing text decide the decimal count.
            String resultText = destText.substring(0, dstart) + source.subSequence(start, end)
                    + destText.substring(dend);
            String[] destSplit = resultText.split("\\.");
            if (destSplit.length > 1) {
                // The text as it would read after the edit is checked. For dest "12.3" and typed
                // "4" the result "12.34" has two decimals, so the inserted text is cut to "".
                // Typing before the point, as in "512.3", is accepted.
                int destDecimals = destSplit[1].length() - MAX_DECIMALS;
                if (destDecimals > 0) {
                    return "";
                }
            }

            return null;
        }
    }
}
