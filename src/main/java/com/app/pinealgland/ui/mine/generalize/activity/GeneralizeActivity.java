/*
 * Drives the screen where a user manages a promotion: it shows balance and price, lets the user
 * pick card, list and topic promotion types in a horizontal selectable list, and starts or pauses
 * the promotion. Clicks and dialog confirmations are checked against state held by the injected
 * GeneralizePresenter: the running flag, balance, price limit, and green-channel and card
 * statuses. The presenter reports back through the GeneralizeView callbacks implemented here.
 * Child screens opened with request codes 301 (settings), 302 (top-up) and 303 (green aisle) feed
 * their results into onActivityResult, and EventBus delivers balance changes while the screen is
 * registered. The presenter is injected in setUpView and first used in setUpData, so setUpView has
 * to run first.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.DropMenuBean;
import com.app.pinealgland.data.entity.TopicItemBean;
import com.app.pinealgland.event.GeneralizeEvent;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.adapter.MultipleLable;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizePresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeView;
import com.app.pinealgland.ui.mine.generalize.view.GreenAisleActivity;
import com.app.pinealgland.ui.mine.view.TransactionStatisticsActivity;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.app.pinealgland.ui.base.widgets.pull.DividerItemDecorationLinearLayout;
import com.base.pinealgland.util.ListUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.UIUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;

public class GeneralizeActivity extends RBaseActivity implements GeneralizeView {

    private static final String TAG = "GeneralizeActivity";
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_money_prompt)
    TextView tvMoneyPrompt;
    @BindView(R.id.tv_top_up)
    TextView tvTopUp;
    @BindView(R.id.tv_top_up_prompt)
    TextView tvTopUpPrompt;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_promote_setting_title)
    TextView tvGeneralizeSetting;
    @BindView(R.id.tv_generalize_record)
    TextView tvGeneralizeRecord;
    @BindView(R.id.tv_generalize)
    TextView tvGeneralize;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tv_service_level)
    TextView tvServiceLevel;
    @Inject
    GeneralizePresenter presenter;
    @BindView(R.id.help_iv)
    ImageView ivHelp;
    @BindView(R.id.tv_generalize_type)
    TextView tvGeneralizeType;
    @BindView(R.id.tv_reward_back)
    TextView tvRewardBack;
    @BindView(R.id.generalize_type_rv)
    RecyclerView generalizeTypeRv;
    /**
     * Selectable list of the three promotion types; its selected text is the only record of which
     * types the user chose, and isTypeSelected and buildTypeSettingJson read it.
     */
    private MultipleLable typeAdapter;
    /**
     * Whether topic promotion may start; it is set from the settings result (request 301) or by
     * the presenter through setCanStartMood, and is checked only when topic is selected.
     */
    private boolean canStartMood;
    /**
     * Message text last given by updateCardTopics, shown by showCardTopicsDialog.
     */
    private String cardTopics;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_generalize);
    }

    @Override
    protected void setUpView() {

        // Injection must come first, because presenter stays null until this call and setUpData
        // relies on it.
        getActivityComponent().injectGeneralizeActivity(this);
        tvTitle.setText(R.string.tv_my_promote_title);
        ivRight.setImageResource(R.drawable.icon_t_yw);
        ivRight.setVisibility(View.VISIBLE);
        // The top-up hint shows until the user first taps top-up, which stores clicked_top_up.
        if (!SharePref.getInstance().getBoolean("clicked_top_up")) {
            tvTopUpPrompt.setVisibility(View.VISIBLE);
        }
        // The clickable prompt that links to the service protocol shows until a promotion has run
        // once; updateGeneralizeBtnStyle stores clicked_generalize.
        if (!SharePref.getInstance().getBoolean("clicked_generalize")) {
            UIUtils.setClickableText(tvPrompt, getString(R.string.tv_promote_prompt_start),
                    getString(R.string.tv_promote_prompt_end), R.color.default_blue, new UIUtils.TextClick() {
                        @Override
                        public void onClick() {
                            startActivity(SimpleWebActivity.getStartIntent(GeneralizeActivity.this, SimpleWebActivity.URLConst.SERVICE_PROTOCOL_URL));
                        }
                    });
            tvPrompt.setVisibility(View.VISIBLE);
        }

        tvServiceLevel.setText(Html.fromHtml(getResources().getString(R.string.generalize_service_title)));
        addClickListener(new View[]{ivLeft, ivRight, tvTopUp, tvGeneralizeSetting,
                tvGeneralizeRecord, tvGeneralize, tvServiceLevel, tvGeneralizeType, tvRewardBack});

        // Items are added in the order card, list, topic, which is the order of flags in
        // buildTypeSettingJson and of positions in updateAllType.
        ArrayList<TopicItemBean> types = new ArrayList<>();
        types.add(new TopicItemBean(getString(R.string.tv_promote_card), 1, 0));
        types.add(new TopicItemBean(getString(R.string.tv_promote_list), 2, 1));
        types.add(new TopicItemBean(getString(R.string.tv_promote_topic), 3, 2));
        typeAdapter = new MultipleLable<>(this, new DropMenuBean(-1, types), "", this, true);
        generalizeTypeRv.setAdapter(typeAdapter);
        generalizeTypeRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        generalizeTypeRv.addItemDecoration(new DividerItemDecorationLinearLayout(this, R.drawable.de_ga, 0));

    }

    @Override
    protected void setUpData() {
        // The view is attached before loading so the presenter has a target for its callbacks.
        presenter.attachView(this);
        presenter.loadGeneralizeInfo();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering before detaching stops events from reaching the presenter after it has
        // lost its view.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeneralizeEvent(GeneralizeEvent event) {
        switch (event.getCmd()) {
            // Only a drop in balance is applied. With 50.0 shown, money 30 updates the display to
            // 30.0 and refreshes the button state, while money 60 is ignored.
            case "cmd_promotion_money":
                if (MathUtils.parseFloat(tvMoney.getText().toString()) <= event.getMoney())
                    return;
                updateMoney(event.getMoney());
                presenter.updateButtonState();
                break;
        }
    }

    @Override
    public void onClick(@IdRes int id) {
        switch (id) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.EXTEND_SERVICE_URL));
                break;
            case R.id.tv_top_up:
                // Tapping top-up hides the first-time hint for good.
                if (tvTopUpPrompt.getVisibility() == View.VISIBLE) {
                    SharePref.getInstance().setBoolean("clicked_top_up", true);
                    tvTopUpPrompt.setVisibility(View.INVISIBLE);
                }
                // Request 302: the top-up screen returns the amount added.
                startActivityForResult(new Intent(this, GeneralizeTopUpActivity.class), 302);
                break;
            case R.id.tv_generalize_type:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.TG_HELP_URL));
                break;
            case R.id.tv_promote_setting_title:
                // Settings open only if at least one type is chosen or a promotion is already
                // running; the three flags tell the settings screen which types are on.
                if (!showNoTypeDialog()) {
                    Intent intent = new Intent(this, GeneralizeSettingsActivity.class);
                    intent.putExtra("isOpenList", isTypeSelected(1));
                    intent.putExtra("isOpenCard", isTypeSelected(0));
                    intent.putExtra("isOpenTopic", isTypeSelected(2));
                    startActivityForResult(intent, 301);
                }
                break;
            case R.id.tv_generalize_record:
                startActivity(PromotionHistoryActivity.newIntent(this));
                break;
            case R.id.tv_reward_back:
                startActivity(new Intent(this, PromotionBackActivity.class));
                break;
            case R.id.tv_service_level:
                startActivity(new Intent(this, TransactionStatisticsActivity.class));
                break;
            case R.id.tv_generalize:
                // Start/pause flow. With every type selected, a closed green or card status offers
                // the green aisle, and an audit status shows a toast. Otherwise the card status is
                // checked if card is selected, else the green status if list is selected; topic
                // alone skips this check. Then a running promotion goes to checkPraiseTime. A
                // stopped one must have a non-zero price limit, a balance at least that limit and,
                // for topic, canStartMood before it starts.
                if (!showNoTypeDialog()) {
                    if (isTypeSelected(3)) {
                        // A CLOSE on either status wins over an AUDIT on the other, since CLOSE is
                        // tested first.
                        if (presenter.getGreenStatus() == GeneralizePresenter.EGreenStatus.CLOSE || presenter.getCardStatus() == GeneralizePresenter.EGreenStatus.CLOSE) {
                            showDialogPrompt(getString(R.string.tv_promote_reminder_four),
                                    getString(R.string.tv_promote_reminder_content_2),
                                    getString(R.string.tv_cancel), getString(R.string.tv_promote_green), 4);
                            return;
                        } else if (presenter.getGreenStatus() == GeneralizePresenter.EGreenStatus.AUDIT || presenter.getCardStatus() == GeneralizePresenter.EGreenStatus.AUDIT) {
                            ToastHelper.show(getString(R.string.tv_promote_examine));
                            return;
                        }
                    } else if (isTypeSelected(0) ? handleGreenStatus(presenter.getCardStatus())
                            : isTypeSelected(1) && handleGreenStatus(presenter.getGreenStatus())) {
                        return;
                    }

                    if (presenter.isStarting()) {
                        presenter.checkPraiseTime();
                    } else if (presenter.getLimit() == 0) {
                        showDialogPrompt(getString(R.string.tv_promote_reminder_two),
                                getString(R.string.tv_promote_need_info), getResources().getString(R.string.cancel),
                                getString(R.string.tv_promote_to_setting), 2);
                    } else if (presenter.getBalance() < presenter.getLimit()) {
                        showDialogPrompt(getString(R.string.tv_promote_reminder_two),
                                getString(R.string.tv_promote_price_too_low), getResources().getString(R.string.cancel),
                                getString(R.string.tv_promote_to_recharge), 1);
                    } else if (isTypeSelected(2) && !canStartMood) {
                        ToastHelper.show(getString(R.string.tv_promote_topic_need_word));
                    } else {
                        presenter.startOrPauseGeneralize(buildTypeSettingJson());
                    }
                }
                break;
        }
    }

    /**
     * Returns true when it has shown a dialog or toast and the caller must stop. CLOSE offers the
     * green aisle (action 4), AUDIT shows the in-review toast, and any other status returns false.
     */
    private boolean handleGreenStatus(GeneralizePresenter.EGreenStatus status) {
        switch (status) {
            case CLOSE:
                showDialogPrompt(getString(R.string.tv_promote_reminder_four),
                        getString(R.string.tv_promote_reminder_content_2),
                        getString(R.string.tv_cancel), getString(R.string.tv_promote_green), 4);
                return true;
            case AUDIT:
                ToastHelper.show(getString(R.string.tv_promote_examine));
                return true;
        }

        return false;
    }

    /**
     * Answers by a substring search of the adapter's selected text for each type label: 0 is card,
     * 1 is list, 2 is topic, and 3 is true only when all three labels appear. Any other code, a
     * missing adapter or an empty selection gives false.
     */
    private boolean isTypeSelected(int isTypeOpen) {
        if (typeAdapter == null) {
            return false;
        }
        String selectedTypes = typeAdapter.getSelectedText();
        if (TextUtils.isEmpty(selectedTypes)) {
            return false;
        }
        switch (isTypeOpen) {
            case 0:
                return selectedTypes.contains(getString(R.string.tv_promote_card));
            case 1:
                return selectedTypes.contains(getString(R.string.tv_promote_list));
            case 2:
                return selectedTypes.contains(getString(R.string.tv_promote_topic));
            case 3:
                return selectedTypes.contains(getString(R.string.tv_promote_list))
                        && selectedTypes.contains(getString(R.string.tv_promote_card))
                        && selectedTypes.contains(getString(R.string.tv_promote_topic));
        }
        return false;
    }

    /**
     * True only when the selected text equals the list label exactly, so any other selected type
     * makes it false.
     */
    private boolean isOnlyListSelected() {
        if (typeAdapter == null) {
            return false;
        }
        String selectedTypes = typeAdapter.getSelectedText();
        if (TextUtils.isEmpty(selectedTypes)) {
            return false;
        }
        return selectedTypes.equals(getString(R.string.tv_promote_list));
    }

    /**
     * Returns true after showing the select-a-type dialog. This happens only when no promotion is
     * running and nothing is selected, so a running promotion can still be paused with no type
     * chosen.
     */
    private boolean showNoTypeDialog() {
        if (!presenter.isStarting() && TextUtils.isEmpty(typeAdapter.getSelectedText())) {
            DialogBuilder.buildConfirmDialog(
                    this,
                    getString(R.string.tv_promote_reminder_two),
                    getString(R.string.tv_promote_select_type),
                    getString(R.string.tv_ok),
                    new DialogCallBack()).show();
            return true;
        }
        return false;
    }

    @Override
    public void onNavigationBtnClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set only while the promotion runs; otherwise the launching screen receives
        // the default result.
        if (presenter.isStarting()) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 301:
                    if (data != null) {
                        // canStartMood keeps its old value when the settings screen omits the
                        // extra, and the price is applied either way.
                        if (data.hasExtra("canStartMood")) {
                            canStartMood = data.getBooleanExtra("canStartMood", false);
                        }
                        updatePrice(MathUtils.parseFloat(data.getStringExtra("price")));
                    }
                    break;
                case 302:
                    if (data != null) {
                        // The added amount is an integer extra. For example, 12.5 shown plus 100
                        // gives 112.5, rounded to one decimal.
                        float money = MathUtils.parseFloat(tvMoney.getText().toString()) + data.getIntExtra("money", 0);
                        updateMoney(MathUtils.round(money, 1));
                    }
                    break;
                case 303:
                    // After the green aisle screen, all info is reloaded from the presenter
                    // instead of being read from the result.
                    presenter.loadGeneralizeInfo();
                    break;
            }
        }
    }

    @Override
    public void updateMoney(float money) {
        // The start check compares the presenter's balance with the limit, so the balance is kept
        // in step with the shown text.
        presenter.setBalance(money);
        tvMoney.setText(String.valueOf(money));
        // The low-balance hint appears for balances strictly between 0 and 100 while the top-up
        // hint is hidden; nothing here hides it again.
        if (0 < money && money < 100 && tvTopUpPrompt.getVisibility() != View.VISIBLE) {
            tvMoneyPrompt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updatePrice(float price) {
        // A price of 0 or less is still stored as the limit and blanks the text, and a limit of
        // exactly 0 makes the start button ask for settings. A price of 2.5 is shown through
        // tv_promote_unit with one decimal.
        presenter.setLimit(price);
        if (price <= 0)
            tvPrice.setText("");
        else
            tvPrice.setText(getString(R.string.tv_promote_unit, MathUtils.format(price, 1)));
    }

    @Override
    public void setTopUpPrompt(String topUpPrompt) {
        if (TextUtils.isEmpty(topUpPrompt)) {
            topUpPrompt = "";
        }
        tvTopUpPrompt.setText(topUpPrompt);
    }

    @Override
    public void updateGeneralizeBtnStyle(boolean isRunning) {
        presenter.setStarting(isRunning);
        // Type selection is locked while running, so the shown types stay those that were sent on
        // start.
        typeAdapter.setLocked(isRunning);
        if (isRunning) {
            tvGeneralize.setText(R.string.tv_promote_pause);
            tvPrompt.setVisibility(View.GONE);
            // Recording clicked_generalize keeps the protocol prompt hidden on later visits.
            SharePref.getInstance().setBoolean("clicked_generalize", true);
        } else {
            tvGeneralize.setText(R.string.tv_promote_start);
            if (SharePref.getInstance().getBoolean("clicked_generalize", false)) {
                tvPrompt.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showStatusDialog(String desc) {
        DialogBuilder.buildDialog(
                this,
                getString(R.string.tv_promote_reminder_two),
                desc,
                getString(R.string.tv_promote_know),
                "",
                null,
                null).show();
    }

    @Override
    public void updateGeneralizeType(String generalizeType) {
    }

    @Override
    public void updateGreenCard(boolean isGreenChannelOpen, boolean isGreenCardOpen) {
    }

    public void showPrePauseDialog() {
        DialogBuilder.buildDialog(
                this,
                getString(R.string.tv_promote_reminder_four),
                getString(R.string.tv_promote_pre_pause),
                getString(R.string.tv_ok),
                "",
                null,
                null).show();
    }

    @Override
    public void setUpAdapter(int size) {
        // Skipped if called before the adapter or presenter exists.
        if (typeAdapter != null && presenter != null) {
            typeAdapter.setGreenStatus(presenter.getGreenStatus());
            typeAdapter.setSequenceCount(size);
        }

    }

    @Override
    public void updateAllType(String s) {
        // Expects a JSON array of strings in which entry i belongs to adapter item i. Items whose
        // entry MathUtils.toBoolean accepts are selected, and the others are left as they are.
        // Malformed JSON is logged and leaves the selection unchanged, and a null or empty list
        // changes nothing.
        try {
            Gson gson = new Gson();
            List<String> selectedTypes = gson.fromJson(s, new TypeToken<List<String>>(){}.getType());
            if (!ListUtils.isEmpty(selectedTypes)) {
                for (int i = 0; i < selectedTypes.size(); i++) {
                    if (MathUtils.toBoolean(selectedTypes.get(i))) {
                        typeAdapter.selectItem(i);
                    }
                }
                typeAdapter.notifyDataSetChanged();
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showDialogPrompt(String title, String content, String cancel, String op1, final int action) {
        // The action code picks the confirm step: 1 opens top-up (302), 2 opens settings (301), 3
        // starts or pauses with the current flags, 4 opens the green aisle (303), and 5 opens the
        // green aisle with isCard set (303). Cancel does nothing.
        new PromptDialog(this, new PromptDialog.CallBack() {
            @Override
            public void onConfirm() {
                switch (action) {
                    case 1:
                        startActivityForResult(
                                new Intent(GeneralizeActivity.this, GeneralizeTopUpActivity.class), 302);
                        break;
                    case 2:
                        Intent intent = new Intent(GeneralizeActivity.this, GeneralizeSettingsActivity.class);
                        intent.putExtra("isOpenList", isTypeSelected(1));
                        intent.putExtra("isOpenCard", isTypeSelected(0));
                        intent.putExtra("isOpenTopic", isTypeSelected(2));
                        startActivityForResult(intent, 301);
                        break;
                    case 3:
                        presenter.startOrPauseGeneralize(buildTypeSettingJson());
                        break;
                    case 4:
                        Intent intent2 = new Intent(GeneralizeActivity.this, GreenAisleActivity.class);
                        startActivityForResult(intent2, 303);
                        break;
                    case 5:
                        Intent intent1 = new Intent(GeneralizeActivity.this, GreenAisleActivity.class);
                        intent1.putExtra("isCard", "1");
                        startActivityForResult(intent1, 303);
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        })
                .setTitle(title)
                .setMessage(content)
                .setCancelText(cancel)
                .setConfirmText(op1)
                .showCancelButton(true)
                .show();
    }

    /**
     * Same as the closed-status prompt but with the high-level text; confirming opens the green
     * aisle for the card (action 5).
     */
    public void showHighGreenDialog() {
        showDialogPrompt(getString(R.string.tv_promote_reminder_four),
                getString(R.string.tv_promote_reminder_content_high),
                getString(R.string.tv_cancel), getString(R.string.tv_promote_green), 5);
    }

    @Override
    public void updateCardTopics(boolean canStart, String topicsList) {
        // Nothing is stored before the adapter exists. A false canStart marks the adapter as
        // needing an upgrade.
        if (typeAdapter != null) {
            typeAdapter.setNeedsUpgrade(!canStart);
            cardTopics = topicsList;
        }
    }

    public void showCardTopicsDialog() {
        DialogBuilder.buildConfirmDialog(
                this,
                getString(R.string.tv_promote_reminder_two),
                cardTopics,
                getString(R.string.confirm),
                new DialogCallBack()).show();
    }

    @Override
    public void setCanStartMood(String canStartMood) {
        // Parsed with MathUtils.toBoolean; only the start flow reads it, and only when topic is
        // selected.
        this.canStartMood = MathUtils.toBoolean(canStartMood);
    }

    // On/off flags for card, list and topic promotion, e.g. "[1,0,0]"
    public String buildTypeSettingJson() {
        // Before setUpView builds the adapter, this default enables card promotion alone.
        if (typeAdapter == null) {
            return "[1,0,0]";
        }
        JSONArray onOffArray = new JSONArray();
        try {
            // Flags are always in card, list, topic order; for example, card and topic selected
            // gives [1,0,1].
            onOffArray.put(0, isTypeSelected(0) ? 1 : 0);
            onOffArray.put(1, isTypeSelected(1) ? 1 : 0);
            onOffArray.put(2, isTypeSelected(2) ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return onOffArray.toString();
    }
}
