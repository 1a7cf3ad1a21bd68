/*
 * Dialog shown for a stopped listener or package. It lets the user close it, open the share screen
 * for the target anyway, or ask the presenter to send a start reminder. The target id and type
 * travel in the fragment arguments and are read back in onCreateView. The presenter answers
 * through the DispatchStopView callbacks, which re-enable the remind button; the success callback
 * also replaces this dialog with a success dialog.
 */
package com.app.pinealgland.ui.dispatch;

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
import com.app.pinealgland.data.entity.PineConeShopBean;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.presenter.DispatchStopPresenter;
import com.app.pinealgland.ui.dispatch.view.DispatchStopView;
import com.app.pinealgland.ui.mine.listenerSettings.activity.SellShareActivity;
import com.base.pinealgland.util.toast.ToastHelper;

import javax.inject.Inject;

public class DispatchStopDialogFragment extends DialogFragment implements DispatchStopView {

    /**
     * Values for the type argument. Any type other than TYPE_LISTENER is treated as a package when
     * opening the share screen.
     */
    public static final String TYPE_LISTENER = "1";
    public static final String TYPE_PACKAGE = "2";
    public static final String ID = "";
    public static final String TYPE = "type";
    @BindView(R.id.tv_remind_start_dispatch)
    TextView tvRemind;
    private Unbinder unbinder;
    private String targetId;
    private String type;
    private PineConeShopBean.SingleListenerBean singleListener;
    private PineConeShopBean.PackageBean packageBean;
    @Inject
    DispatchStopPresenter presenter;

    /**
     * Packing the values into arguments, rather than fields, lets the framework restore them when
     * it re-creates the fragment.
     */
    public static DispatchStopDialogFragment newInstance(String targetId, String type) {
        Bundle args = new Bundle();
        args.putString(ID, targetId);
        args.putString(TYPE, type);
        DispatchStopDialogFragment fragment = new DispatchStopDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets the layout's own shape show instead of the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View view = inflater.inflate(R.layout.fragment_dispatch_stop_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The host activity must be an RBaseActivity; any other host fails at the cast in
        // injectDependencies.
        injectDependencies();
        readArguments();
        return view;
    }

    private void injectDependencies() {
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    private void readArguments() {
        targetId = getArguments().getString(ID);
        type = getArguments().getString(TYPE);
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Detaching keeps a late presenter response from calling back into a view that is gone.
        presenter.onDetachView();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_stop_share, R.id.tv_continue_share, R.id.tv_remind_start_dispatch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_stop_share:
                dismiss();
                break;
            case R.id.tv_continue_share:
                if (type.equals(TYPE_LISTENER)) {
                    startActivity(SellShareActivity.getListenerIntent(getContext(), targetId));
                    dismiss();
                } else {
                    startActivity(SellShareActivity.getPackageIntent(getContext(), targetId));
                    dismiss();
                }
                break;
            case R.id.tv_remind_start_dispatch:
                // Disabled until the presenter answers through showToast or showSuccessDialog, so
                // repeated taps send only one reminder request.
                tvRemind.setClickable(false);
                presenter.remindStartDispatch(targetId, type);
                break;
        }
    }

    @Override
    public void showToast(String message) {
        tvRemind.setClickable(true);
        ToastHelper.show(message);
    }

    @Override
    public void showSuccessDialog() {
        tvRemind.setClickable(true);
        // Shown through this fragment's manager before dismissing, so the success dialog replaces
        // this one on screen.
        RemindSuccessDialogFragment.newInstance().show(getFragmentManager(), RemindSuccessDialogFragment.class.getSimpleName());
        dismiss();
    }
}
