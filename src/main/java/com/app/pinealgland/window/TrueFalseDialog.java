/*
 * Shows a full-screen yes/no dialog that the back key cannot close, with a title, a message, and
 * confirm and cancel buttons separated by a vertical divider. newInstance stores the four texts in
 * the arguments. onCreateView inflates and binds the layout and fills it from those texts, and
 * onClick tells the callback which button was pressed and then dismisses. setCanHide has to be
 * called before the view is created, and setCallBack before a click, for either to take effect.
 */
package com.app.pinealgland.window;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;

public class TrueFalseDialog extends DialogFragment {
    public static String BUNDLE_TITLE = "TrueFalseDialog_BUNDLE_TITLE";
    public static String BUNDLE_CONTENT = "TrueFalseDialog_BUNDLE_CONTENT";
    public static String BUNDLE_CONFIRM = "TrueFalseDialog_BUNDLE_CONFIRM";
    public static String BUNDLE_CANCEL = "TrueFalseDialog_BUNDLE_CANCEL";
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.michael.xx.msg_call.R.id.tv_content)
    TextView tvContent;
    @BindView(com.michael.xx.msg_call.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.michael.xx.msg_call.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.v_divider_vertical)
    View divider;
    private Unbinder unbinder;
    private CallBack callBack;
    /**
     * No-op fallback that keeps onClick from calling a null callback.
     */
    private CallBack emptyCallBack = new CallBack() {
        @Override
        public void confirm() {
            //什么都不需要实现
        }

        @Override
        public void cancel() {
        }
    };

    /**
     * Read only in fillTexts during onCreateView; changing it later does not affect views already
     * shown.
     */
    private boolean canHide = false;

    /**
     * 创建实例
     */
    public static TrueFalseDialog newInstance(String title, String content, String confirm, String cancel) {
        // Null texts are allowed; fillTexts decides what each null does.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_CONTENT, content);
        bundle.putString(BUNDLE_CONFIRM, confirm);
        bundle.putString(BUNDLE_CANCEL, cancel);

        TrueFalseDialog dialog = new TrueFalseDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        // When getDialog returns null, no layout or cancel setting is applied.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A transparent, full-screen window leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
            //设置不可取消
            dialog.setCancelable(false);
        }
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_truefalse, container, false);
        // Must bind before refreshViews, because fillTexts writes into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    private void refreshViews() {
        fillTexts();
    }

    /**
     * A null title or content keeps the text defined in the layout.
     */
    private void fillTexts() {
        String title = getArguments().getString(BUNDLE_TITLE);
        String content = getArguments().getString(BUNDLE_CONTENT);
        String confirm = getArguments().getString(BUNDLE_CONFIRM);
        String cancel = getArguments().getString(BUNDLE_CANCEL);

        if (title != null) {
            tvTitle.setText(title);
        }

        if (content != null) {
            tvContent.setText(content);
        }

        // When either button is hidden, the shared divider is hidden too. Example: confirm "OK",
        // cancel null and canHide true leaves only the OK button, with no divider.
        if (confirm != null) {
            tvConfirm.setText(confirm);
        } else if (canHide) {
            tvConfirm.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        if (cancel != null) {
            tvCancel.setText(cancel);
        } else if (canHide) {
            divider.setVisibility(View.GONE);
            tvCancel.setVisibility(View.GONE);
        }

    }

    @Override
    public void onDestroyView() {
        // unbinder is null when no view was ever created.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({com.michael.xx.msg_call.R.id.tv_cancel, com.michael.xx.msg_call.R.id.tv_confirm})
    public void onClick(View view) {
        // The fallback is stored, so it stays in use until setCallBack is called.
        if (callBack == null) {
            callBack = emptyCallBack;
        }
        // The callback runs before dismiss is called.
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.tv_cancel:
                callBack.cancel();
                dismiss();
                break;
            case com.michael.xx.msg_call.R.id.tv_confirm:
                callBack.confirm();
                dismiss();
                break;
        }
    }

    public void setCanHide(boolean canHide) {
        this.canHide = canHide;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * confirm and cancel map one-to-one to the two buttons.
     */
    public interface CallBack {
        void confirm();

        void cancel();
    }
}
