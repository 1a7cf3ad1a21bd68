/*
 * A title bar view that inflates a fixed header layout into itself and starts with its back
 * button, title, right text and right image all hidden. Each setter reveals one element and wires
 * its click listener, so a screen shows only the parts it configures. The background setter and
 * the two getters work on the views found during inflation, so all of them depend on initViews
 * having run, which both init paths do.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.R;

public class HeadView extends RelativeLayout {
    private Context context;
    private ImageView btnBack;              //返回按钮
    private TextView tvTitle;               //页面标题
    private TextView tvRight;               //右边按钮，文字
    private ImageView imgRight;             //右边按钮,图片
    private RelativeLayout headArea;        //头部区域

    public HeadView(Context context) {
        super(context);
        init(context);
    }

    public HeadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes go to parseAttributes before init inflates the layout; the single-argument
        // constructor goes straight to init instead.
        parseAttributes(attrs, defStyleAttr);
        init(context);
    }

    private void parseAttributes(AttributeSet attrs, int defStyleAttr) {
    }

    public void init(Context context) {
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflating with attachToRoot true puts the header's children directly under this layout,
        // so the findViewById calls below search this view.
        LayoutInflater.from(context).inflate(R.layout.header_default, this, true);
        imgRight = (ImageView) findViewById(R.id.img_right);
        tvRight = (TextView) findViewById(R.id.tv_right);
        tvTitle = (TextView) findViewById(com.michael.xx.msg_call.R.id.tv_title);
        btnBack = (ImageView) findViewById(com.base.mitarix.R.id.btn_back);
        headArea = (RelativeLayout) findViewById(R.id.rl_headArea);

        // Every element starts GONE; only the set* methods below make one visible.
        imgRight.setVisibility(GONE);
        tvRight.setVisibility(GONE);
        tvTitle.setVisibility(GONE);
        btnBack.setVisibility(GONE);
    }

    public void setBtnback(OnClickListener listener) {
        btnBack.setVisibility(VISIBLE);
        btnBack.setOnClickListener(listener);
    }

    public void setTvright(String vale, OnClickListener listener) {
        tvRight.setVisibility(VISIBLE);
        setTextIfNotEmpty(vale, tvRight);
        tvRight.setOnClickListener(listener);
    }

    public void setTvtitle(String value, OnClickListener listener) {
        tvTitle.setVisibility(VISIBLE);
        setTextIfNotEmpty(value, tvTitle);
        // Unlike the other setters, which pass the listener straight on, the title ignores null
        // here, so an earlier title listener survives.
        if (listener != null) {
            tvTitle.setOnClickListener(listener);
        }
    }

    public void setImgright(int resId, OnClickListener listener) {
        imgRight.setVisibility(VISIBLE);
        imgRight.setImageResource(resId);
        imgRight.setOnClickListener(listener);
    }

    /**
     * A null or empty value leaves the old text in place, so a setter given empty text still shows
     * the element with whatever text it already had.
     */
    public void setTextIfNotEmpty(String value, TextView textView) {
        if (!TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    public void setBackGround(int id) {
        // An id of 0 is treated as no resource and leaves the current background unchanged.
        if (id != 0) {
            headArea.setBackgroundResource(id);
        }
    }

    public ImageView getBtnback() {
        return btnBack;
    }

    public TextView getTvtitle() {
        return tvTitle;
    }
}
