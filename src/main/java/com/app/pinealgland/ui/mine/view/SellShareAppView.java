/*
 * Share card for the app. bindData fills an optional slogan, picks a background image from the
 * data's "id" and loads the QR code. Each of the two image loads reports to the base class's ready
 * counter, so the card signals ready after both the background and the QR image finish.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;
import com.base.mitarix.util.toast.StringExtKt;

import java.util.Locale;

import org.json.JSONObject;

public class SellShareAppView extends SellShareBaseView {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_qcode)
    ImageView ivQcode;
    @BindView(com.michael.xx.msg_call.R.id.tv_content)
    TextView textView;

    public SellShareAppView(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_sell_share_app;
    }

    /**
     * One background plus one QR code image, matching the two loads that bindData starts.
     */
    @Override
    protected int getNeed_ready_num() {
        return 2;
    }

    @Override
    public void bindData(JSONObject data) {
        super.bindData(data);

        // Without a slogan the text view keeps its earlier text. With one, the slogan is framed,
        // so "abc" becomes "- abc -".
        if (!TextUtils.isEmpty(data.optString("slogan")))
            textView.setText(String.format(Locale.getDefault(), "- %s -", data.optString("slogan")));

        // Stays -1 for any id not listed below, which sends the second switch to its default
        // branch.
        int bgIndex = -1;
        // optString returns "" for a missing key, so a card without an id also takes the default
        // branch.
        switch (data.optString("id")) {
            case "0":
                bgIndex = 0;
                break;
            case "15":
                bgIndex = 1;
                break;
            case "11":
                bgIndex = 2;
                break;
            case "4":
                bgIndex = 3;
                break;
            case "9":
                bgIndex = 4;
                break;
            case "102":
                bgIndex = 5;
                break;
            case "101":
                bgIndex = 6;
                break;
            case "100":
                bgIndex = 7;
                break;
        }

        switch (bgIndex) {
            case 0:
                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_main.png", this::increaseReadyNum2);
                break;
            case 1:
                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_gay.png", this::increaseReadyNum2);
                break;
            case 2:
                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_zhiming.png", this::increaseReadyNum2);
                break;
            case 3:

                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_xinlizixun.png", this::increaseReadyNum2);
                break;
            case 4:
                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_qinggan.png", this::increaseReadyNum2);
                break;
            // Ids 102, 101 and 100 share the same background image as id 0.
            case 5:
            case 6:
            case 7:
                PicUtils.loadPic(ivBg, "http://images.example/bg_sell_share_app_main.png", this::increaseReadyNum2);
                break;
            default:
                // For unlisted ids the "para_bg" value is passed through nonEmptyOrDefault, with
                // the main background image as the default.
                PicUtils.loadPic(ivBg, StringExtKt.nonEmptyOrDefault(data.optString("para_bg"), "http://images.example/bg_sell_share_app_main.png"),
                        this::increaseReadyNum2);
        }

        // Started whatever the background branch, so each bindData call issues exactly two loads
        // that feed the counter.
        PicUtils.loadPic(ivQcode, data.optString("qrCodeLink"), this::increaseReadyNum2);
    }
}
