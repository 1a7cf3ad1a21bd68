/*
 * Screen for monthly earnings with a year selector, a month grid, a detail list and settlement
 * buttons. The activity forwards taps and shows dialogs, and EarningsPresenter calls back through
 * EarningsView. The canWithdraw and hasBindWeixin flags gate the confirm, balance and
 * promotion-balance actions. When both flags are false, those actions open WithDrawWaysActivity,
 * whose result sets hasBindWeixin and reloads the shown year. The same class is relaunched with
 * HAS_FORWARD for the forward variant, and an EarningsFinishEvent closes each registered instance.
 */
package com.app.pinealgland.ui.mine.earnings.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.event.EarningsFinishEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.WithDrawWaysActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.MyLinearLayoutManager;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.earnings.presenter.EarningsPresenter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsView;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.app.pinealgland.widget.dialog.InputTextDialog;
import com.base.pinealgland.network.NetworkUtil;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;
import com.tencent.mars.xlog.Log;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EarningsActivity extends RBaseActivity implements EarningsView {
    @BindView(R.id.tv_forward)
    TextView tvForward;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.gv_month)
    GridView gvMonth;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.iv_previous)
    ImageView ivPrevious;
    @BindView(R.id.tv_generalize_balance)
    TextView tvGeneralizeBalance;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.sv_empty)
    ScrollView svEmpty;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.earning_protocol_tv)
    TextView earningProtocolTv;

    @Inject
    EarningsPresenter presenter;
    /**
     * This extra switches an instance into forward mode and is also passed on to
     * WithDrawWaysActivity.
     */
    private static final String EXTRA_HAS_FORWARD = "HAS_FORWARD";
    private static final int REQUEST_WITHDRAW = 1942;
    private static final int REQUEST_ORDER_LIST = 1943;
    /**
     * Read once in setUpData; in forward mode the title changes and the forward entry stays hidden
     * in the empty state.
     */
    private boolean hasForward;
    /**
     * Set by the presenter through setCanWithdraw; together with hasBindWeixin it decides whether
     * settlement taps act directly.
     */
    private boolean canWithdraw;
    /**
     * Time in milliseconds of the last accepted confirm tap; it starts at 0, so the first tap
     * passes the interval check.
     */
    private long lastConfirmTime;
    private boolean canForward;
    /**
     * Filled only from WithDrawWaysActivity's result; either flag being true is enough to settle
     * directly.
     */
    private boolean hasBindWeixin;
    /**
     * Month index remembered while the order-list page is open, because that page returns only the
     * orders string.
     */
    private int pendingMonthIndex;

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_earnings);
    }

    @Override
    protected void setUpView() {
        getActivityComponent().injectEarningsActivity(this);

        // Pairs with the unregister in onDestroy; without it onFinishEvent would never be
        // delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpData() {
        hasForward = getIntent().getBooleanExtra(EXTRA_HAS_FORWARD, false);
        if (hasForward) tvTitle.setText(R.string.tv_earnings_forward_title);
        // The mode is passed before attachView below, so the presenter already knows it when it is
        // attached.
        presenter.setEarly(hasForward);

        // Colour 0 is fully transparent ARGB, which clears the window background.
        getWindow().getDecorView().setBackgroundColor(0);
        tvEmpty.setText(SharePref.getInstance().getString("\u6bcf\u670810\u53f7\u540e\u53ef\u7ed3\u7b97\u4e0a\u4e2a\u6708\u7684\u6536\u76ca\u54e6"));

        gvMonth.setAdapter(presenter.getStatusAdapter());
        // throttleFirst passes the first grid tap and drops others within 300 ms; the emitted
        // integer is the tapped position.
        RxAdapterView.itemClicks(gvMonth).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe(integer -> presenter.onMonthClicked(integer));

        rvContent.setLayoutManager(new MyLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvContent.setAdapter(presenter.getDetailsAdapter());

        presenter.attachView(this);
        // Renders the prefix as plain text followed by a green, tappable protocol title that opens
        // the settlement rules page.
        setClickableText("申请结算代表同意", "《青柠倾诉平台倾听者收益结算管理条例》", R.color.text_color_green,
                earningProtocolTv, new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        startActivity(SimpleWebActivity
                                .getStartIntent(EarningsActivity.this, SimpleWebActivity.URLConst.ACCOUNT_SETTLE_URL));
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                });
        // Opens another instance of this activity in forward mode; the 500 ms throttle keeps a
        // double tap from launching two copies.
        RxView.clicks(tvForward).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(v
                -> startActivity(new Intent(this, EarningsActivity.class).putExtra(EXTRA_HAS_FORWARD, true)));
    }

    /**
     * Builds noClick followed by click, with only the click part coloured and tappable.
     * LinkMovementMethod is needed for taps to reach the ClickableSpan, and the transparent
     * highlight hides the press background.
     */
    private static void setClickableText(String noClick, String click, @ColorRes int color,
                                         TextView textView, ClickableSpan clickableSpan) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(noClick);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textView.getResources().getColor(color));
        SpannableString spannableString = new SpannableString(click);
        // Both spans cover the whole click part; with exclusive ends, text added at either edge
        // later does not take on the span.
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        textView.setText(spannableStringBuilder);
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and the bus unregistered before super.onDestroy, so neither
        // calls into this activity afterwards.
        presenter.detachView();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onFinishEvent(EarningsFinishEvent event) {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.tv_forward, R.id.tv_year, R.id.tv_balance, R.id.tv_generalize_balance,
            R.id.tv_confirm, R.id.iv_previous, R.id.iv_next, R.id.iv_explain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_confirm:
                // With neither flag set, the tap opens the withdraw-method screen instead of
                // settling.
                if (canWithdraw || hasBindWeixin) {
                    // 按钮每3s可以点击一次
                    if (System.currentTimeMillis() - lastConfirmTime >= 3000L) {
                        lastConfirmTime = System.currentTimeMillis();
                        // Only the service charge is requested here; the actual submit happens
                        // from the showSettleConfirm dialog.
                        presenter.requestServiceCharge();
                    } else {
                        ToastHelper.show("\u8bf7\u4e0d\u8981\u91cd\u590d\u70b9\u51fb");
                    }
                } else {
                    openWithdraw();
                }
                break;
            case R.id.iv_explain:
                startActivity(SimpleWebActivity
                        .getStartIntent(this, SimpleWebActivity.URLConst.LISTENER_DETAIL_V2_URL));
                break;
            case R.id.iv_previous:
                if (presenter.hasPrevious()) {
                    // Index minus one gives the adjacent year's label; onYearSelected loads it and
                    // refreshes both arrows.
                    onYearSelected(presenter.getYearLabel(presenter.getCurrentIndex() - 1));
                }
                break;
            case R.id.tv_year:
                presenter.showCarousel(llRoot);
                break;
            case R.id.iv_next:
                if (presenter.hasNext()) {
                    onYearSelected(presenter.getYearLabel(presenter.getCurrentIndex() + 1));
                }
                break;
            case R.id.tv_forward:
                openWithdraw();
                break;
            case R.id.tv_balance:
                if (canWithdraw || hasBindWeixin) {
                    // Settles with type "2", and the amount field accepts a decimal point.
                    showInputDialog("该月份的剩余金额系统将自动为您申请结算，转至余额的金额不支持提现。", "2", false);
                } else {
                    openWithdraw();
                }
                break;
            case R.id.tv_generalize_balance:
                // Non-listeners are stopped here before either flag is checked.
                if (!Account.getInstance().isListener()) {
                    ToastHelper.show("倾听者才可以结算到推广余额吧");
                } else if (canWithdraw || hasBindWeixin) {
                    // Settles with type "3", and generalize=true limits the amount field to whole
                    // numbers.
                    showInputDialog("该月份的剩余金额系统将自动为您申请结算", "3", true);
                } else {
                    openWithdraw();
                }
                break;
        }
    }

    @Override
    public void showSettleConfirm(String amount, String note) {
        // Only the amount goes into the message; confirming submits type "0" with an empty amount
        // string.
        DialogBuilder.buildConfirmDialog(this, "提示", String.format("结算的收益为￥%s，确定结算？", amount), "确定", "取消",
                (dialog, which) -> presenter.submitWithdraw("0", ""), null).show();
    }

    /**
     * Prompts for an amount and submits it with the given settlement type, using content as the
     * dialog message.
     */
    private void showInputDialog(String content, String type, boolean generalize) {
        InputTextDialog inputTextDialog = new InputTextDialog(this, "请输入金额", new InputTextDialog.ClickBtnCallBack() {
            @Override
            public void onConfirm(Dialog dialog, String word) {
                // An empty entry does nothing and leaves the dialog open.
                if (!TextUtils.isEmpty(word)) {
                    float input = MathUtils.toFloat(word);
                    // Zero, for example "0.00", is rejected and the dialog stays open.
                    if (input <= 0) {
                        ToastHelper.show("输入金额不能为0元");
                        return;
                    }

                    // The split is on a literal dot: "12.345" gives a three-digit fraction and is
                    // rejected, while "12.34" passes.
                    String[] split = word.split("\\.");
                    if (split.length > 1) {
                        if (split[1].length() > 2) {
                            ToastHelper.show("最多输入两位小数");
                            return;
                        }
                    }
                    // The amount is sent as the typed decimal in plain notation, without trailing
                    // zeros, so "12.50" is sent as "12.5" and no digits are lost.
                    presenter.submitWithdraw(type, new BigDecimal(word).stripTrailingZeros().toPlainString());
                    // The dialog closes only after a valid amount has been submitted.
                    dialog.dismiss();
                }
            }

            @Override
            public void onCancel(Dialog dialog) {
                dialog.dismiss();
            }
        });

        inputTextDialog.setMessage(content);
        inputTextDialog.showMessage();
        if (!generalize) inputTextDialog.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        else inputTextDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputTextDialog.show();
    }

    @Override
    public void onYearSelected(String year) {
        // A load happens only when the year changes; re-selecting the shown year just refreshes
        // the label and arrows.
        if (!tvYear.getText().toString().equals(year)) {
            Log.i("EarningsActivity: ", "selectYear:" + year);
            presenter.loadEarnings(year, null);
            Log.i("EarningsActivity: ", "update year:" + presenter.getYearLabel(presenter.getCurrentIndex()));
        }
        tvYear.setText(year);

        updateYearButtons();
    }

    private void updateYearButtons() {
        // INVISIBLE keeps the arrows' layout space, so the year label does not shift at the first
        // or last year.
        ivNext.setVisibility(presenter.hasNext() ? View.VISIBLE : View.INVISIBLE);
        ivPrevious.setVisibility(presenter.hasPrevious() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void showContentState(int state) {
        switch (state) {
            case View.VISIBLE:
                svEmpty.setVisibility(View.VISIBLE);
                if (hasForward) {
                    tvForward.setVisibility(View.GONE);
                } else if (canForward) {
                    tvForward.setVisibility(View.VISIBLE);
                } else {
                    tvForward.setVisibility(View.GONE);
                }
                llBottom.setVisibility(View.GONE);
                rvContent.setVisibility(View.GONE);
                break;
            case View.INVISIBLE:
            case View.GONE:
                svEmpty.setVisibility(View.GONE);
                llBottom.setVisibility(View.VISIBLE);
                rvContent.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void setCanForward() {
        // Only ever set to true; it takes effect on the next showContentState(VISIBLE).
        canForward = true;
    }

    @Override
    public void openBalanceProgress(String id) {
        startActivity(new Intent(this, BalanceProgressActivity.class).putExtra("id", id));
    }

    @Override
    public void openEarningsDetails(String month, String id) {
        // The id argument travels under the extra key "year".
        startActivity(new Intent(this, EarningsDetailsActivity.class).putExtra("month", month).putExtra("year", id));
    }

    @Override
    public void openWithdraw() {
        Intent intent = new Intent(this, WithDrawWaysActivity.class).putExtra(EXTRA_HAS_FORWARD, hasForward);
        // The result comes back in onActivityResult under REQUEST_WITHDRAW.
        startActivityForResult(intent, REQUEST_WITHDRAW);
    }

    public boolean getCanWithdraw() {
        return canWithdraw;
    }

    @Override
    public void setCanWithdraw(boolean canWithdraw) {
        this.canWithdraw = canWithdraw;
    }

    @Override
    public void openOrderList(int month, String id) {
        AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_PRE_SETTLE);
        // Stored so the result handler can check this month once the page returns.
        pendingMonthIndex = month;

        // The page gets the current uid as a URL parameter, and its result arrives under
        // REQUEST_ORDER_LIST.
        startActivityForResult(SimpleWebActivity
                .getStartIntent(this, NetworkUtil.addUrlParam(SimpleWebActivity.URLConst.ADVANCE_SETTLEMENT_URL,
                        "uid", Account.getInstance().getUid())), REQUEST_ORDER_LIST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_WITHDRAW:
                // Read whatever the resultCode is; the returned flag replaces the old one before
                // the shown year reloads.
                hasBindWeixin = data.getBooleanExtra("HAS_BIND_WEIXIN", false);
                presenter.loadEarnings(tvYear.getText().toString(), null);
                break;
            case REQUEST_ORDER_LIST:
                // A cancelled page changes nothing. Otherwise the remembered month is checked
                // first when ORDERS is non-empty, then the year reloads with the orders string,
                // which may be null.
                if (resultCode == RESULT_OK) {
                    String orderString = data.getStringExtra("ORDERS");
                    if (!TextUtils.isEmpty(orderString))
                        presenter.checkMonth(pendingMonthIndex);
                    presenter.loadEarnings(tvYear.getText().toString(), orderString);
                }
                break;
        }
    }
}
