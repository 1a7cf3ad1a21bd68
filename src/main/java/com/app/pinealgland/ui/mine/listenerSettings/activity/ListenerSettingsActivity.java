/*
 * A listener-settings screen that acts as the view in a presenter pattern. setUpView injects the
 * presenter and wires a few views, setUpData attaches this view, and onStart asks the presenter to
 * load the settings each time the screen becomes visible. The presenter answers through the view
 * methods below, which fill widgets and the fields showInternship, taxRate and distribution. Taps
 * then read the presenter's setting bean and those fields, and either open a sub-screen with that
 * data or ask the presenter to change a switch. Results from two sub-screens come back through
 * onActivityResult and update the labels or go to the presenter.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ListenerSettingBean;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.Voice_SignActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.listener.view.UploadCertificateActivity;
import com.app.pinealgland.ui.mine.MineLabelActivity;
import com.app.pinealgland.ui.mine.combo.view.ComboActivity;
import com.app.pinealgland.ui.mine.listenerSettings.presenter.ListenerSettingsPresenter;
import com.app.pinealgland.ui.mine.listenerSettings.view.ListenerSettingsView;
import com.app.pinealgland.ui.mine.view.FastServiceActivity;
import com.app.pinealgland.ui.mine.view.MineCenterActivity;
import com.app.pinealgland.ui.mine.view.PersonalInfoActivity;
import com.app.pinealgland.ui.mine.view.UserInfoActivity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.view.TextItemView;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements ListenerSettingsView so the presenter can push loaded settings and switch states back
 * into the widgets bound below.
 */
public class ListenerSettingsActivity extends RBaseActivity implements ListenerSettingsView {

    @Inject
    ListenerSettingsPresenter presenter;
    @BindView(R.id.elapsed_time_tv)
    TextView elapsedTimeTv;
    @BindView(R.id.search_prompt_cb)
    Button cbSearch_prompt;
    @BindView(R.id.tiv_fast_service)
    TextItemView tvFastService;
    @BindView(R.id.tiv_text_service)
    TextItemView tivTextService;
    @BindView(R.id.tiv_call_service)
    TextItemView tivCallService;
    @BindView(R.id.cb_vacation)
    CheckBox cbVacation;
    @BindView(R.id.cb_refuse_order)
    CheckBox cbRefuseOrder;
    @BindView(R.id.cb_turn_order_remind)
    CheckBox cbTurnOrderRemind;
    @BindView(R.id.tv_off_listener)
    TextView tvOffListener;
    @BindView(R.id.tv_sell_arrow)
    TextView tvSellArrow;
    @BindView(R.id.tv_personal_info)
    TextView tvPersonalInfo;
    @BindView(R.id.iv_red_dot_sell)
    ImageView ivSellRedDot;
    @BindView(R.id.wwv_tag)
    TextView wwvTag;
    @BindView(R.id.iv_red_dot_listener_tag)
    ImageView ivRedDotListenerTag;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_vacation)
    ImageView ivVacation;
    @BindView(R.id.fl_vacation)
    FrameLayout flVacation;
    @BindView(R.id.iv_red_dot)
    ImageView ivRedDot;
    @BindView(R.id.tv_combo_arrow)
    TextView tvComboArrow;
    @BindView(R.id.wwv_listener_topic)
    TextView wwvListenerTopic;
    @BindView(R.id.ll_sell_setting)
    LinearLayout llSellSetting;

    /**
     * Set by updateDistribution and passed unchanged to SellSettingActivity when the sell-setting
     * row is tapped.
     */
    private String distribution; // "1" 表示已开通
    /**
     * Starts true, so the fast, text and call service rows only show the bean's fail message until
     * the presenter reports false through isShowInternship.
     */
    private boolean showInternship = true;

    /** 税率 */
    private float taxRate = 1f;

    /**
     * Request code for the off-listener submission screen; it must differ from 11 and 14, which
     * onActivityResult also handles.
     */
    private final static int requestSubmitOff = 1893;

    /**
     * Builds a plain explicit intent; the screen needs no extras because everything is loaded by
     * the presenter.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ListenerSettingsActivity.class);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_listener_settings);
    }

    @Override
    protected void setUpView() {
        // Injection must run before any presenter use, including the search click listener below
        // and attachView in setUpData.
        getActivityComponent().injectListenerSettingsActivity(this);
        tvTitle.setText("倾听者设置");
        cbSearch_prompt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleSearchShield();
            }
        });
        // Hides the vacation block when the account's level icon type is below 2, for example 0 or
        // 1.
        if (Account.getInstance().getLevelIcoType() < 2){
            flVacation.setVisibility(View.GONE);
        }
        // The preference defaults to true, so the sell-setting red dot shows until the first tap
        // on that row stores false.
        boolean hasClickSellSetting = SharePref.getInstance().getBoolean("pref_sell_setting_dot", true);
        ivSellRedDot.setVisibility(hasClickSellSetting ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void setUpData() {
        // Attaching here lets the presenter call back into this view; it is detached again in
        // onDestroy.
        presenter.attachView(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reloading on every onStart refreshes the labels after returning from any sub-screen
        // opened here.
        presenter.loadSettings();
        // The cover red dot stays visible until the "action_hide_cover_red_dot" preference becomes
        // true.
        ivRedDot.setVisibility(SharePref.getInstance().getBoolean("action_hide_cover_red_dot") ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from calling into views that are
        // being torn down.
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.ll_sell_setting, R.id.tiv_fast_service, R.id.ll_information, R.id.tv_certificate, R.id.ll_combo_setting,
            R.id.ll_listener_topic, R.id.fl_turn_order_remind, R.id.tv_voice_record, R.id.fl_refuse_order, R.id.ll_tag,
            R.id.tv_personal_info, R.id.tiv_text_service, R.id.iv_left, R.id.tiv_call_service, R.id.iv_vacation})
    public void onClick(View view) {
        // May be null if the settings have not loaded yet; several branches below check it before
        // use.
        ListenerSettingBean settingBean = presenter.getSettingBean();
        switch (view.getId()) {
            case R.id.iv_vacation:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.HELP_VACATION_URL));
                break;
            case R.id.ll_tag://我的标签
                ListenerSettingBean bean = presenter.getSettingBean();
                if (bean != null) {
                    ArrayList<String> profession = new ArrayList<>();
                    ArrayList<String> family = new ArrayList<>();
                    ArrayList<String> education = new ArrayList<>();
                    // A list is copied only when none of its entries is null or empty, otherwise
                    // an empty list is passed; the cast expects the bean to hold an ArrayList.
                    if (allNotEmpty(bean.getFamily())) {
                        family = (ArrayList<String>) bean.getFamily();
                    }
                    if (allNotEmpty(bean.getEducation())) {
                        education = (ArrayList<String>) bean.getEducation();
                    }
                    if (allNotEmpty(bean.getProfession())) {
                        profession = (ArrayList<String>) bean.getProfession();
                    }
                    Intent intent = UserInfoActivity.getStartIntent(this, profession, family, education);
                    // Request code 14 makes onActivityResult refresh the tag label through
                    // updateTag.
                    startActivityForResult(intent, 14);
                }
                break;
            case R.id.tv_certificate: //上传证书
                Intent intent = new Intent(this, UploadCertificateActivity.class);
                intent.putExtra("type", "102");
                startActivity(intent);
                break;
            case R.id.ll_information://基本信息
                startActivity(new Intent(this, MineCenterActivity.class));
                break;
            case R.id.ll_listener_topic://倾听话题
                // The topic screen opens only after the settings have loaded.
                if (settingBean != null) {
                    startActivity(new Intent(this, MineLabelActivity.class));
                }
                break;
            case R.id.tv_personal_info:
                startActivity(new Intent(this, PersonalInfoActivity.class));
                break;
            case R.id.tv_voice_record://录制声音简介
                startActivity(new Intent(this, Voice_SignActivity.class));
                break;
            case R.id.tiv_fast_service://快速通道
                // While showInternship is true the tap only shows the bean's fail message (empty
                // when the bean is null) and returns before any screen opens; the text and call
                // rows use the same gate.
                if (showInternship) {
                    String failMessage = presenter.getSettingBean() != null ? presenter.getSettingBean().getFailInfo() : "";
                    ToastHelper.showToast(failMessage);
                    return;
                }
                Intent quickIntent = new Intent(this, FastServiceActivity.class);
                quickIntent.putExtra("settingBean", settingBean);
                startActivity(quickIntent);
                break;
            case R.id.tiv_text_service://发文字服务
                if (showInternship) {
                    String failMessage = presenter.getSettingBean() != null ? presenter.getSettingBean().getFailInfo() : "";
                    ToastHelper.showToast(failMessage);
                    return;
                }
                // Passes the on flag and price for the 30, 15 and 60 minute text services plus the
                // current tax rate, all read from the presenter's bean.
                startActivity(PriceSettingActivity.getTextServiceIntent(new Intent(this, PriceSettingActivity.class),
                        presenter.getSettingBean().getThirtyMinutesTextOn(), presenter.getSettingBean().getThirtyMinutesTextPrice(),
                        presenter.getSettingBean().getFifteenMinutesTextOn(), presenter.getSettingBean().getFifteenMinutesTextPrice(),
                        presenter.getSettingBean().getSixtyMinutesTextOn(), presenter.getSettingBean().getSixtyMinutesTextPrice(), taxRate));
                break;
            case R.id.tiv_call_service:
                if (showInternship) {
                    String failMessage = presenter.getSettingBean() != null ? presenter.getSettingBean().getFailInfo() : "";
                    ToastHelper.showToast(failMessage);
                    return;
                }
                // Passes the call switch, price, call-from value and tax rate to the price screen.
                startActivity(PriceSettingActivity.getCallServiceIntent(new Intent(this, PriceSettingActivity.class),
                        presenter.getSettingBean().getIsCallOn(), presenter.getSettingBean().getCallPrice(), presenter.getSettingBean().getCallFrom(), taxRate));
                break;
            case R.id.ll_combo_setting://套餐设置
                startActivity(ComboActivity.getStartIntent(this, taxRate));
                break;
            case R.id.ll_sell_setting:
                // Clearing the preference hides the red dot for later visits too, not just on this
                // screen.
                boolean hasClickSellSetting = SharePref.getInstance().getBoolean("pref_sell_setting_dot", true);
                if (hasClickSellSetting) {
                    SharePref.getInstance().setBoolean("pref_sell_setting_dot", false);
                }
                ivSellRedDot.setVisibility(View.GONE);
                startActivity(SellSettingActivity.newIntent(this, distribution));
                break;
            case R.id.fl_turn_order_remind://抢单消息提醒
                // When the reminder is currently on, turning it off needs confirmation. When it is
                // off, it turns on at once. Both paths send the opposite of the checkbox state and
                // track the same event.
                if (cbTurnOrderRemind.isChecked()) {
                    DialogBuilder.createConfirmDialog(this, "提示", "关闭后将无法收到任何关于抢单的消息, 是否关闭该功能?", "取消", "确定", new DialogCallBack() {
                        @Override
                        public void onConfirm(String s) {
                            super.onConfirm(s);
                            BinGoUtils.getInstances().track("portal_listener_setting", "listener_open_grab");
                            presenter.setTurnOrderRemind(!cbTurnOrderRemind.isChecked());
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                    }).show();
                } else {
                    BinGoUtils.getInstances().track("portal_listener_setting", "listener_open_grab");
                    presenter.setTurnOrderRemind(!cbTurnOrderRemind.isChecked());
                }
                break;
            case R.id.fl_refuse_order://不接收新订单
                // Enabling refuse-order first shows a notice explaining the resting state, and the
                // change is only sent when that notice is confirmed. Disabling it is sent
                // directly.
                if (!cbRefuseOrder.isChecked()) {
                    DialogBuilder.createNoticeDialog(this, "提示", "开启后，接单状态将变为休息中，且倾诉者无法向您下单", "我知道了", new DialogCallBack() {
                        @Override
                        public void onConfirm(String s) {
                            super.onConfirm(s);
                            BinGoUtils.getInstances().track("portal_listener_setting", "listener_not_receive_order");
                            presenter.setRefuseOrder(!cbRefuseOrder.isChecked());
                        }

                        @Override
                        public void onCancel() {
                            super.onCancel();
                        }
                    }).show();
                } else {
                    BinGoUtils.getInstances().track("portal_listener_setting", "listener_not_receive_order");
                    presenter.setRefuseOrder(!cbRefuseOrder.isChecked());
                }
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Shows a choice dialog whose positive button only dismisses it; no presenter call is made
     * from here.
     */
    private void showOffListenerDialog() {
        DialogBuilder.createChoiceDialog(this, "提示", "取消倾听者身份后，您的身份将变为倾诉者，确认执行此操作？", "确定", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null).show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK)
            return;

        switch (requestCode) {
            // The display is rebuilt from the presenter's bean; the returned topic string is
            // passed along but not read by updateListenerTopic.
            case 11: //倾听话题
                if (data != null) {
                    String topic = data.getStringExtra("topic");
                    updateListenerTopic(topic);
                }
                break;
            case 14: //修改我的标签
                if (data != null) {
                    String tag = data.getStringExtra("tag");
                    String tagType = data.getStringExtra("tag_type");
                    updateTag(tag, tagType);
                }
                break;
            // Forwards the comment returned by the submission screen to the presenter under this
            // intent key.
            case requestSubmitOff:
                String comment = data.getStringExtra("com.app.pinealgland.ui.mine.listenerSettings.activity.SubmitOffListenerActivity.RES_COMMNET");
                presenter.submitOffListener(comment);

                break;
        }
    }

    /**
     * Builds the topic label from the bean's topic, split on spaces, then its word and more lists,
     * joined with " ,"; for example topic "a b" with word ["c"] and an empty more list gives "a ,b
     * ,c".
     */
    @Override
    public void updateListenerTopic(String topic) {
        ListenerSettingBean bean = presenter.getSettingBean();
        if (bean != null) {
            List<String> listenerTopics = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getTopic()))
                listenerTopics.addAll(Arrays.asList(bean.getTopic().split(" ")));
            if (allNotEmpty(bean.getWord()))
                listenerTopics.addAll(bean.getWord());
            if (allNotEmpty(bean.getMore()))
                listenerTopics.addAll(bean.getMore());
            wwvListenerTopic.setText(TextUtils.join(" ,", listenerTopics));
        }
    }


    /**
     * Joins profession, family and education tags in that order with " ,"; the tag and tagType
     * arguments are not read, since the bean is the source.
     */
    @Override
    public void updateTag(String tag, String tagType) {
        ListenerSettingBean bean = presenter.getSettingBean();
        if (bean != null) {
            List<String> tags = new ArrayList<>();
            if (allNotEmpty(bean.getProfession()))
                tags.addAll(bean.getProfession());
            if (allNotEmpty(bean.getFamily()))
                tags.addAll(bean.getFamily());
            if (allNotEmpty(bean.getEducation()))
                tags.addAll(bean.getEducation());
            wwvTag.setText(TextUtils.join(" ,", tags));
        }
    }


    /**
     * An empty list returns true, so it adds nothing. A single null or empty element, as in ["x",
     * ""], returns false and the whole list is skipped.
     */
    private boolean allNotEmpty(List<String> arr) {
        for (String s : arr) {
            if (TextUtils.isEmpty(s))
                return false;
        }
        return true;
    }

    @Override
    public void isRefuseOrder(boolean isRefuseOrder) {
        cbRefuseOrder.setChecked(isRefuseOrder);
        if (isRefuseOrder) {
            Account.getInstance().setOnline("0");
            Account.getInstance().setRestOn(false);
            Account.getInstance().setFastigiumTimeOn(false);
            sendBroadcast(new Intent("set_listener_rested"));
        }
    }

    @Override
    public void isTurnOrder(boolean isTurnOrder) {
        cbTurnOrderRemind.setChecked(isTurnOrder);
    }

    @Override
    public void isShowInternship(boolean isShowInternship) {
        this.showInternship = isShowInternship;
    }


    @Override
    public void updateTextService(String textServiceStatus) {
        // Shows the status text as the prompt on the text service row.
        tivTextService.setPrompt(textServiceStatus);
    }

    @Override
    public void updateCallService(String callServiceStatus) {
        tivCallService.setPrompt(callServiceStatus);
    }

    @Override
    public void updateTextPackage(String textPackageStatus) {

    }

    @Override
    public void updateCallPackage(String callPackageStatus) {

    }

    @Override
    public void updateSearchShield(boolean isShowSearch) {
        // Selected state mirrors the search-shield setting; the toggle itself goes through the
        // presenter on click.
        cbSearch_prompt.setSelected(isShowSearch);
    }

    @Override
    public void setTaxRate(String rate) {
        // An empty rate keeps the previous value, which starts at 1 before any rate arrives.
        if (!TextUtils.isEmpty(rate)) {
            taxRate = MathUtils.toFloat(rate);
        }
    }

    @Override
    public void onOffListenerSuccess() {

    }

    @Override
    public void disableCommitButton(boolean canCommit) {

        // True installs a listener that opens the submission screen with requestSubmitOff; false
        // replaces it with a listener that only shows the under-review toast.
        if (canCommit) {
            tvOffListener.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(SubmitOffListenerActivity.getStartIntent(ListenerSettingsActivity.this)
                                                  , requestSubmitOff);
                }
            });

        } else {
            tvOffListener.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastHelper.showToast("审核中, 请耐心等待");
                }
            });
        }
    }

    @Override
    public void updateView(ListenerSettingBean bean) {
        // Remaining vacation hours as text; the label is set only when it is non-empty, while the
        // parsed float decides which listener is installed below.
        String times = bean.getSurplusVacationTimes();
        final float leaveTmie = MathUtils.toFloat(times);
        if (!TextUtils.isEmpty(times)) {
            elapsedTimeTv.setText(MessageFormat.format("(本月仅剩{0}小时)", times));
        }

        // The checkbox mirrors the bean's vacation state before a click listener is attached.
        if (bean.getOnVacation()) {
            cbVacation.setChecked(true);
        } else {
            cbVacation.setChecked(false);
        }

        // When exactly zero hours remain, for example "0" parsed to 0f, turning vacation off still
        // reaches the presenter, but turning it on reverts the box and shows the used-up toast;
        // "0.5" takes the other branch.
        if (Float.compare(leaveTmie, 0f) == 0) {
            cbVacation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!cbVacation.isChecked()) {
                        presenter.switchVacation(false);
                        return;
                    }
                    ToastHelper.showToast("当月休假时长已用完");
                    cbVacation.setChecked(false);
                }
            });
        } else {
            cbVacation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Read after the CheckBox has toggled itself from the click, so true means the
                    // user is turning vacation on.
                    final boolean isChecked = cbVacation.isChecked();

                    // Turning on needs confirmation because it counts as a day of vacation; cancel
                    // reverts the box and confirm sends true. Turning off is sent directly.
                    if (isChecked) {
                        DialogBuilder.createConfirmDialog(ListenerSettingsActivity.this, "提示", "开启后，接单状态变为休息中，倾诉者无法向您下单。"
                                                + "且一旦开启，则记为使用1天休假时间，开启后超过24小时未关闭，则将再记为使用1天休假时间。是否确定开启该功能？", "取消", "确定",
                                        new DialogCallBack() {
                                            @Override
                                            public void onCancel() {
                                                super.onCancel();
                                                cbVacation.setChecked(false);

                                            }

                                            @Override
                                            public void onConfirm(String s) {
                                                super.onConfirm(s);
                                                presenter.switchVacation(isChecked);

                                            }
                                        })
                                .show();
                    } else {
                        presenter.switchVacation(isChecked);
                    }

                }
            });
        }
    }

    @Override
    public void setVacation(boolean isVacation) {
        // Lets the presenter correct the checkbox after a switch request succeeds or fails.
        cbVacation.setChecked(isVacation);
    }

    @Override
    public void updateDistribution(String distribution) {
        // Stored for the sell-setting launch; "1" shows 已开通 and any other value shows 去开通.
        this.distribution = distribution;
        tvSellArrow.setText(distribution.equals("1") ? "已开通" : "去开通");
    }

    @Override
    public void updatePackageSwitch(String packageSwitch) {
        // Same rule as distribution: "1" shows 已开通, anything else shows 去开通.
        tvComboArrow.setText(packageSwitch.equals("1") ? "已开通" : "去开通");
    }

    @Override
    public void updateTagRedDot() {
        // The listener-tag red dot hides once the "hasTopicContent" preference is true and shows
        // otherwise.
        boolean isUpdateTag = SharePref.getInstance().getBoolean("hasTopicContent");
        if (isUpdateTag) {
            ivRedDotListenerTag.setVisibility(View.GONE);
        } else {
            ivRedDotListenerTag.setVisibility(View.VISIBLE);
        }
    }

}
