/*
 * Shows a package-sharing card whose texts and images all come from one JSON object. bindData
 * fills four text views and starts two image loads: the listener's head by uid and a QR code by
 * URL. Each load's finish callback calls increaseReadyNum2, and getNeed_ready_num returns 2 to
 * match those two loads.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import org.json.JSONObject;

public class SellSharePackageView extends SellShareBaseView {
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.app.pinealgland.R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(com.app.pinealgland.R.id.ll_listener_introduce)
    LinearLayout llListenerIntroduce;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.app.pinealgland.R.id.tv_experience)
    TextView tvExperience;
    @BindView(com.app.pinealgland.R.id.iv_qcode)
    ImageView ivQcode;

    public SellSharePackageView(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayout() {
        return com.app.pinealgland.R.layout.view_sell_share_package;
    }

    @Override
    protected int getNeed_ready_num() {
        return 2;
    }
    @Override
    public void bindData(JSONObject jsonObject) {
        super.bindData(jsonObject);
        // Six leading spaces indent the first line of the introduction. optString gives an empty
        // string for a missing key, so absent fields show blank text instead of throwing.
        tvIntroduce.setText("      "+jsonObject.optString("introduce"));
        tvTitle.setText(jsonObject.optString("name"));
        tvName.setText(jsonObject.optString("username"));
        tvExperience.setText(jsonObject.optString("listenerIntroduce"));

        // The head is looked up by the listenerUid value rather than by an image URL.
        PicUtils.loadRoundRectHead(ivHead, 4, jsonObject.optString("listenerUid"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
        PicUtils.loadPic(ivQcode, jsonObject.optString("qrCodeLink"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
    }
}
