/*
 * Lets a listener edit service prices in one of two modes, picked by the "type" extra. Text mode
 * uses the first row for the 30-minute price and shows the 15 and 60 minute rows; call mode keeps
 * only the first row plus the shortest-call picker and a total. Each price field has a watcher
 * that redraws its tax-included line on every edit. Submitting checks the rows, builds a flat map
 * of on and price values and hands it to PriceSettingPresenter, which closes the screen once the
 * server accepts it.
 */
package com.app.pinealgland.ui.mine.listenerSettings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.util.MathUtils;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * The prices of the text service (15, 30 and 60 minutes, each with its own switch) or of the call
 * service (per minute, with the shortest call the listener takes). Each price is shown as the user
 * pays it, the tax included.
 */
public class PriceSettingActivity extends AppCompatActivity {
    /**
     * Holds "text" for text mode; any other value, or none, opens call mode.
     */
    private static final String EXTRA_TYPE = "type";
    private static final String TYPE_TEXT = "text";
    private static final String TYPE_CALL = "call";
    private static final String EXTRA_TAX_RATE = "taxRate";
    /**
     * Shortest-call choices in minutes, offered by the time dialog; the first is the fallback when
     * no callFrom is passed.
     */
    private static final String[] CALL_FROM = {"15", "30", "60"};

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.cb_first_btn)
    Button cbServieSwitch;
    @BindView(R.id.tv_price_name)
    TextView tvPriceName;
    @BindView(R.id.tv_price_unit)
    TextView tvPriceUnit;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_warn_prompt)
    TextView tvWarnPrompt;
    @BindView(R.id.ll_price_container)
    LinearLayout llPriceContainer;
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;
    @BindView(R.id.tiv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.ll_total_price)
    LinearLayout llTotalPrice;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_text_tips)
    TextView tvTips;
    @BindView(R.id.tv_tax_price)
    TextView tvTaxPrice;
    @BindView(R.id.cb_fifteen_btn)
    Button cbFifteenBtn;
    @BindView(R.id.fl_fifteen)
    FrameLayout flFifteen;
    @BindView(R.id.et_fifteen_price)
    EditText etFifteenPrice;
    @BindView(R.id.tv_fifteen_tax_price)
    TextView tvFifteenTaxPrice;
    @BindView(R.id.ll_fifteen_container)
    LinearLayout llFifteenContainer;
    @BindView(R.id.cb_sixty_btn)
    Button cbSixtyBtn;
    @BindView(R.id.fl_sixty)
    FrameLayout flSixty;
    @BindView(R.id.et_sixty_price)
    EditText etSixtyPrice;
    @BindView(R.id.tv_sixty_tax_price)
    TextView tvSixtyTaxPrice;
    @BindView(R.id.ll_sixty_price_container)
    LinearLayout llSixtyContainer;

    private Unbinder unbinder;
    private PriceSettingPresenter presenter;
    /**
     * Fixed in onCreate; decides which rows submit reads and which server path it uses.
     */
    private boolean textService;
    /**
     * Multiplier from set price to paid price, such as 1.06; it is 1 when the intent carries none.
     */
    private float taxRate;

    /**
     * On/off ("1" on) and price of the 30, 15 and 60 minute text services.
     */
    public static Intent getTextServiceIntent(Intent intent, String thirtyOn, String thirtyPrice, String fifteenOn,
                                              String fifteenPrice, String sixtyOn, String sixtyPrice, float taxRate) {
        // Fills the caller's intent and returns it; these keys are the ones onCreate reads back.
        return intent.putExtra(EXTRA_TYPE, TYPE_TEXT)
                .putExtra("thirtyOn", thirtyOn).putExtra("thirtyPrice", thirtyPrice)
                .putExtra("fifteenOn", fifteenOn).putExtra("fifteenPrice", fifteenPrice)
                .putExtra("sixtyOn", sixtyOn).putExtra("sixtyPrice", sixtyPrice)
                .putExtra(EXTRA_TAX_RATE, taxRate);
    }

    /**
     * On/off ("1" on) of the call service, its price per minute and the shortest call in minutes.
     */
    public static Intent getCallServiceIntent(Intent intent, String isCallOn, String callPrice, String callFrom, float taxRate) {
        // Same for call mode; callFrom is the shortest call in minutes, as text.
        return intent.putExtra(EXTRA_TYPE, TYPE_CALL)
                .putExtra("isCallOn", isCallOn).putExtra("callPrice", callPrice).putExtra("callFrom", callFrom)
                .putExtra(EXTRA_TAX_RATE, taxRate);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_setting);
        unbinder = ButterKnife.bind(this);
        presenter = new PriceSettingPresenter(this);
        Intent intent = getIntent();
        textService = TYPE_TEXT.equals(intent.getStringExtra(EXTRA_TYPE));
        // Without the extra the rate is 1, so the paid price equals the set price.
        taxRate = intent.getFloatExtra(EXTRA_TAX_RATE, 1f);
        if (textService) {
            tvTitle.setText("文字服务");
            tvServiceName.setText("30分钟文字服务");
            tvPriceUnit.setText("元/30分钟");
            // In text mode the first row, with its switch and fields, stands for the 30-minute
            // service.
            bindPrice(cbServieSwitch, etPrice, tvTaxPrice, intent.getStringExtra("thirtyOn"), intent.getStringExtra("thirtyPrice"));
            bindPrice(cbFifteenBtn, etFifteenPrice, tvFifteenTaxPrice, intent.getStringExtra("fifteenOn"), intent.getStringExtra("fifteenPrice"));
            bindPrice(cbSixtyBtn, etSixtyPrice, tvSixtyTaxPrice, intent.getStringExtra("sixtyOn"), intent.getStringExtra("sixtyPrice"));
            llTime.setVisibility(View.GONE);
            llTotalPrice.setVisibility(View.GONE);
        } else {
            tvTitle.setText("通话服务");
            tvServiceName.setText("通话服务");
            tvPriceUnit.setText("元/分钟");
            bindPrice(cbServieSwitch, etPrice, tvTaxPrice, intent.getStringExtra("isCallOn"), intent.getStringExtra("callPrice"));
            // A null or empty callFrom shows "15", which showCallTotal and submit then read from
            // this view.
            tvTime.setText(TextUtils.isEmpty(intent.getStringExtra("callFrom")) ? CALL_FROM[0] : intent.getStringExtra("callFrom"));
            llFifteenContainer.setVisibility(View.GONE);
            flFifteen.setVisibility(View.GONE);
            llSixtyContainer.setVisibility(View.GONE);
            flSixty.setVisibility(View.GONE);
            // Only call mode recomputes the total on price edits; in text mode the total row is
            // hidden.
            etPrice.addTextChangedListener(new AfterTextChanged(this::showCallTotal));
            showCallTotal();
        }
        // The rate is printed as a float, so 1.06f gives "× 1.06".
        tvTips.setText(String.format(Locale.getDefault(), "用户支付价格 = 您设置的价格 × %s", taxRate));
    }

    /**
     * A switch button is on while selected; its price shows with the tax included.
     */
    private void bindPrice(Button switchButton, EditText priceEdit, TextView taxPriceView, String on, String price) {
        // Only the exact string "1" turns a switch on; null or any other value leaves it off.
        switchButton.setSelected("1".equals(on));
        switchButton.setText(switchButton.isSelected() ? "已开启" : "已关闭");
        // The text is set before the watcher is added, so the run below is what draws the first
        // tax line.
        priceEdit.setText(price);
        // Example: price "100" with rate 1.06 shows "用户支付106.00元".
        Runnable showTaxPrice = () -> taxPriceView.setText(String.format(Locale.getDefault(), "用户支付%.2f元",
                MathUtils.toDouble(priceEdit.getText().toString()) * taxRate));
        priceEdit.addTextChangedListener(new AfterTextChanged(showTaxPrice));
        showTaxPrice.run();
    }

    private void showCallTotal() {
        // Per-minute price times minutes times rate: a price of 2 at 30 minutes with rate 1.1
        // gives "66.00元".
        double total = MathUtils.toDouble(etPrice.getText().toString()) * MathUtils.toDouble(tvTime.getText().toString()) * taxRate;
        tvTotalPrice.setText(String.format(Locale.getDefault(), "%.2f元", total));
    }

    private static void toggle(Button switchButton) {
        // The selected state is the switch's value; submit reads it back through isSelected.
        switchButton.setSelected(!switchButton.isSelected());
        switchButton.setText(switchButton.isSelected() ? "已开启" : "已关闭");
    }

    @OnClick({R.id.iv_back, R.id.tv_submit, R.id.cb_first_btn, R.id.tv_prompt, R.id.ll_time, R.id.cb_fifteen_btn, R.id.cb_sixty_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // All three switches share one toggle; which one flips comes from the clicked view.
            case R.id.cb_first_btn:
            case R.id.cb_fifteen_btn:
            case R.id.cb_sixty_btn:
                toggle((Button) view);
                break;
            case R.id.tv_prompt:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.HELP_PRICE_URL));
                break;
            case R.id.ll_time:
                // Picking a choice writes it to tvTime and redraws the total right away.
                new AlertDialog.Builder(this).setTitle("起始时长(分钟)").setItems(CALL_FROM, (dialog, which) -> {
                    tvTime.setText(CALL_FROM[which]);
                    showCallTotal();
                }).show();
                break;
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    private void submit() {
        Map<String, String> params = new HashMap<>();
        if (textService) {
            // || stops at the first invalid row, so later rows are not checked and nothing is
            // sent.
            if (!putPrice(params, "thirtyMinutes", cbServieSwitch, etPrice)
                    || !putPrice(params, "fifteenMinutes", cbFifteenBtn, etFifteenPrice)
                    || !putPrice(params, "sixtyMinutes", cbSixtyBtn, etSixtyPrice)) {
                return;
            }
            presenter.savePrices(PriceSettingPresenter.PATH_TEXT_PRICE, params);
        } else {
            if (!putPrice(params, "call", cbServieSwitch, etPrice)) {
                return;
            }
            // Sent as shown, so in call mode it is one of CALL_FROM or the passed callFrom.
            params.put("callFrom", tvTime.getText().toString());
            presenter.savePrices(PriceSettingPresenter.PATH_CALL_PRICE, params);
        }
    }

    /**
     * A service that is switched on needs a price above zero.
     */
    private boolean putPrice(Map<String, String> params, String key, Button switchButton, EditText priceEdit) {
        String price = priceEdit.getText().toString().trim();
        // A switched-off service passes with any price; a service that is on with a price of 0 or
        // less is refused.
        if (switchButton.isSelected() && MathUtils.toDouble(price) <= 0) {
            tvWarnPrompt.setText("请为开启的服务设置价格");
            tvWarnPrompt.setVisibility(View.VISIBLE);
            return false;
        }
        // Keys are the prefix plus "On" and "Price", for example "thirtyMinutesOn" and
        // "thirtyMinutesPrice"; the price is sent trimmed.
        params.put(key + "On", switchButton.isSelected() ? "1" : "0");
        params.put(key + "Price", price);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing first keeps a late save reply from finishing this already destroyed
        // screen.
        presenter.detach();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * Adapts a Runnable to TextWatcher, running it after each change; the other two callbacks do
     * nothing.
     */
    private static class AfterTextChanged implements TextWatcher {
        private final Runnable action;

        AfterTextChanged(Runnable action) {
            this.action = action;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            action.run();
        }
    }
}
