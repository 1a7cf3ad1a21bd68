/*
 * Collects a star rating, a text comment and optional tags for a chat order and returns them
 * through EvaluateCallBack. The constructor builds the view and turns a saved underscore-separated
 * tag string into checkboxes; setOrderId and bindUser then fill the header and return the dialog
 * for chaining. Star clicks update rating and the star images. Confirm passes the dialog itself,
 * the rating, the trimmed comment and the space-joined checked tags to the callback without
 * dismissing, which leaves that to the callback; cancel only dismisses.
 */
package com.app.pinealgland.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ChatUserEntity;
import com.base.pinealgland.ui.PicUtils;
import com.base.pinealgland.util.file.SharePref;

import org.apmem.tools.layouts.FlowLayout;

public class EvaluateDialog extends Dialog implements View.OnClickListener{

    /**
     * Starts at 5 and is sent as is if no star is tapped; the star buttons keep it within 1 to 5.
     */
    private int rating = 5;
    private TextView orderIdView;
    private ImageView avatarView;
    private TextView titleView;
    private EditText contentEdit;
    private EvaluateCallBack callBack;
    private ImageView starImage1;
    private ImageView starImage2;
    private ImageView starImage3;
    private ImageView starImage4;
    private ImageView starImage5;

    private FlowLayout tagLayout;

    public EvaluateDialog(Context context, EvaluateCallBack callBack) {
        super(context, R.style.DialogStyles);
        this.callBack = callBack;
        initView(LayoutInflater.from(context).inflate(R.layout.dialog_chat_evaluate, null));
    }

    private void initView(View rootView) {

        tagLayout = (FlowLayout) rootView.findViewById(R.id.vip_tag_fl);
        // Each "_"-separated piece of the saved string becomes one checkbox, so "a_b_c" gives
        // three; an empty or missing value adds none.
        if (!TextUtils.isEmpty(SharePref.getInstance().getString("com.app.pinealgland.activity.ServiceEstimateActivity.PREF_VIP_TAGS"))) {
            String tags = SharePref.getInstance().getString("com.app.pinealgland.activity.ServiceEstimateActivity.PREF_VIP_TAGS");
            String[] cols = tags.split("_");
            for (String labelStr : cols) {
                // Inflated with tagLayout as parent but not attached, so the FlowLayout's layout
                // params apply before addView.
                CheckBox checkBox = (CheckBox) LayoutInflater.from(getContext()).inflate(R.layout.item_vip_labels,tagLayout, false);
                checkBox.setText(labelStr);
                tagLayout.addView(checkBox);
            }
        }

        avatarView = (ImageView) rootView.findViewById(R.id.iv_head);
        orderIdView = (TextView) rootView.findViewById(R.id.tv_order_id);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        contentEdit = (EditText) rootView.findViewById(R.id.et_content);
        rootView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        starImage1 = (ImageView) rootView.findViewById(R.id.iv_star_1);
        starImage2 = (ImageView) rootView.findViewById(R.id.iv_star_2);
        starImage3 = (ImageView) rootView.findViewById(R.id.iv_star_3);
        starImage4 = (ImageView) rootView.findViewById(R.id.iv_star_4);
        starImage5 = (ImageView) rootView.findViewById(R.id.iv_star_5);

        starImage1.setOnClickListener(this);
        starImage2.setOnClickListener(this);
        starImage3.setOnClickListener(this);
        starImage4.setOnClickListener(this);
        starImage5.setOnClickListener(this);

        setContentView(rootView);

        // Back presses and outside taps don't close it; only cancel or the callback can.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if (callBack != null) {
                    // The dialog stays open here; the callback gets this dialog so it can dismiss
                    // after handling the result.
                    callBack.onEvaluate(this, rating, contentEdit.getText().toString().trim(),getSelectedTags());
                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;

            case R.id.iv_star_1:
                setRating(1);
                break;

            case R.id.iv_star_2:
                setRating(2);
                break;

            case R.id.iv_star_3:
                setRating(3);
                break;

            case R.id.iv_star_4:
                setRating(4);
                break;

            case R.id.iv_star_5:
                setRating(5);
                break;

            default:
                break;
        }
    }

    /**
     * Joins the text of checked boxes in child order with single spaces and drops the trailing
     * one, so checked a and c gives "a c"; nothing checked gives an empty string.
     */
    public String getSelectedTags() {
        String result = "";
        for(int index = 0; index < tagLayout.getChildCount(); index++){
            CheckBox checkBox = (CheckBox) tagLayout.getChildAt(index);
            if(checkBox.isChecked()){
                result += checkBox.getText().toString() + " ";
            }
        }

        if(!TextUtils.isEmpty(result)){
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }

    /**
     * Lights every star up to i and dims the rest, so i 3 turns stars 1 to 3 on and stars 4 and 5
     * off.
     */
    private void setRating(int i) {
        rating = i;

        starImage5.setImageResource(i > 4 ? R.drawable.star_on : R.drawable.star_off);
        starImage4.setImageResource(i > 3 ? R.drawable.star_on : R.drawable.star_off);
        starImage3.setImageResource(i > 2 ? R.drawable.star_on : R.drawable.star_off);
        starImage2.setImageResource(i > 1 ? R.drawable.star_on : R.drawable.star_off);
        starImage1.setImageResource(i > 0 ? R.drawable.star_on : R.drawable.star_off);
    }

    /**
     * Usable right after construction, since the views are bound in the constructor; returns this
     * for chaining with bindUser.
     */
    public EvaluateDialog setOrderId(String orderId) {
        orderIdView.setText(String.format("订单号：%s", orderId));

        return this;
    }

    public EvaluateDialog bindUser(ChatUserEntity user) {
        PicUtils.loadCircleHead(avatarView, 2, user.getUid());
        titleView.setText(user.getUsername());

        return this;
    }

    public static interface EvaluateCallBack {
        void onEvaluate(EvaluateDialog dialog, int rating, String comment,String tags);
    }
}
