/*
 * Share card for a listener group. bindData writes the group's name, introduction and listener
 * count, fills up to four head-and-name slots from the "listeners" array and loads the QR code.
 * Each head image and the QR code report to the base class's ready counter. bindData resets the
 * needed count to match how many loads it starts.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.app.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SellShareGroupView extends SellShareBaseView {

    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_demand)
    TextView tvDemand;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(com.base.pinealgland.R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.iv_head_1)
    ImageView ivHead1;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.iv_head_2)
    ImageView ivHead2;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.iv_head_3)
    ImageView ivHead3;
    @BindView(R.id.tv_name_3)
    TextView tvName3;
    @BindView(R.id.iv_head_4)
    ImageView ivHead4;
    @BindView(R.id.tv_name_4)
    TextView tvName4;
    @BindView(R.id.iv_qcode)
    ImageView ivQcode;

    public SellShareGroupView(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_sell_share_listener_group;
    }

    /**
     * Default of four heads plus the QR code. bindData replaces this before any load starts.
     */
    @Override
    protected int getNeed_ready_num() {
        return 5;
    }

    @Override
    public void bindData(JSONObject data) {
        super.bindData(data);

        tvTitle.setText(data.optString("name"));
        tvDemand.setText("   " + data.optString("introduce"));
        // A num of "12" gives "共12位倾听者可以帮助到您:"; a missing num leaves the gap empty because
        // optString returns "".
        tvNum.setText("共" + data.optString("num") + "位倾听者可以帮助到您:");

        JSONArray listeners = data.optJSONArray("listeners");

        // A missing array means only the QR code is awaited. With seven entries the count becomes
        // min(7,4)+1 = 5, and with two entries it becomes 3.
        if (listeners != null) {
            // At most four heads are loaded, plus the QR code.
            needReadyNum = Math.min(listeners.length(), 4) + 1;

            // The loop stops after index 3, so the default branch below is never reached.
            for (int i = 0; i < listeners.length() && i < 4; i++) {
                JSONObject listener = listeners.optJSONObject(i);
                switch (i) {
                    case 0:
                        setListener(listener, ivHead1, tvName1);
                        break;
                    case 1:
                        setListener(listener, ivHead2, tvName2);
                        break;
                    case 2:
                        setListener(listener, ivHead3, tvName3);
                        break;
                    case 3:
                        setListener(listener, ivHead4, tvName4);
                        break;
                    default:
                        break;
                }
            }
        } else {
            // No listeners means no head loads, so only the QR code is counted.
            needReadyNum = 1;
        }

        PicUtils.loadPic(ivQcode, data.optString("qrCodeLink"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
    }

    /**
     * Each call starts one head load that counts toward readiness and makes this slot's image and
     * name visible. Slots with no matching listener are not touched here.
     */
    public void setListener(JSONObject listener, ImageView ivHead, TextView tvName) {
        PicUtils.loadHead(ivHead, 2, listener.optString("uid"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
        ivHead.setVisibility(VISIBLE);
        String name = listener.optString("username");
        // Names longer than four characters are cut, so "abcdefg" shows as "abcd...". optString
        // returns "" rather than null for a missing name.
        if (name != null && name.length() > 4)
            tvName.setText(name.substring(0, 4) + "...");
        else
            tvName.setText(name);
        tvName.setVisibility(VISIBLE);
    }
}
