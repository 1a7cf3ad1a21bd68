/*
 * Share card for a single listener. bindData writes the name and introduction, shows up to four
 * topic labels and loads the rounded head and the QR code. Those two image loads match the fixed
 * need count of two, so the base class's listener is told after both finish.
 */
package com.app.pinealgland.ui.mine.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.base.pinealgland.R;
import com.base.pinealgland.ui.PicUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class SellShareListenerView extends SellShareBaseView {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(com.app.pinealgland.R.id.iv_up)
    ImageView ivUp;
    @BindView(com.app.pinealgland.R.id.tv_label_1)
    TextView tvLabel1;
    @BindView(com.app.pinealgland.R.id.tv_label_2)
    TextView tvLabel2;
    @BindView(com.app.pinealgland.R.id.tv_label_3)
    TextView tvLabel3;
    @BindView(com.app.pinealgland.R.id.tv_label_4)
    TextView tvLabel4;
    @BindView(com.app.pinealgland.R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(com.app.pinealgland.R.id.tv_one_introduce)
    TextView tvOneIntroduce;
    @BindView(com.app.pinealgland.R.id.iv_qcode)
    ImageView ivQcode;

    SellShareBaseView.Listener listener2;

    public SellShareListenerView(@NonNull Context context, Listener listener) {
        super(context, listener);
    }

    @Override
    protected int getLayout() {
        return com.app.pinealgland.R.layout.view_sell_share_listener;
    }

    /**
     * Two loads count: the head image and the QR code. Topic labels are text only and do not
     * count.
     */
    @Override
    protected int getNeed_ready_num() {
        return 2;
    }

    @Override
    public void bindData(JSONObject data) {
        super.bindData(data);
        tvName.setText(data.optString("username"));

        // The head is looked up by "listenerUid", whereas the group card uses each entry's "uid".
        PicUtils.loadRoundRectHead(ivHead, 4, data.optString("listenerUid"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
        PicUtils.loadPic(ivQcode, data.optString("qrCodeLink"), new PicUtils.Listener() {
            @Override
            public void onFinish() {
                increaseReadyNum2();
            }
        });
        tvIntroduce.setText(data.optString("introduce"));

        // A missing or empty "topic" array leaves all four labels untouched. With six topics only
        // the first four are shown: index 0 goes to tvLabel1 and index 3 goes to tvLabel4.
        JSONArray topic = data.optJSONArray("topic");
        if (topic != null && topic.length() > 0) {
            for (int i = 0; i < topic.length() && i < 4; i++) {
                String topicStr = topic.optString(i);
                switch (i) {
                    case 0:
                        tvLabel1.setText(topicStr);
                        tvLabel1.setVisibility(VISIBLE);
                        break;
                    case 1:
                        tvLabel2.setText(topicStr);
                        tvLabel2.setVisibility(VISIBLE);
                        break;
                    case 2:
                        tvLabel3.setText(topicStr);
                        tvLabel3.setVisibility(VISIBLE);
                        break;
                    case 3:
                        tvLabel4.setText(topicStr);
                        tvLabel4.setVisibility(VISIBLE);
                        break;
                }
            }
        }
    }
}
