/*
 * Lets a listener view and change which package kinds are on sale and see each kind's packages. On
 * setup it reads the tax multiplier, wires the check boxes to show or hide their sections, and
 * attaches ComboPresenter, which loads the data and hands it back through showComboInfo. Call and
 * text packages are priced as the server price times taxRate. Custom packages are listed from
 * their own total price and open CustomComboActivity for editing. The next button sends the three
 * switches, and a successful custom-combo edit comes back through onActivityResult to trigger a
 * reload.
 */
package com.app.pinealgland.ui.mine.combo.view;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ComboInfoBean;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.mine.combo.presenter.ComboPresenter;
import com.app.pinealgland.view.AutoListView;
import com.base.pinealgland.ui.MvpView;
import com.base.pinealgland.util.MathUtils;
import com.base.pinealgland.util.file.SharePref;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The listener's packages: whether call, text and share packages are on sale, the packages of
 * each kind and the custom ones. Prices are shown as the user pays them, tax included.
 */
public class ComboActivity extends RBaseActivity implements MvpView {
    private static final String EXTRA_TAX_RATE = "taxRate";
    private static final String EXTRA_FROM_RECOMMEND = "fromRecommend";
    /**
     * One request code covers both adding and editing a custom combo, so onActivityResult reloads
     * after either.
     */
    private static final int REQUEST_CUSTOM = 32;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.cb_call)
    CheckBox cbCall;
    @BindView(R.id.cb_text)
    CheckBox cbText;
    @BindView(R.id.cb_share_combo)
    CheckBox cbShareCombo;
    @BindView(R.id.lv_set_call)
    AutoListView lvSetCall;
    @BindView(R.id.ll_set_call)
    LinearLayout llSetCall;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.textView5)
    TextView textView5;
    @BindView(R.id.ll_tiaokuan)
    LinearLayout llTiaokuan;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.rv_text_combo)
    RecyclerView rvTextCombo;
    @BindView(R.id.lv_set_text)
    AutoListView lvSetText;
    @BindView(R.id.tv_tax_tips)
    TextView tvTaxTips;
    @BindView(R.id.tv_combo_status)
    TextView tvComboStatus;
    @BindView(R.id.fl_share_combo)
    FrameLayout flShareCombo;
    @BindView(R.id.tv_text_share)
    TextView tvTextShare;
    @BindView(R.id.fl_add_share_combo)
    FrameLayout flAddShareCombo;

    @Inject
    ComboPresenter presenter;

    /**
     * Backing list for CustomAdapter; showComboInfo empties and refills it on every load.
     */
    private final List<ComboInfoBean.Custom> customs = new ArrayList<>();
    /**
     * Empty until the first load, so the share dialog opened before that has no message.
     */
    private String shareTips = "";
    /**
     * Multiplier, not a rate: a stored rate of 0.06 yields 1.06.
     */
    private float taxRate;

    /**
     * taxRate here is the multiplier itself, for example 1.06, and setUpView uses it as is.
     */
    public static Intent getStartIntent(Context context, float taxRate) {
        return new Intent(context, ComboActivity.class).putExtra(EXTRA_TAX_RATE, taxRate);
    }

    /**
     * Opened from the recommend page, where the listener has no package yet: the terms are shown,
     * and prices take the tax rate the listener settings stored.
     */
    public static Intent getStartIntent(Context context, boolean fromRecommend) {
        return new Intent(context, ComboActivity.class).putExtra(EXTRA_FROM_RECOMMEND, fromRecommend);
    }

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_combo);
    }

    @Override
    protected void setUpView() {
        // Fills presenter, which setUpData and the click handlers use.
        getActivityComponent().injectComboActivity(this);
        tvTitle.setText("套餐设置");
        // The extra wins when present; without it the default is 1 plus the stored TaxRate, so
        // "0.06" gives 1.06.
        taxRate = getIntent().getFloatExtra(EXTRA_TAX_RATE, 1f + MathUtils.toFloat(SharePref.getInstance().getString("TaxRate")));
        // %s prints the float as Float.toString gives it, for example 1.06.
        tvTaxTips.setText(String.format("用户支付价格 = 套餐价格 × %s（含税）", taxRate));
        llTiaokuan.setVisibility(getIntent().getBooleanExtra(EXTRA_FROM_RECOMMEND, false) ? View.VISIBLE : View.GONE);
        // The setChecked calls in showComboInfo run these listeners when a state changes, so each
        // section follows the loaded switch.
        cbCall.setOnCheckedChangeListener((button, checked) -> llSetCall.setVisibility(checked ? View.VISIBLE : View.GONE));
        cbText.setOnCheckedChangeListener((button, checked) -> lvSetText.setVisibility(checked ? View.VISIBLE : View.GONE));
        cbShareCombo.setOnCheckedChangeListener((button, checked) -> flAddShareCombo.setVisibility(checked ? View.VISIBLE : View.GONE));
        rvTextCombo.setLayoutManager(new LinearLayoutManager(this));
        rvTextCombo.setAdapter(new CustomAdapter());
    }

    @Override
    protected void setUpData() {
        // ComboPresenter loads the combo info in onAttachView, so data arrives after this call.
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps late load replies from touching a destroyed activity, since the
        // presenter checks isViewAttached.
        presenter.detachView();
        super.onDestroy();
    }

    public void showComboInfo(JSONObject data) {
        // Only the string "1" turns a switch on; "0", a missing key or any other value leaves it
        // off.
        cbCall.setChecked("1".equals(data.optString("isCallOn")));
        cbText.setChecked("1".equals(data.optString("isTextOn")));
        cbShareCombo.setChecked("1".equals(data.optString("isShareOn")));
        tvComboStatus.setText(data.optString("statusText"));
        tvTips.setText(data.optString("tips"));
        shareTips = data.optString("shareTips");
        // Adapters are rebuilt from scratch on each load, replacing any earlier rows.
        lvSetCall.setAdapter(comboAdapter(data.optJSONArray("callList")));
        lvSetText.setAdapter(comboAdapter(data.optJSONArray("textList")));
        JSONArray customList = data.optJSONArray("customList");
        customs.clear();
        if (customList != null) {
            // Gson maps the customList JSON onto ComboInfoBean.Custom items; a missing customList
            // just leaves customs empty.
            List<ComboInfoBean.Custom> list = new Gson().fromJson(customList.toString(),
                    new TypeToken<List<ComboInfoBean.Custom>>() {
                    }.getType());
            customs.addAll(list);
        }
        // customs was changed in place, so the existing adapter only needs a refresh.
        rvTextCombo.getAdapter().notifyDataSetChanged();
    }

    /**
     * Rows of item_combo: the package's name, its tax-included price and its duration.
     */
    private SimpleAdapter comboAdapter(JSONArray list) {
        List<Map<String, String>> rows = new ArrayList<>();
        // A null list gives an adapter with no rows.
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject combo = list.optJSONObject(i);
            Map<String, String> row = new HashMap<>();
            row.put("title", combo.optString("title"));
            // Price times taxRate, to two decimals: price "100" with taxRate 1.06 shows "106.00元".
            row.put("price", String.format("%.2f元", MathUtils.toDouble(combo.optString("price")) * taxRate));
            row.put("time", combo.optString("time"));
            rows.add(row);
        }
        // Keys map by position to views: title to tv_title, price to tv_rate, time to tv_time.
        return new SimpleAdapter(this, rows, R.layout.item_combo, new String[]{"title", "price", "time"},
                new int[]{R.id.tv_title, R.id.tv_rate, R.id.tv_time});
    }

    @OnClick({R.id.iv_right, R.id.tv_next, R.id.fl_share_combo, R.id.tv_text_share, R.id.iv_left, R.id.tv_law, R.id.ll_add_custom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.HELP_PRICE_URL));
                break;
            case R.id.tv_law:
                startActivity(SimpleWebActivity.getStartIntent(this, SimpleWebActivity.URLConst.SERVICE_PROTOCOL_URL));
                break;
            case R.id.fl_share_combo:
                // Tapping the frame flips the box, and the box's listener then shows or hides the
                // add-share frame.
                cbShareCombo.setChecked(!cbShareCombo.isChecked());
                break;
            case R.id.tv_text_share:
                new AlertDialog.Builder(this).setTitle("共享套餐").setMessage(shareTips).setPositiveButton("知道了", null).show();
                break;
            case R.id.ll_add_custom:
                // No "custom" extra is passed here, so CustomComboPresenter.deleteCustomCombo
                // would find nothing to delete.
                startActivityForResult(new Intent(this, CustomComboActivity.class), REQUEST_CUSTOM);
                break;
            case R.id.tv_next:
                // The presenter closes this screen itself once the server returns code 0.
                presenter.saveSwitches(cbCall.isChecked(), cbText.isChecked(), cbShareCombo.isChecked());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CustomComboPresenter sets RESULT_OK only after a save or delete succeeds; any other
        // result, such as the editor being closed without saving, leaves the list as it is.
        if (requestCode == REQUEST_CUSTOM && resultCode == RESULT_OK) {
            presenter.loadComboInfo();
        }
    }

    private class CustomAdapter extends RecyclerView.Adapter<CustomHolder> {
        @Override
        public CustomHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CustomHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_combo, parent, false));
        }

        @Override
        public void onBindViewHolder(CustomHolder holder, int position) {
            ComboInfoBean.Custom custom = customs.get(position);
            holder.titleView.setText(custom.getName());
            // Custom prices show getTotalPrice as given, without the taxRate factor applied to the
            // call and text lists.
            holder.rateView.setText(custom.getTotalPrice() + "元");
            holder.timeView.setText(custom.getDuration() + "分钟");
            // The position is read when the row is tapped, not at bind time, so it stays right if
            // rows have moved; custom is the bean bound to this row.
            holder.itemView.setOnClickListener(v -> startActivityForResult(new Intent(ComboActivity.this, CustomComboActivity.class)
                    .putExtra("position", holder.getAdapterPosition())
                    .putExtra("custom", custom), REQUEST_CUSTOM));
        }

        @Override
        public int getItemCount() {
            return customs.size();
        }
    }

    /**
     * Reuses the item_combo layout, so its view ids match those the SimpleAdapter rows fill.
     */
    private static class CustomHolder extends RecyclerView.ViewHolder {
        final TextView titleView;
        final TextView rateView;
        final TextView timeView;

        CustomHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            rateView = (TextView) itemView.findViewById(R.id.tv_rate);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
