/*
 * Builds a store-sharing card for the signed-in account. onViewInflated shows the account's head
 * image and name from Account. bindData loads a QR code from the JSON and writes up to four
 * characters of an invite code into four text views. Both image loads call increaseReadyNum2 when
 * they finish, which is why getNeed_ready_num returns 2.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import org.json.JSONObject;

public class SellShareStoreView extends SellShareBaseView {
    private static final String TAG = "SellShareStoreView";
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.app.pinealgland.R.id.tv_invite_num_1)
    TextView tvInviteNum1;
    @BindView(com.app.pinealgland.R.id.tv_invite_num_2)
    TextView tvInviteNum2;
    @BindView(com.app.pinealgland.R.id.tv_invite_num_3)
    TextView tvInviteNum3;
    @BindView(com.app.pinealgland.R.id.tv_invite_num_4)
    TextView tvInviteNum4;
    @BindView(com.app.pinealgland.R.id.iv_qcode)
    ImageView ivQcode;

    public SellShareStoreView(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayout() {
        return com.app.pinealgland.R.layout.view_sell_share_store;
    }

    @Override
    protected int getNeed_ready_num() {
        return 2;
    }

    @Override
    protected void onViewInflated() {
        super.onViewInflated();
        // Uses the account's uid rather than the JSON, so the head does not depend on the data
        // later passed to bindData.
        PicUtils.loadHead(ivHead, 2, Account.getInstance().getUid(), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });

        tvName.setText(Account.getInstance().getUsername());
    }

    @Override
    public void bindData(JSONObject jsonObject) {
        super.bindData(jsonObject);
        PicUtils.loadPic(ivQcode, jsonObject.optString("qrCodeLink"),new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
        String code = jsonObject.optString("code");
        if(!TextUtils.isEmpty(code)){
            // The loop stops at the shorter of the code length and four. "AB12XY" puts A, B, 1 and
            // 2 into the four views and ignores X and Y. "AB" sets only the first two views and
            // leaves the other two as they were.
            for(int i = 0;i < code.length() && i<=3;i++){
                switch(i){
                    case 0:
                        // Concatenation turns the char into a String. Passing the char alone would
                        // widen it to int and select setText(int), which expects a resource id.
                        tvInviteNum1.setText(code.charAt(i)+"");
                        break;
                    case 1:
                        tvInviteNum2.setText(code.charAt(i)+"");
                        break;
                    case 2:
                        tvInviteNum3.setText(code.charAt(i)+"");
                        break;
                    case 3:
                        tvInviteNum4.setText(code.charAt(i)+"");
                        break;
                }
            }
        }
    }
}
