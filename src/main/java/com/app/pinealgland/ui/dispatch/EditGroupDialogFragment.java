/*
 * Dialog that edits a group's name and introduction. onCreateView binds the views, injects the
 * presenter and fills both fields from the fragment arguments, shortened to 20 and 100 characters.
 * Confirm sends both texts to the presenter only when neither field is empty. On success an
 * EditGroupEvent with the new values and the list position is posted on the default EventBus. An
 * optional dismiss listener is told when the view is destroyed.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.EditGroupEvent;
import com.app.pinealgland.ui.base.core.RBaseActivity;
import com.app.pinealgland.ui.dispatch.presenter.EditGroupPresenter;
import com.app.pinealgland.ui.dispatch.view.EditGroupView;
import com.base.pinealgland.ui.OnDismissListener;
import com.base.pinealgland.util.toast.ToastHelper;
import com.jakewharton.rxbinding.widget.RxTextView;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditGroupDialogFragment extends DialogFragment implements EditGroupView {

    private Unbinder unbinder;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name_length)
    TextView tvNameLength;
    @BindView(R.id.et_introduce)
    EditText etIntroduce;
    @BindView(R.id.tv_introduce_length)
    TextView tvIntroduceLength;
    @BindView(com.michael.xx.msg_call.R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * These start from the arguments and are overwritten with the typed text on confirm, so the
     * event posted on success carries what the user saved.
     */
    private String groupId;
    private String groupName;
    private String groupIntroduce;

    @Inject
    EditGroupPresenter presenter;
    private OnDismissListener dismissListener;
    /**
     * List position of the group; it is only passed back in the EditGroupEvent so the receiver can
     * find the row.
     */
    private int position;

    public static EditGroupDialogFragment newInstance(String groupId, String groupName,
                                                      String groupIntroduce, int position) {
        Bundle args = new Bundle();
        args.putString("groupId", groupId);
        args.putString("groupName", groupName);
        args.putString("groupIntroduce", groupIntroduce);
        args.putInt("position", position);
        EditGroupDialogFragment fragment = new EditGroupDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_edit_group_dialog, container, false);
        unbinder = ButterKnife.bind(this, view);
        injectDependencies();
        initViews();
        return view;
    }

    @OnClick({R.id.iv_close, com.michael.xx.msg_call.R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case com.michael.xx.msg_call.R.id.tv_confirm:
                // Both fields must hold at least one character; spaces count, since the length is
                // checked without trimming.
                if (etName.getText().length() == 0 || etIntroduce.getText().length() == 0) {
                    ToastHelper.show(getContext().getString(R.string.submit_group_edit_error_tip));
                } else {
                    // Confirm stays disabled until the presenter answers through onSaveSuccess or
                    // showToast, so one tap sends one edit request.
                    tvConfirm.setClickable(false);
                    groupName = etName.getText().toString();
                    groupIntroduce = etIntroduce.getText().toString();
                    presenter.editGroup(groupId, groupName, groupIntroduce);
                }
                break;
        }
    }

    @Override
    public void onSaveSuccess() {
        tvConfirm.setClickable(true);
        // Posted before dismiss, so subscribers get the new name and introduction along with the
        // position they came from.
        EventBus.getDefault().post(new EditGroupEvent(groupId, groupName, groupIntroduce, position));
        dismiss();
    }

    @Override
    public void showToast(String message) {
        tvConfirm.setClickable(true);
        ToastHelper.show(message);
    }

    private void injectDependencies() {
        ((RBaseActivity) getActivity()).getActivityComponent().inject(this);
        presenter.attachView(this);
    }

    private void initViews() {
        groupId = getArguments().getString("groupId");
        groupName = getArguments().getString("groupName");
        groupIntroduce = getArguments().getString("groupIntroduce");
        position = getArguments().getInt("position");
        // Shortens overlong values before display. For example, a 25-character name keeps its
        // first 20 characters, and a 130-character introduction keeps 100.
        if (groupName.length() > 20) {
            groupName = groupName.substring(0, 20);
        }
        if (groupIntroduce.length() > 100) {
            groupIntroduce = groupIntroduce.substring(0, 100);
        }
        etName.setText(groupName);
        // Puts the cursor after the last character of the name.
        etName.setSelection(groupName.length());
        etIntroduce.setText(groupIntroduce);
        // textChanges emits the current text as soon as it is subscribed, so both counters show
        // the starting lengths before any typing.
        RxTextView.textChanges(etName)
                .subscribe(charSequence -> {
                    String str = charSequence.toString();
                    tvNameLength.setText(getContext().getString(R.string.edit_name_length,
                            String.valueOf(str.length())));
                });
        RxTextView.textChanges(etIntroduce)
                .subscribe(charSequence -> {
                    String str = charSequence.toString();
                    tvIntroduceLength.setText(getContext().getString(R.string.edit_introduce_length,
                            String.valueOf(str.length())));
                });
    }

    /**
     * The listener is called from onDestroyView, so it runs whenever the view is torn down, not
     * only after confirm or close.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    @Override
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dismissListener != null) {
            // Runs after the views are unbound, so the listener must not rely on this dialog's
            // views.
            dismissListener.onDismiss();
        }
        presenter.onDetachView();
        super.onDestroyView();
    }
}
