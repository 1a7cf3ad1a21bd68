/*
 * Shows an order passed in intent extras and splits its price between the account balance and a
 * third-party payment. The balance checkbox listener and useThirdPartyPayOnly set balancePayMoney
 * and thirdPayMoney, and confirm sends both to presenter.createOrder. The presenter answers
 * through onOrderCreated, which starts an external payment for any remainder or asks the presenter
 * to pay the order from the balance. checkMoney and paySuccess are later callbacks that update the
 * cached balance and close order type "22" with RESULT_OK.
 */
package com.app.pinealgland.ui.songYu.pay.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.event.RefreshBalanceEvent;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.ui.songYu.pay.presenter.PayPresenter;
import com.app.pinealgland.view.PayListView;
import com.base.pinealgland.util.LoadingUtils;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 支付页面
 */
public class PayActivity extends PayBaseActivity implements PayView {

    @Inject
    PayPresenter presenter;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_explain)
    TextView tvExplain;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.cb_balance)
    CheckBox cbBalance;
    @BindView(R.id.et_say)
    EditText etSay;
    @BindView(R.id.tv_need_money)
    TextView tvNeedMoney;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;
    @BindView(R.id.plv)
    PayListView payListView;

    private float price;
    private String orderType;
    /**
     * Both are set together by the checkbox listener or by useThirdPartyPayOnly, and their sum
     * covers price.
     */
    private String balancePayMoney;
    private BigDecimal thirdPayMoney;
    private float balance;  //当前账户余额

    public void showLoading() {
        LoadingUtils.setLoading(true, this);
    }

    public void showLoadingWithMessage(String msg) {
        LoadingUtils.setLoadingWithMessage(true, this, msg);
    }

    public void hideLoading() {
        LoadingUtils.setLoading(false, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);

        /* 依赖注入 */
        ButterKnife.bind(this);
        getActivityComponent().injectPayActivity(this);
        presenter.attachView(this);

        initView();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    /**
     * Holds the last accepted confirm time in milliseconds, starting at 0 so the first tap always
     * passes.
     */
    private double lastClickTime;

    @OnClick({R.id.tv_confirm, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                long nowTime = System.currentTimeMillis();
                // With taps at t and t+2000 ms the second is dropped, and a tap at t+3000 goes
                // through.
                if (nowTime - lastClickTime < 3000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();
                submitPay();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    private void submitPay() {
        Map<String, String> map = new HashMap<>();
        map.put("uid", Account.getInstance().getUid());
        map.put("orderType", orderType);
        map.put("thirdPayMoney", String.valueOf(thirdPayMoney));
        map.put("balancePayMoney", balancePayMoney);
        // This can be empty when updatePayType cleared the selection because the balance exceeds
        // the price.
        map.put("payType", payListView.getPayType());

        presenter.createOrder(map);
    }

    /**
     * 订单创建回调
     */
    public void onOrderCreated(OrderEntity createOrderEntity) {
        // A positive remainder needs an external payment. Otherwise the balance covers the order
        // and the presenter pays it by order id. Loading is hidden here only in the external
        // branch.
        if (thirdPayMoney.floatValue() > 0) {//需要调用第三方支付
            if (Account.getInstance().getConfing() == null) {
                ToastHelper.show("支付错误，请退出APP重试");
            } else {
                // The order amount is replaced with the external share, so with a price of 30 and
                // a balance of 20 the external payment charges 10.
                createOrderEntity.setPayMoney(thirdPayMoney + "");
                createOrderEntity.setTitleText(tvType.getText().toString());
                startPay(createOrderEntity, payListView.getPayType());
            }
            hideLoading();
        } else {
            presenter.payWithBalance(createOrderEntity.getId());
        }

    }

    /**
     * 扣除已用余额并通知刷新
     */
    @Override
    public void checkMoney() {
        EventBus.getDefault().post(new RefreshBalanceEvent());
        // With a cached balance of 50 and balancePayMoney "30.0" this leaves 20, which is also
        // written back to Account.
        balance = MathUtils.subtract(balance, Float.parseFloat(balancePayMoney));
        Account.getInstance().setMoney(balance);
    }

    @Override
    public void paySuccess() {
        // Only order type "22" returns RESULT_OK and closes, and any other type leaves the screen
        // open.
        switch (orderType) {
            case "22":// 保证金支付
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    private void initView() {
        tvTitle.setText("支付平台");
        tvType.setText(presenter.formatText(getIntent().getStringExtra("order_name")));
        tvExplain.setText(presenter.formatText(getIntent().getStringExtra("order_explain")));
        String order_price = getIntent().getStringExtra("order_price");
        // The balance is read from Account once, and checkMoney keeps this copy and Account in
        // step afterwards.
        balance = Account.getInstance().getMoney();
        tvTotalMoney.setText("￥" + presenter.formatText(order_price));
        tvBalance.setText("￥" + balance);
        orderType = getIntent().getStringExtra("order_type");
        setOrderIcon();

        // Float.parseFloat throws if the order_price extra is missing or not numeric.
        price = Float.parseFloat(order_price);
        cbBalance.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (cbBalance.isChecked()) {
                    updatePayType();
                    // With a price of 30 and a balance of 50 the whole 30 comes from the balance
                    // and nothing is external. With a balance of 20, all 20 is used and the
                    // remainder of 10 goes to the third party.
                    if (balance >= price) {
                        tvNeedMoney.setText("￥0.00");
                        balancePayMoney = String.valueOf(price);
                        thirdPayMoney = new BigDecimal("0");
                    } else {
                        tvNeedMoney.setText("￥" + MathUtils.subtractToDecimal(price, balance));
                        balancePayMoney = String.valueOf(balance);
                        thirdPayMoney = MathUtils.subtractToDecimal(price, balance);
                    }
                } else {
                    useThirdPartyPayOnly();
                }
            }

        });

        // The listener runs only when the checked state actually changes, so the amounts are set
        // by the listener in the first two branches and by useThirdPartyPayOnly in the last one.
        if (price <= balance) {//推荐使用余额购买
            cbBalance.setChecked(true);
        } else if (balance > 0) { //balance<price && balance>0
            cbBalance.setChecked(true);
        } else { //balance<=0
            cbBalance.setEnabled(false);
            useThirdPartyPayOnly();
        }
    }

    /**
     * Selects pay type "1" and moves the whole price to the external payment, so a price of 30
     * shows "￥30.0".
     */
    private void useThirdPartyPayOnly() {
        payListView.setCurPayType("1");
        balancePayMoney = "0";
        tvNeedMoney.setText("￥" + price);
        thirdPayMoney = new BigDecimal(Float.toString(price));
    }

    private void setOrderIcon() {
        switch (orderType) {
            case "22":// 保证金
                ivIcon.setImageResource(R.drawable.baozhengjin_);
                break;
        }
    }

    private void updatePayType() {
        // The pay type is cleared only when the balance is strictly above the price. At an equal
        // price of 30, "1" is chosen only if nothing is selected yet.
        if (price < balance) {
            payListView.setCurPayType("");
        } else if (TextUtils.isEmpty(payListView.getPayType())) {
            payListView.setCurPayType("1");
        }
    }
}
