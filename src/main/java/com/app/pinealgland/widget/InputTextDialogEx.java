/*
 * A centered input dialog with a title, one text field and cancel and confirm buttons, built
 * entirely in the constructor. The chained setters then adjust the hint, text, button labels,
 * input type and length limit before the dialog is shown. Both buttons only report to the
 * ClickBtnCallBack and never dismiss the dialog, so the callback must close it with the Dialog it
 * receives. On confirm the text is trimmed and, for decimal input, a trailing dot is completed
 * before it is handed over.
 */
package com.app.pinealgland.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.base.pinealgland.util.UIUtils;

/**
 * 输入对话框.
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public class InputTextDialogEx extends Dialog {
    private final TextView titleView;
    private final EditText contentEdit;
    private final TextView cancelView;
    private final TextView confirmView;

    // The callback must be non-null, since both button listeners call it directly on click.
    public InputTextDialogEx(Context context, String title, final ClickBtnCallBack callback) {
        super(context, R.style.DialogStyles);

        // 设置Content.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_input_text_ex, null);
        setContentView(contentView);

        Window window = getWindow();
        if (window != null) {
            // 显示软键盘
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setGravity(Gravity.CENTER);
            // 透明背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            // Copying the current window attributes first keeps everything else as it was; only
            // width and height are replaced.
            params.copyFrom(window.getAttributes());
            // Fixed width of 288 dp converted to pixels, with the height following the content.
            params.width = UIUtils.dp2px(288);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }

        titleView = ((TextView) contentView.findViewById(com.michael.xx.msg_call.R.id.tv_title));
        titleView.setText(title);
        contentEdit = ((EditText) contentView.findViewById(com.michael.xx.msg_call.R.id.et_content));
        // Starts with an empty hint; callers supply one with setHint.
        contentEdit.setHint("");
        cancelView = ((TextView) contentView.findViewById(com.michael.xx.msg_call.R.id.tv_cancel));
        confirmView = ((TextView) contentView.findViewById(com.michael.xx.msg_call.R.id.tv_confirm));

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onCancel(InputTextDialogEx.this);
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String contextStr = contentEdit.getText().toString().trim();
                // Exact equality, so the adjustment below only runs when setInputType was given
                // precisely this number-plus-decimal combination and no other flags.
                if (contentEdit.getInputType() == InputType.TYPE_CLASS_NUMBER + InputType.TYPE_NUMBER_FLAG_DECIMAL) {
                    // The contains check ensures at least one character, so the substring calls
                    // below stay in range even for empty input.
                    if (contextStr.contains(".")) {
                        //以.开头
                        if (".".equals(contextStr.substring(0, 1))) {
                            contextStr = "" + contextStr;
                        }
                        //以.结尾
                        if (".".equals(contextStr.substring(contextStr.length() - 1, contextStr.length()))) {
                            contextStr = contextStr + "0";
                        }
                    }

                }
                // The dialog stays open after this call; dismissing it is up to the callback.
                callback.onConfirm(InputTextDialogEx.this, contextStr);
            }
        });
    }

    /**
     * 设置提示文字.
     *
     * @param hint 提示文字
     * @return Dialog自身
     */
    public InputTextDialogEx setHint(String hint) {
        // When the argument is a String this overload is chosen; it does the same as the
        // CharSequence version below.
        contentEdit.setHint(hint);
        return this;
    }

    /**
     * 设置输入内容.
     *
     * @param content 输入内容
     * @return Dialog自身
     */
    public InputTextDialogEx setContentText(String content) {
        contentEdit.setText(content);
        return this;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Overrides Dialog.setTitle so the title goes to the layout's own title view rather than
        // the window title.
        titleView.setText(title);
    }

    public InputTextDialogEx setHint(CharSequence hint) {
        contentEdit.setHint(hint);
        return this;
    }

    public EditText getContentEdit() {
        return contentEdit;
    }

    public InputTextDialogEx setCancelText(CharSequence cancelText) {
        cancelView.setText(cancelText);
        return this;
    }

    public InputTextDialogEx setConfirmText(CharSequence confirmText) {
        confirmView.setText(confirmText);
        return this;
    }

    public InputTextDialogEx setInputType(int type) {
        contentEdit.setInputType(type);
        return this;
    }

    public InputTextDialogEx setMaxLength(int maxLength) {
        // Replaces any filters already on the field with this single length limit.
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        contentEdit.setFilters(filters);
        return this;
    }

    public interface ClickBtnCallBack {
        void onConfirm(Dialog dialog, String content);

        void onCancel(Dialog dialog);
    }
}
