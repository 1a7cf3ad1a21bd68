/*
 * Shows a tip about joining a group, with the current account's username put into the text. The
 * close button only dismisses. The enter button posts a GotoNewGroupEvent on the default EventBus
 * and then dismisses. An optional dismiss listener is called whenever the view is destroyed,
 * however the dialog was closed.
 */
package com.app.pinealgland.ui.listener.view;

import android.os.Bundle;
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
import com.app.pinealgland.event.GotoNewGroupEvent;
import com.app.pinealgland.global.Account.Account;
import com.base.pinealgland.ui.OnDismissListener;

import org.greenrobot.eventbus.EventBus;

/**
 * 进群提示弹窗
 */
public class GroupDialogFragment extends DialogFragment {

    private static final String TAG = "GroupDialogFragment";

    @BindView(R.id.tv_group_tip)
    TextView tvGroupTip;
    private OnDismissListener dismissListener;

    Unbinder unbinder;

    /**
     * No arguments; the text is built from the account when the view is created.
     */
    public static GroupDialogFragment newInstance() {
        return new GroupDialogFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Requested before the dialog's content is set, so the dialog has no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View v = inflater.inflate(R.layout.fragment_group_dialog, container, false);
        unbinder = ButterKnife.bind(this, v);
        // The group_tip string must hold a format placeholder for the username, or it is shown
        // without the name.
        tvGroupTip.setText(String.format(getResources().getString(R.string.group_tip), Account.getInstance().getUsername()));
        return v;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Runs on every view destruction, so it fires for both buttons and for any other way the
        // dialog is dismissed.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
        super.onDestroyView();
    }

    @OnClick({R.id.iv_close, R.id.tv_enter_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_enter_group:
                // Posted before dismissing; only subscribers registered on the default bus receive
                // it.
                EventBus.getDefault().post(new GotoNewGroupEvent());
                dismiss();
                break;
        }
    }


    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }
}
