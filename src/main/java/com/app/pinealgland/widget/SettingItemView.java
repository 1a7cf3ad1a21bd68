/*
 * A settings row view that inflates one shared row layout and shows a label, unit text, input
 * field, switch, arrow, red dot or new icon as needed. The three-argument constructor reads five
 * styled attributes into fields and then calls initViews, which finds the child views and applies
 * those fields. Later setters reveal the matching child on first use, so a row built from XML and
 * one configured in code end up the same way. The switch and click setters ignore null listeners.
 */
package com.app.pinealgland.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.pinealgland.R;

public class SettingItemView extends RelativeLayout {

    private Context context;
    private RelativeLayout layoutItem;      //条目布局，整体
    private TextView labelView;             //条目标签
    private TextView unitView;              //条目单位展示
    private EditText inputEdit;             //编辑条目
    private CheckBox switchBox;             //开关条目
    private ImageView arrowImg;             //箭头
    private ImageView redDot;               //红点

    /**
     * These XML values are set only by the three-argument constructor; the one-argument
     * constructor leaves them null and false, so initViews then just hides the red dot and new
     * icon.
     */
    private String labelText;               //标签
    private String unitText;                //单位
    private String hintText;                //提示文字
    private boolean showRedDot;             //是否展示红点
    private boolean showNew;                //是否展示New的icon;
    private ImageView newImg;               //new icon;
    public SettingItemView(Context context) {
        super(context);

        this.context = context;
        initViews();
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        // 获取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView, defStyleAttr, 0);
        // Attributes are read by position, so the styleable's declaration order must stay label,
        // unit, hint, red dot, new icon.
        labelText = ta.getString(0);
        unitText = ta.getString(1);
        hintText = ta.getString(2);
        showRedDot = ta.getBoolean(3, false);
        showNew = ta.getBoolean(4 ,false);
        // Must run after the attributes are copied into fields, because initViews decides
        // visibility from them.
        initViews();
        ta.recycle();
    }

    private void initViews() {
        View convertView = LayoutInflater.from(context).inflate(R.layout.layout_setting_item, this, true);
        layoutItem = (RelativeLayout) convertView.findViewById(R.id.layout_item);
        labelView = (TextView) convertView.findViewById(R.id.tv_label);
        unitView = (TextView) convertView.findViewById(R.id.tv_unit);
        inputEdit = (EditText) convertView.findViewById(R.id.ed_input);
        switchBox = (CheckBox) convertView.findViewById(R.id.cb_switch);
        arrowImg = (ImageView) convertView.findViewById(R.id.img_arrow);
        redDot = (ImageView) convertView.findViewById(com.michael.xx.msg_call.R.id.iv_red_dot);
        newImg = (ImageView) convertView.findViewById(R.id.img_new);
        // Empty or missing label, unit and hint attributes leave those views as the layout defines
        // them.
        if (!TextUtils.isEmpty(labelText)) {
            setLabel(labelText);
        }

        if (!TextUtils.isEmpty(unitText)) {
            setUnit(unitText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            setHint(hintText);
        }

        if (showRedDot) {
            redDot.setVisibility(VISIBLE);
        } else {
            redDot.setVisibility(GONE);
        }

        if (showNew) {
            newImg.setVisibility(VISIBLE);
        } else {
            newImg.setVisibility(GONE);
        }
    }


    /**
     * Same visibility rule initViews applies to the showNew attribute, for changing it at runtime.
     */
    public void setmIsShowNew(boolean mIsShowNew) {
        if (mIsShowNew) {
            newImg.setVisibility(VISIBLE);
        } else {
            newImg.setVisibility(GONE);
        }
    }

    /**
     * 设置标签.
     *
     * @param label 标签
     */
    public void setLabel(String label) {
        // Only a GONE view is revealed, so a label that is INVISIBLE stays invisible after its
        // text is set.
        if (labelView.getVisibility() == GONE) {
            labelView.setVisibility(VISIBLE);
        }

        labelView.setText(label);
    }

    /**
     * 设置单位.
     *
     * @param unit 单位
     */
    public void setUnit(String unit) {
        if (unitView.getVisibility() == GONE) {
            unitView.setVisibility(VISIBLE);
        }
        unitView.setText(unit);
    }

    /**
     * 获取单位.
     */
    public TextView getUnit() {
        return unitView;
    }


    /**
     * 设置提示.
     *
     * @param hint 提示
     */
    public void setHint(String hint) {
        // Setting a hint also reveals the input field, just as setInput does, so either call turns
        // the row into an editable one.
        if (inputEdit.getVisibility() == GONE) {
            inputEdit.setVisibility(VISIBLE);
        }
        inputEdit.setHint(hint);
    }

    /**
     * 设置输入.
     *
     * @param input 输入
     */
    public void setInput(String input) {
        if (inputEdit.getVisibility() == GONE) {
            inputEdit.setVisibility(VISIBLE);
        }
        inputEdit.setText(input);
    }

    public void setSwitchVisibility(int visibility){
        // The arrow is always hidden here, even when the switch itself is being hidden;
        // setArrowVisibility can show it again.
        arrowImg.setVisibility(View.GONE);
        switchBox.setVisibility(visibility);
    }

    public CheckBox getSwitch(){
        return switchBox;
    }

    public void setArrowVisibility(int visibility){
        arrowImg.setVisibility(visibility);
    }
    /**
     * 添加开关监听事件.
     *
     * @param onCheckedChangeListener 开关监听事件
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        // A null listener is ignored, so an earlier listener cannot be cleared through this
        // method.
        if (onCheckedChangeListener != null) {
            switchBox.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // Null is skipped rather than passed to View, so the row keeps any existing click listener
        // and clickable state.
        if (l != null) {
            super.setOnClickListener(l);
        }
    }
}
