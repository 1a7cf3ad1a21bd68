/*
 * Shows a full-screen dialog that the back key cannot close, with a title, a message, one text
 * field, confirm and cancel buttons, and a find-phone link that only listener accounts see. A
 * caller builds it with newInstance, which stores the texts in the arguments bundle, then may call
 * setCanHide and setCallBack before showing it. onCreateView inflates the layout, binds the views
 * and fills them from those arguments. onClick reports the chosen button to the callback and
 * dismisses, and onDestroyView releases the bindings.
 */
package com.app.pinealgland.window;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.BuildConfig;
import com.app.pinealgland.R;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.app.mitarix.utils.AiPaiReportUtil;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.SystemUtil;

public class SingleInputDialog extends DialogFragment {
    /**
     * Argument keys written by newInstance and read back by fillTexts.
     */
    public static String BUNDLE_TITLE = "TrueFalseDialog_BUNDLE_TITLE";
    public static String BUNDLE_CONTENT = "TrueFalseDialog_BUNDLE_CONTENT";
    public static String BUNDLE_CONFIRM = "TrueFalseDialog_BUNDLE_CONFIRM";
    public static String BUNDLE_CANCEL = "TrueFalseDialog_BUNDLE_CANCEL";
    public static String BUNDLE_HINT = "TrueFalseDialog_BUNDLE_HINT";
    @BindView(com.michael.xx.msg_call.R.id.tv_title)
    TextView tvTitle;
    @BindView(com.michael.xx.msg_call.R.id.tv_content)
    TextView tvContent;
    @BindView(com.michael.xx.msg_call.R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(com.michael.xx.msg_call.R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tv_find_phone)
    TextView tvFindPhone;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields and click
     * listeners.
     */
    private Unbinder unbinder;
    private CallBack callBack;
    /**
     * No-op fallback that onClick swaps in when no callback was set, so a click never calls
     * through null.
     */
    private CallBack emptyCallBack = new CallBack() {
        @Override
        public void onConfirm(String s) {
            //什么都不需要实现
        }

        @Override
        public void onCancel() {
        }
    };
    private String message;

    /**
     * Read only in fillTexts, which runs from onCreateView, so setCanHide has to be called before
     * the view is created to have any effect.
     */
    private boolean canHide = false;

    /**
     * 创建实例
     */
    public static SingleInputDialog newInstance(String title, String content, String confirm, String cancel, String hint) {
        // Any text may be null: fillTexts then keeps the layout's own text for that view, or hides
        // a null button when canHide is true.
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        bundle.putString(BUNDLE_CONTENT, content);
        bundle.putString(BUNDLE_CONFIRM, confirm);
        bundle.putString(BUNDLE_CANCEL, cancel);
        bundle.putString(BUNDLE_HINT, hint);

        SingleInputDialog dialog = new SingleInputDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onStart() {
        // getDialog can return null, and then no window setup is done.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // A transparent background and MATCH_PARENT in both directions mean only the inflated
            // layout's own drawing shows, across the whole screen.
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
        View view = inflater.inflate(R.layout.dialog_single_input, container, false);
        // Binding has to come before refreshViews, because fillTexts writes into the bound fields.
        unbinder = ButterKnife.bind(this, view);
        refreshViews();
        return view;
    }

    private void refreshViews() {
        fillTexts();
        // Other accounts get INVISIBLE rather than GONE, so the link still takes up its space in
        // the layout.
        if (Account.getInstance().isListener()) {
            tvFindPhone.setVisibility(View.VISIBLE);
        } else {
            tvFindPhone.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A null title or content leaves the layout's text unchanged, and a null or empty hint keeps
     * the field's layout hint.
     */
    private void fillTexts() {
        String title = getArguments().getString(BUNDLE_TITLE);
        String content = getArguments().getString(BUNDLE_CONTENT);
        String confirm = getArguments().getString(BUNDLE_CONFIRM);
        String cancel = getArguments().getString(BUNDLE_CANCEL);
        String hint = getArguments().getString(BUNDLE_HINT);

        if (title != null) {
            tvTitle.setText(title);
        }

        if (content != null) {
            tvContent.setText(content);
        }

        // Example: newInstance(t, c, null, "Cancel", h) followed by setCanHide(true) removes the
        // confirm button. With canHide false, the button keeps its layout text instead.
        if (confirm != null) {
            tvConfirm.setText(confirm);
        } else if (canHide) {
            tvConfirm.setVisibility(View.GONE);
        }

        if (cancel != null) {
            tvCancel.setText(cancel);
        } else if (canHide) {
            tvCancel.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(hint)) {
            etInput.setHint(hint);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onCreateView never ran. A second unbind on the same binding would
        // throw.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick({com.michael.xx.msg_call.R.id.tv_cancel, com.michael.xx.msg_call.R.id.tv_confirm, R.id.tv_find_phone})
    public void onClick(View view) {
        // The no-op callback is kept in the field, so later clicks use it too until setCallBack
        // replaces it.
        if (callBack == null) {
            callBack = emptyCallBack;
        }
        switch (view.getId()) {
            case com.michael.xx.msg_call.R.id.tv_cancel:
                callBack.onCancel();
                dismiss();
                break;
            case com.michael.xx.msg_call.R.id.tv_confirm:
                // The field's text is passed exactly as typed, possibly empty, and is not checked
                // here.
                callBack.onConfirm(etInput.getText().toString());
                dismiss();
                break;
            case R.id.tv_find_phone:
                // Dismisses, records the click event through the report utility, then opens a web
                // page. The page address carries the network domain, the stored token, the account
                // uid and the isWesKit flag.
                dismiss();
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_FORGET_PSW_CLICK);
                // 0 when BuildConfig.IS_MAIN is true, 1 otherwise.
                int isWesKit = BuildConfig.IS_MAIN ? 0 : 1;
                startActivity(SimpleWebActivity.getStartIntent(getContext(), NetworkBase.getDOMAIN() + "html/newBindPhone/dist/index.html?token=" + SystemUtil.getToken(AppApplication.getApp().getApplication().getApplicationContext()) + "&uid=" + Account.getInstance().getUid() + "&isWesKit=" + isWesKit));
                break;
        }
    }

    /**
     * Takes effect only if called before the view is created; see canHide.
     */
    public void setCanHide(boolean canHide) {
        this.canHide = canHide;
    }

    /**
     * Passing null is allowed; the next click then falls back to the no-op callback.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * onConfirm receives the field's text as it was at the moment of the click.
     */
    public interface CallBack {
        void onConfirm(String inputText);

        void onCancel();
    }
}
