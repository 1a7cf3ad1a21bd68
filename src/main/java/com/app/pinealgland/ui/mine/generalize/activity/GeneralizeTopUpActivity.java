/*
 * Lets the user buy a top-up package. A JSON array of packages is parsed off the main thread into
 * a grid, and the chosen package plus an optional coupon determine the amount to pay. The confirm
 * button sends an order request through the injected presenter. The presenter answers through the
 * view methods: pay starts the third-party payment for the order it is given, and paySuccess
 * returns the bought amount to the caller as the activity result. A cancelled payment leads to a
 * dialog that can ask the presenter for the order's status, while selectedTopUp, the coupon fields
 * and payMoney are shared by these paths and redrawn by refreshPriceDisplay.
 */
package com.app.pinealgland.ui.mine.generalize.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.TopUpBean;
import com.app.pinealgland.entity.OrderEntity;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.mine.activity.PayBaseActivity;
import com.app.pinealgland.mine.activity.coupon.CouponActivity;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.mine.generalize.adapter.GeneralizeTopUpAdapter;
import com.app.pinealgland.ui.mine.generalize.presenter.GeneralizeTopUpPresenter;
import com.app.pinealgland.ui.mine.generalize.view.GeneralizeTopUpView;
import com.app.pinealgland.view.MyGridView;
import com.app.pinealgland.view.PayListView;
import com.app.pinealgland.widget.dialog.PromptDialog;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GeneralizeTopUpActivity extends PayBaseActivity implements GeneralizeTopUpView{

    /**
     * Injected in onCreate, attached there after injection and detached in onDestroy before the
     * base class tears down.
     */
    @Inject
    GeneralizeTopUpPresenter presenter;
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.gv_content)
    MyGridView gvContent;
    @BindView(R.id.tv_omit)
    TextView tvOmit;
    @BindView(R.id.confirmBtn)
    TextView btnConfirm;
    @BindView(R.id.tv_recharge_num)
    TextView tvRechargeNum;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    @BindView(R.id.tv_sum_num)
    TextView tvSumNum;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.plv)
    PayListView payListView;

    private GeneralizeTopUpAdapter adapter;

    /**
     * Chosen coupon: an id of 0 means none, couponMoney is its value and couponLimitMoney the
     * lowest package price it applies to; id and money are reset to 0 whenever a coupon is
     * rejected.
     */
    private int couponId;
    private int couponMoney;
    private int couponLimitMoney;
    /**
     * When true, the coupon value is added to the credited total instead of being subtracted from
     * the amount to pay.
     */
    private boolean isPresent;
    /**
     * Amount to pay, recomputed by refreshPriceDisplay; submitted as thirdPayMoney and written
     * into the order entity in pay.
     */
    private int payMoney;
    /**
     * Null until the adapter reports a selection; setTopUpInfo selects the first package once data
     * arrives.
     */
    private TopUpBean selectedTopUp;
    /**
     * Id of the last order handed to payment, kept so a cancelled payment can still be checked.
     */
    private String orderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generalize_top_up);
        // Views are bound, then the presenter injected and attached, all before the lines below,
        // which dereference the bound fields.
        ButterKnife.bind(this);
        getActivityComponent().injectGeneralizeTopUpActivity(this);
        presenter.attachView(this);

        tvTitle.setText(R.string.tv_generalize_top_up_title);
        tvRight.setText(R.string.tv_generalize_top_up_right);
        tvRight.setVisibility(View.VISIBLE);
        tvAgreement.setText(Html.fromHtml(getString(R.string.tv_protocol)));
        initAdapter();
    }

    private void initAdapter() {
        adapter = new GeneralizeTopUpAdapter();
        gvContent.setAdapter(adapter);

        // A grid tap only moves the adapter's selection; the activity's own state changes in
        // onItemSelected below.
        gvContent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setSelectedIndex(position);
            }
        });
        adapter.setItemCallBack(new GeneralizeTopUpAdapter.ItemCallBack() {
            @Override
            public void onItemSelected(TopUpBean item) {
                selectedTopUp= item;
                // A coupon chosen earlier is dropped when the new package is too cheap for it:
                // with couponLimitMoney 100 and a package price of "50", couponId and couponMoney
                // become 0 and a toast explains why.
                if (couponId != 0 && MathUtils.parseInt(item.getPrice()) < couponLimitMoney) {
                    couponId=0;
                    couponMoney=0;
                    ToastHelper.show(getString(R.string.tv_not_user_coupon));
                }
                refreshPriceDisplay();
            }
        });
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @OnClick({R.id.confirmBtn, R.id.tv_right, R.id.coupon, R.id.iv_left, R.id.tv_agreement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.TOP_UP_URL));
                break;
            case R.id.coupon:
                // Request code 401 is the one onActivityResult handles to read back the chosen
                // coupon.
                startActivityForResult(CouponActivity.getIntent(this,1), 401);
                break;
            case R.id.tv_agreement:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.WALLET_URL));
                break;
            case R.id.confirmBtn:
               submitOrder();
                break;
        }
    }

    private void submitOrder() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("uid", Account.getInstance().getUid());
        // All order parameters are sent as strings: with no coupon promoCodeId and promoCodeMoney
        // are "0", and with couponId 5, couponMoney 20 and payMoney 80 they are "5", "20" and
        // "80".
        map.put("orderType", "26");
        map.put("payType",payListView.getPayType());
        map.put("promoCodeId", String.valueOf(couponId));
        map.put("promoCodeMoney", String.valueOf(couponMoney));
        map.put("thirdPayMoney", String.valueOf(payMoney));
        JSONObject jsonObject = new JSONObject();
        // The package type goes into a JSON string under "param"; with no selection that key is
        // left out of the request.
        if (selectedTopUp != null) {
            try {
                jsonObject.put("type", selectedTopUp.getType());
                map.put("param", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        presenter.createOrder(map);
    }


    @Override
    public void paySuccess() {
        // The result extra is price plus gift, both parsed from strings: price "100" and give "20"
        // give money 120.
        int price=MathUtils.parseInt(selectedTopUp.getPrice());
        int give=MathUtils.parseInt(selectedTopUp.getGive());
        Intent intent = new Intent();
        intent.putExtra("money", price+give);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * The balance and loading callbacks of the view interface have no effect on this screen.
     */
    @Override
    public void updateBalance(String balance) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onPayCanceled() {
        // Base cancel handling runs first, then the user is asked whether the payment in fact went
        // through.
        super.onPayCanceled();
        showPaymentConfirmDialog();
    }

    @Override
    public void pay(OrderEntity entity) {
        // Without the account config no payment starts and orderId is not updated.
        if (Account.getInstance().getConfing() == null) {
            ToastHelper.show(getString(R.string.tv_pay_error_restart));
        } else {
            // The entity's pay amount is overwritten with the locally computed payMoney, so the
            // charged amount is the one shown in tvMoney.
            entity.setPayMoney(String.valueOf(payMoney));
            entity.setTitleText(getResources().getString(R.string.top_up));
            startPay(entity,payListView.getPayType());
            // Recorded so queryPaymentStatus can look up this order if the user later says payment
            // is done.
            orderId=entity.getId();
        }
    }
    private void showPaymentConfirmDialog() {
        // Skipped while the activity is finishing, when its window can no longer host a dialog.
        if (!isFinishing()) {
            //支付取消提示有弹框
            PromptDialog promptDialog = new PromptDialog(this, new PromptDialog.CallBack() {
                @Override
                public void onConfirm() {
                    // Confirming means the user believes the payment completed, so the status is
                    // checked through the presenter; cancelling does nothing.
                    queryPaymentStatus();
                }

                @Override
                public void onCancel() {

                }
            }, false);
            promptDialog.setTitle(getString(R.string.tv_tip))
                    .setMessage(getString(R.string.tv_is_payment_completed))
                    .setConfirmText(getString(R.string.tv_payment_ok))
                    .setCancelText(getString(R.string.tv_payment_after)).show();
        }
    }

    private void queryPaymentStatus() {
        // No check is made before any order has reached pay.
        if(!TextUtils.isEmpty(orderId)){
            presenter.checkPayStatus(orderId);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result that carries data, with a package already selected, changes the
        // coupon; otherwise the previous coupon state is kept.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 401:
                    if (data != null && selectedTopUp != null) {
                        int limitMoney = data.getIntExtra("limitMoney", 0);
                        // The coupon applies when the package price reaches its limit: limitMoney
                        // 100 accepts a price of 100 or 200 and rejects 50.
                        if(MathUtils.parseInt(selectedTopUp.getPrice())>=limitMoney){
                            couponId = data.getIntExtra("couponid", 0);
                            couponMoney = data.getIntExtra("money", 0);
                            couponLimitMoney = limitMoney;
                            isPresent=data.getBooleanExtra("isPresent",false);
                        }else{
                            couponId=0;
                            couponMoney=0;
                            ToastHelper.show(getString(R.string.tv_not_user_coupon));
                        }
                        refreshPriceDisplay();
                    }
                    break;
            }
        }
    }

    /**
     * Needs selectedTopUp set. With package money 100, gift 10 and coupon 20: as a discount,
     * payMoney is 80, tvOmit shows -20 and the total is 110; when isPresent, payMoney stays 100,
     * tvOmit shows 20 and the total is 130.
     */
    public void refreshPriceDisplay() {
        //优惠券金额
        if (isPresent) {
            payMoney = selectedTopUp.getMoney();
        } else {
            payMoney = selectedTopUp.getMoney() - couponMoney;
        }
        tvMoney.setText(String.valueOf(payMoney));
        // A coupon value of zero or less leaves the discount line empty.
        if (couponMoney<=0) {
            tvOmit.setText("");
        } else {
            tvOmit.setText(getString(R.string.tv_yuan,(isPresent?"":"-")+couponMoney));
        }
        tvRechargeNum.setText(getString(R.string.tv_yuan, String.valueOf(selectedTopUp.getMoney())));
        tvGiftNum.setText(getString(R.string.tv_yuan, String.valueOf(selectedTopUp.getGiftMoney())));
        tvSumNum.setText(getString(R.string.tv_yuan,
                String.valueOf(selectedTopUp.getMoney() + selectedTopUp.getGiftMoney() + (isPresent ? couponMoney : 0))));
    }

    @Override
    public void setTopUpInfo(final JSONArray array) {
        // Parsing runs on a new thread and the list is delivered on the main thread, where the
        // adapter may be touched.
        Observable.create(new Observable.OnSubscribe<List<TopUpBean>>() {
            @Override
            public void call(Subscriber<? super List<TopUpBean>> subscriber) {
                List<TopUpBean> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    list.add(new TopUpBean().parse(array.optJSONObject(i)));
                }
                subscriber.onNext(list);
            }
        }).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<TopUpBean>>() {
                    @Override
                    public void call(List<TopUpBean> list) {
                        adapter.setData(list);
                        // Selecting index 0 makes the first package the default choice.
                        adapter.setSelectedIndex(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An exception while building or handing over the list shows a data error
                        // toast.
                        ToastHelper.show(getString(R.string.tv_data_error));
                    }
                });
    }

}
