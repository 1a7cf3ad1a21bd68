/*
 * A three-state invite row. In idle it shows the invite button, in edit a text box for an id, and
 * in name the invited user's name with an edit button. init2 picks the starting state from the
 * invite list and the invite-mode flag. Every state change goes through updateState, which swaps
 * the visible containers and widgets. onViewClicked either moves between states or posts on the
 * default EventBus: InviteToCallEvent with the typed text, or ClickPlaceOrderEvent when invite
 * mode is off.
 */
package com.app.pinealgland.fragment;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.pinealgland.R;
import com.app.pinealgland.data.entity.ChatOrderInfoEntity;
import com.app.pinealgland.event.InviteToCallEvent;
import com.base.pinealgland.ui.DialogBuilder;
import com.mitarix.call.event.ClickPlaceOrderEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InviteView extends FrameLayout {

    private static final String TAG = "InviteView";

    private static final int STATE_IDLE = 0;  // 还没有被邀请人
    private static final int STATE_EDIT = 1;  // 输入 人 id 邀请
    private static final int STATE_NAME = 2;  // 已经 邀请 了 ， 显示名字，支持编辑

    /**
     * Starts idle; only init2 and onViewClicked change it, and each change is followed by
     * updateState.
     */
    private int state = STATE_IDLE;
    /**
     * Set by init2; when false, the invite button posts an order event instead of entering edit
     * state.
     */
    private boolean inviteMode;

    @BindView(R.id.tv_invite_btn)
    TextView tvInviteBtn;
    @BindView(R.id.tv_whats_this)
    TextView tvWhatsThis;
    @BindView(R.id.ll_state_idle)
    LinearLayout llStateIdle;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(com.base.pinealgland.R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_edit_btn)
    TextView tvEditBtn;
    @BindView(R.id.ll_state_edit)
    LinearLayout llStateEdit;

    public InviteView(@NonNull Context context) {
        super(context);
        initView();
    }

    public InviteView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public InviteView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as root attaches the layout to this view and returns it, so binding
        // fills this view's own annotated fields.
        ButterKnife.bind(LayoutInflater.from(getContext()).inflate(R.layout.view_invite, this));
    }

    /**
     * Idle hides the whole edit container; edit and name share that container and differ only in
     * whether the text box or the name label shows, and in the button label.
     */
    private void updateState() {
        if (state == STATE_IDLE) {
            llStateIdle.setVisibility(VISIBLE);
            llStateEdit.setVisibility(GONE);
        } else {
            llStateIdle.setVisibility(GONE);
            llStateEdit.setVisibility(VISIBLE);
            if (state == STATE_EDIT) {
                tvName.setVisibility(GONE);
                etInput.setVisibility(VISIBLE);
                tvEditBtn.setText("确定");
            } else { // STATE_NAME
                tvName.setVisibility(VISIBLE);
                etInput.setVisibility(GONE);
                tvEditBtn.setText("编辑");
            }
        }
    }

    /**
     * Only the first user of a non-empty list is used: its uid prefills the text box so a later
     * edit starts from it, and its username fills the name label. A null or empty list resets to
     * idle.
     */
    public void init2(List<ChatOrderInfoEntity.SimpleUser> list, boolean inviteMode) {
        Log.i(TAG, "init() called with: invite_list = [" + list + "]");
        this.inviteMode = inviteMode;
        if (list != null && list.size() > 0) {
            state = STATE_NAME;
            ChatOrderInfoEntity.SimpleUser simpleUser = list.get(0);
            etInput.setText(simpleUser.uid);
            tvName.setText(simpleUser.username);
        } else {
            state = STATE_IDLE;
        }
        updateState();
    }

    @OnClick({R.id.tv_invite_btn, R.id.tv_whats_this, R.id.tv_edit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_invite_btn:
                // 点击 邀请请求  切换状态  根据状态 显示不同的样式
                if (inviteMode) {
                    state = STATE_EDIT;
                    updateState();
                } else {
                    EventBus.getDefault().post(new ClickPlaceOrderEvent());
                }
                break;
            case R.id.tv_whats_this:
                // 显示 提示 弹窗
                Dialog dialog = DialogBuilder.createDialog(getContext(), R.layout.dialog_group_service);
                // The confirm button inside the help dialog only dismisses it.
                dialog.findViewById(com.michael.xx.msg_call.R.id.tv_confirm).setOnClickListener(v -> dialog.dismiss());
                dialog.show();
                break;
            case R.id.tv_edit_btn:
                // 切换到编辑状态，或发送邀请
                if (state == STATE_NAME) {
                    state = STATE_EDIT;
                    updateState();
                } else {
                    // Any state other than name posts the current text as-is, even when empty, and
                    // leaves the state unchanged.
                    String s = etInput.getText().toString();
                    EventBus.getDefault().post(new InviteToCallEvent(s));
                }
                break;
        }
    }

    public interface Listener {
        void onAction();
    }


}
