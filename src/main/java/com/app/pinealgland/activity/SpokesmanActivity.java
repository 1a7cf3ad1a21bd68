/*
 * Shows a user's spokesman earnings and reloads them from the server every time the screen
 * resumes. Taps open the withdrawal, records, statistics, orders and offline screens, or share a
 * promotion link. Views are looked up once in onCreate, and the network callback writes into those
 * cached TextViews.
 */
package com.app.pinealgland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.utils.ShareHelper;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpokesmanActivity extends BaseActivity implements View.OnClickListener {
	private TextView totalIncomeView;
	private TextView tongjiPriceView ;
	private TextView availableIncomeView;
	private TextView orderCountView;
	private TextView offlineCountView;

	/**
	 * bindViews has to run before the first onResume, because the load callback writes into the
	 * fields it sets.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_spokesman);
		bindViews();
		setupListeners();
	}

	private void setupListeners() {
        findViewById(R.id.tv_withdraw_deposit).setOnClickListener(this);
        findViewById(R.id.ll_tongji).setOnClickListener(this);
        findViewById(R.id.ll_dingdan).setOnClickListener(this);
        findViewById(R.id.detail_btn).setOnClickListener(this);
        findViewById(R.id.backIv).setOnClickListener(this);
        LinearLayout llTuiguang = (LinearLayout) findViewById(R.id.ll_tuiguang);
        llTuiguang.setOnClickListener(this);
        LinearLayout llXiaxia = (LinearLayout) findViewById(R.id.ll_xianxia);
        View line = findViewById(R.id.line);
        llXiaxia.setOnClickListener(this);
        // When AppApplication.isAgent is "2", the promotion and offline entries and their divider
        // are made INVISIBLE rather than GONE, so the layout keeps their space; any other value,
        // including null, shows them.
        if ("2".equals(AppApplication.isAgent)){
            llTuiguang.setVisibility(View.INVISIBLE);
            llXiaxia.setVisibility(View.INVISIBLE);
            line.setVisibility(View.INVISIBLE);
        }else {
            llTuiguang.setVisibility(View.VISIBLE);
            llXiaxia.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }

	}

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means amounts changed on screens opened from here are shown on
        // return.
        loadSpokesmanInfo();

    }

    private void loadSpokesmanInfo() {


        // The request sends only the current uid.
        Map headParams = new HashMap();
        headParams.put("uid", Account.getInstance().getUid());
        httpClient.postAsync(this, HttpUrl.SPOKESMAN_INFO, headParams, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jsonObject) {
                JSONObject data;
                try {
                    data = jsonObject.getJSONObject("data");
                    // A missing key shows "0" rather than leaving the previous text.
                    if (data.has("subNum")) {
                        String offlineCount = data.getString("subNum" );
                        offlineCountView.setText(offlineCount);
                    } else {
                        offlineCountView.setText("0");

                    }
                    if (data.has("money")) {
                        String availableIncome = data.getString("money");
                        availableIncomeView.setText(availableIncome);
                    } else {
                        availableIncomeView.setText("0");

                    }

                    if (data.has("orderNum")) {
                        String orderCount = data.getString("orderNum");
                        orderCountView.setText(orderCount);
                    } else {
                        orderCountView.setText("0");

                    }
                    if (data.has("allMoney")) {
                        String totalIncome = data.getString("allMoney");

                        // The total is shown twice: with the U+FFE5 currency sign in the header
                        // and as a bare number in the statistics entry.
                        totalIncomeView.setText("\uffe5"+totalIncome );
                        tongjiPriceView.setText(totalIncome);
                    } else {
                        totalIncomeView.setText("\uffe50");
                        tongjiPriceView.setText("0");

                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            protected void onFailure(Throwable throwable, String s, String msg) {
                showToast(msg, false);
            }
        });
    }

    private void bindViews() {
		totalIncomeView = (TextView) findViewById(R.id.tv_income_leiji);
		tongjiPriceView = ((TextView) findViewById(R.id.tongji_price));
        availableIncomeView = (TextView) findViewById(R.id.tv_income_keti);
        orderCountView = (TextView) findViewById(R.id.tv_dingdan);
        offlineCountView = (TextView) findViewById(R.id.tv_xianxia);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.backIv:
				SpokesmanActivity.this.finish();
				break;
			//监听方法是点击记录
			case R.id.detail_btn:
				startActivity(new Intent(SpokesmanActivity.this, SpokesmanExtractCashRecordActivity.class));
				break;
			case R.id.tv_withdraw_deposit:
				// The available amount is passed as the text currently displayed, which is the
				// last loaded value or "0".
				Intent intent = new Intent(SpokesmanActivity.this, SpokesmanExtractCashActivity.class);
                intent.putExtra("money",availableIncomeView.getText().toString());
                startActivity(intent );
				break;
			case R.id.ll_tongji:
				startActivity(new Intent(SpokesmanActivity.this, SpokesmanIncomeStatisticsActivity.class));
				break;
			case R.id.ll_dingdan:
				startActivity(new Intent(SpokesmanActivity.this, SpokesmanSeparateMarketActivity.class));
				break;
			case R.id.ll_xianxia:
				startActivity(new Intent(SpokesmanActivity.this, SpokesmanOfflineActivity.class));
				break;
			case R.id.ll_tuiguang:
				// The uid must parse as a long. Its remainder mod 255 picks a path segment, so uid
				// 1000 gives 1000 % 255 = 235 and ".../235/1000/size_240.png".
				String uid = Account.getInstance().getUid();
				long residue = Long.parseLong(uid) % 255;
				String imgUri = HttpUrl.PIC_DOMAIN+residue+"/"+uid+"/size_240.png";
				ShareHelper.getInstance().share(this,
						"只要动动手指，分享晨光的知识经验，就能轻松获得收益哦！",
						imgUri,
						"快加入我们成为晨光代言人吧",
						HttpUrl.SPOKESMAN_SHARE + uid);
				break;
		}
	}
}
