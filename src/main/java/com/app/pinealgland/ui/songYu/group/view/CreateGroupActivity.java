/*
 * Collects a group name and introduction and shows the creation price loaded by
 * CreateGroupPresenter. On submit it hands a JSON parameter block and the price to PaywayActivity.
 * The page stays open during payment and closes itself when a PayCreateGroupSuccessEvent is posted
 * on the EventBus. The price field links the two halves: it starts empty, is set by showPrice, and
 * submit is refused until it is non-empty.
 */
package com.app.pinealgland.ui.songYu.group.view;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.activity.PaywayActivity;
import com.app.pinealgland.event.PayCreateGroupSuccessEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.songYu.group.presenter.CreateGroupPresenter;
import com.base.pinealgland.util.MathUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * 创建群组: the group's name and introduction; creating it is paid through the cashier (type
 * "32") and then reviewed.
 */
public class CreateGroupActivity extends RBaseActivity implements CreateGroupView {
    EditText etGroupName;
    EditText etGroupIntro;
    TextView tvPrice;

    @Inject
    CreateGroupPresenter presenter;

    private String price = "";

    @Override
    protected void setUpContentView() {
        setContentView(R.layout.activity_create_chat_group, R.string.create_group_title, MODE_BACK);
    }

    @Override
    protected void setUpView() {
        etGroupName = (EditText) findViewById(R.id.et_group_name);
        etGroupIntro = (EditText) findViewById(R.id.et_group_intro);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        findViewById(R.id.tv_submit).setOnClickListener(v -> onSubmit());
        // Injection must come before setUpData attaches the presenter, or presenter would be null
        // there. Registering with the EventBus here pairs with the unregister in onDestroy.
        getActivityComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setUpData() {
        presenter.attachView(this);
    }

    @Override
    public void showPrice(String price) {
        this.price = price;
        tvPrice.setText(String.format("建群费用：￥%s", price));
    }

    public void onSubmit() {
        String name = etGroupName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("请填写群名称");
            return;
        }
        // price is still empty if the price request has not returned, has failed, or returned no
        // price. This check stops a payment from starting without a price.
        if (TextUtils.isEmpty(price)) {
            showToast("获取建群费用失败");
            return;
        }
        JSONObject param = new JSONObject();
        // JSONObject.put declares a checked JSONException, so building the parameter block is
        // wrapped in a try. huodongId is included only when the start intent carried a non-empty
        // one.
        try {
            param.put("groupName", name);
            param.put("description", etGroupIntro.getText().toString().trim());
            String huodongId = getIntent().getStringExtra("huodongId");
            if (!TextUtils.isEmpty(huodongId)) {
                param.put("huodongId", huodongId);
            }
        } catch (Exception e) {
            showToast("数据异常");
            return;
        }
        Intent intent = new Intent(this, PaywayActivity.class);
        intent.putExtra("type", PaywayActivity.TYPE_CREATE_GROUP);
        intent.putExtra("needmoney", MathUtils.toFloat(price));
        intent.putExtra("danjia", price);
        intent.putExtra("param", param.toString());
        intent.putExtra("name", "创建群组");
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupPaid(PayCreateGroupSuccessEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops further events from reaching a destroyed activity. The
        // presenter is then detached before the base class tears down.
        EventBus.getDefault().unregister(this);
        presenter.detachView();
        super.onDestroy();
    }
}
