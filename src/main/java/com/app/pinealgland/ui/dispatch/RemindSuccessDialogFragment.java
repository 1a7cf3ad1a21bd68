/*
 * Shows a small confirmation dialog with no title bar over a transparent window background, with
 * content inflated from its own layout. ButterKnife binds the confirm button in onCreateView, and
 * onDestroyView releases that binding before the superclass tears the view down. Tapping confirm
 * dismisses the dialog.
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

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;

public class RemindSuccessDialogFragment extends DialogFragment {

    private Unbinder unbinder;

    public static RemindSuccessDialogFragment newInstance() {
        RemindSuccessDialogFragment fragment = new RemindSuccessDialogFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this happens before
        // inflation; getDialog() is relied on being non-null here.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        View rootView = inflater.inflate(R.layout.fragment_remind_success_dialog, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Guards against onDestroyView running when onCreateView never bound anything.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        dismiss();
    }
}
