/*
 * Withdrawal form that shows the available amount, passed as the "money" extra, in the amount
 * field's hint. On confirm it posts the uid, account, name, typed amount and a fixed type "1",
 * toasts the server's reply and closes the screen on success.
 */
package com.app.pinealgland.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.HttpUrl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SpokesmanExtractCashActivity extends BaseActivity {

	private EditText accountEdit;
	private EditText nameEdit;
	private EditText amountEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_spokesman_extract_cash );
		setupViews();
	}

	private void setupViews() {
		((TextView) findViewById(com.michael.xx.msg_call.R.id.tv_title)).setText("提现");
		accountEdit = (EditText) findViewById(R.id.et_alipay_num);
		nameEdit = (EditText) findViewById(R.id.et_name);
		amountEdit = (EditText) findViewById(R.id.et_can_transfer_num);
        String money = getIntent().getStringExtra("money");

        amountEdit.setHint("本次最多可转出"+money+"元");
        findViewById( com.base.pinealgland.R.id.btn_back ).setOnClickListener( new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		} );

		findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The values are sent exactly as typed; nothing is checked here, so an empty or
				// too-large amount is left for the server to reject.
				Map headParams = new HashMap();
				headParams.put("uid",  Account.getInstance().getUid());
				headParams.put("account", accountEdit.getText().toString());
				headParams.put("type", "1");
				headParams.put("money", amountEdit.getText().toString());
				headParams.put("verifyName", nameEdit.getText().toString());
				httpClient.postAsync(SpokesmanExtractCashActivity.this, HttpUrl.SPOKESMAN_WITHDRAW, headParams, new HttpResponseHandler() {
					@Override
					protected void onSuccess(JSONObject jsonObject) {

						try {
							// A reply without "msg" skips the toast but still closes the screen.
							String msg = jsonObject.getString("msg");
							showToast(msg, false);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						// Runs once the request has completed; a failure keeps the screen open.
						SpokesmanExtractCashActivity.this.finish();
					}

					@Override
					protected void onFailure(Throwable throwable, String s, String msg) {
						// Uses a local message when the failure brings none.
						showToast(msg != null ? msg : "提现失败", false);
					}
				});
			}
		} );
	}
}
