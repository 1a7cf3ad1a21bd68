/*
 * A chat panel that shows call and video order controls as PhoneView children and drives the
 * line-selection calling flow through dialogs. The ChatBean is the shared state: updateData hands
 * it to the presenter and rebuilds the PhoneViews, and UpdateChatBeanEvent replaces it and
 * triggers the same rebuild. The fragment listens on the default EventBus between onCreateView and
 * onDestroyView for voice, timer, order and dialog events. The flow runs from the selector dialog
 * to a line choice with a phone-binding check. It ends in a confirm dialog whose button starts the
 * presenter call and a ten-second lockout.
 */
package com.app.pinealgland.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.pinealgland.R;
import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.event.GotoCallEvent;
import com.app.pinealgland.event.GotoIntroduceEvent;
import com.app.pinealgland.event.ShowCallSelectEvent;
import com.app.pinealgland.event.ShowLineHintEvent;
import com.app.pinealgland.event.UpdateChatBeanEvent;
import com.app.pinealgland.fragment.presenter.ChatPhoneFragmentPresenter2;
import com.app.pinealgland.fragment.view.INewChatPhoneView;
import com.app.pinealgland.ui.songYu.chat.view.SingleChatAcitity;
import com.app.pinealgland.utils.BinGoUtils;
import com.app.pinealgland.view.PhoneView;
import com.base.pinealgland.eventbus.event.BusEvent;
import com.base.pinealgland.ui.DialogBuilder;
import com.base.pinealgland.ui.DialogCallBack;
import com.base.pinealgland.util.toast.ToastHelper;
import com.mitarix.call.event.ChangeVoiceEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("ValidFragment")
public class NewChatPhoneFragment2 extends BaseFragment implements View.OnClickListener,
        INewChatPhoneView {
    /**
     * Action strings matched in onEvent to enable or disable the call view's phone button.
     */
    public static final String ORDER_SELLER_CALL_BUTTON_DOWN = "order_seller_call_button_down";
    public static final String ORDER_SELLER_CALL_BUTTON_UP = "order_seller_call_button_up";
    private static final String TAG = "NewChatPhoneFragment2";
    ChatPhoneFragmentPresenter2 presenter;
    SingleChatAcitity chatActivity;
    /**
     * Overwritten from the arguments in onCreate and again in onActivityCreated.
     */
    String uid = "";
    private TextView callButton;
    private AlertDialog callDialog;
    private AlertDialog confirmDialog;
    private int orderType;
    private CountDownTimer countDownTimer;
    /**
     * Number shown on the confirm button during the lockout, decremented on each tick.
     */
    private int countdown;
    /**
     * Last voice mode received; reapplied to each newly built call view, so a rebuild keeps the
     * mode.
     */
    private int voiceState = 0;
    private LinearLayout container;
    private PhoneView callPhoneView, videoPhoneView;
    /**
     * Default bean until setChatBean or an UpdateChatBeanEvent replaces it.
     */
    private ChatBean chatBean = new ChatBean();

    public static NewChatPhoneFragment2 newInstance(String uid) {
        Bundle arguments = new Bundle();
        arguments.putString("uid", uid);
        NewChatPhoneFragment2 fragment = new NewChatPhoneFragment2();
        fragment.setArguments(arguments);
        return fragment;
    }

    public static NewChatPhoneFragment2 build(Bundle arguments) {
        // Only the uid is carried over; any other keys in the given bundle are dropped.
        return newInstance(arguments.getString("uid"));
    }

    public void setChatBean(ChatBean chatBean) {
        this.chatBean = chatBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments with a uid, as newInstance supplies; without arguments getArguments
        // returns null and this throws.
        uid = getArguments().getString("uid");
        // Resets a static flag shared by every PhoneView each time this fragment is created.
        PhoneView.showDialog = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        uid = getArguments().getString("uid");
        // The host must be SingleChatAcitity, otherwise the cast throws; the gift and order-end
        // callbacks go through it.
        chatActivity = (SingleChatAcitity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.viewcontainer, container, false);
        this.container = (LinearLayout) view.findViewById(R.id.ll_container);
        // Paired with the unregister in onDestroyView, so events arrive only while the view exists
        // and a recreated view registers again.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running lockout so its callbacks no longer touch the button.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }


    /**
     * Creates the presenter once and pushes the current bean every time. Panels are rebuilt only
     * once the container exists; an earlier call just updates the presenter, and onViewCreated
     * builds later.
     */
    public void updateData() {
        if (presenter == null)
            presenter = new ChatPhoneFragmentPresenter2(getActivity(), this);
        presenter.setChatBean(chatBean);
        if (container != null)
            addPhoneViews();
    }

    private void addPhoneViews() {
        // Fields are cleared first, so a branch that builds one view leaves the other null and the
        // null-checking handlers skip it.
        container.removeAllViews();
        callPhoneView = null;
        videoPhoneView = null;
        // With both orders present, each view gets height 0 and weight 1, so the two split the
        // container evenly, call above video.
        if (!chatBean.getOrder().getVideoOrder().isEmptyOrder() && !chatBean.getOrder().getCallOrder().isEmptyOrder()) {
            PhoneView callPhoneView = new PhoneView(getContext(), R.layout.fragment_chat_phone2);
            PhoneView videoPhoneView = new PhoneView(getContext(), R.layout.fragment_chat_video2);
            this.callPhoneView = callPhoneView;
            callPhoneView.initOrder(chatBean, chatBean.getOrder().getCallOrder());
            callPhoneView.updateVoiceState(voiceState);
            this.videoPhoneView = videoPhoneView;
            videoPhoneView.initOrder(chatBean, chatBean.getOrder().getVideoOrder());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            lp.weight = 1;
            container.addView(callPhoneView, lp);
            container.addView(videoPhoneView, lp);
        } else if (!chatBean.getOrder().getVideoOrder().isEmptyOrder()) {
            PhoneView videoPhoneView = new PhoneView(getContext());
            this.videoPhoneView = videoPhoneView;
            this.videoPhoneView.initOrder(chatBean, chatBean.getOrder().getVideoOrder());
            container.addView(videoPhoneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            // a call order brings the invite row (fragment_chat_phone2) above the panel
            PhoneView callPhoneView = new PhoneView(getContext(), chatBean.hasCallOrder() ? R.layout.fragment_chat_phone2 : 0);
            // Reached whenever the video order is empty, including when the call order is empty
            // too.
            this.callPhoneView = callPhoneView;
            this.callPhoneView.initOrder(chatBean, chatBean.getOrder().getCallOrder());
            this.callPhoneView.updateVoiceState(voiceState);
            container.addView(callPhoneView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void gotoKefu(Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public void gotoCall(Intent intent) {
        getActivity().startActivity(intent);
    }

    @Override
    public void gotoGiveGiftBag() {
        chatActivity.toGiveGiftBag();
    }

    @Override
    public void setTime(String formatTime) {
    }

    @Override
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void setPhoneImage(int resId) {
    }

    @Override
    public void setPrompt(String prompt) {
    }

    @Override
    public void setTvCallVisibility(int visibility) {
    }

    @Override
    public void onClick(View v) {
        // Receives clicks only from views inside the selector and confirm dialogs, which register
        // this fragment as their listener.
        switch (v.getId()) {
            case R.id.iv_cancel:
                if (confirmDialog != null && confirmDialog.isShowing())
                    confirmDialog.dismiss();
                break;
            case R.id.iv_confirm:
                if (confirmDialog != null && confirmDialog.isShowing())
                    confirmDialog.dismiss();
                // Uses the line type stored when a selector option was clicked, then locks the
                // call button for ten seconds.
                presenter.callSLine(orderType);
                startCountdown();
                break;
            case R.id.btn_sline_explain:
                // 使用专线说明
                EventBus.getDefault().post(new GotoIntroduceEvent());
                break;

            case R.id.iv_general:
                BinGoUtils.getInstances().track("IM聊天", "通话服务_松果专线_专线一");
                // Stores the choice for the later confirm click, then asks the presenter to check
                // phone binding.
                orderType = 6;
                presenter.checkBindPhone();
                callDialog.dismiss();
                break;
            case R.id.iv_superior:
                BinGoUtils.getInstances().track("IM聊天", "通话服务_松果专线_专线二");
                // Same as the other option with a different line type, but the selector stays open
                // here; showSlSelecterConfirm dismisses it if it is still showing.
                orderType = 11;
                presenter.checkBindPhone();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showLineGuideDialog(final ShowLineHintEvent event) {
        // Confirm reopens the line selector with the presenter's hint; cancel starts a plain call
        // for the current call order with the event's voice mode.
        DialogCallBack back = new DialogCallBack() {
            @Override
            public void onConfirm(String edittext) {
                super.onConfirm(edittext);
                callSlSelecter(presenter.getSLineHint());
            }

            @Override
            public void onCancel() {
                super.onCancel();
                EventBus.getDefault().post(new GotoCallEvent(chatBean.getOrder().getCallOrder().getId(), event.getVoiceMode()));
            }
        };

        DialogBuilder.createTwoButtonDialog(getActivity(), "温馨提示", presenter.getSLineHint(),
                "直接通话", "使用专线", back).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeVoice(ChangeVoiceEvent event) {
        if (callPhoneView != null) {
            // Stored only while a call view exists; with no call view the mode is dropped and is
            // not reapplied on the next rebuild.
            voiceState = event.getVoiceMode();
            callPhoneView.updateVoiceState(event.getVoiceMode());
        }
    }

    private void startCountdown() {
        // Cancelling first makes repeated confirms restart the lockout instead of running two
        // timers.
        if (countDownTimer != null)
            countDownTimer.cancel();
        // Needs callButton, which exists only after showSlSelecterConfirm has built the confirm
        // dialog.
        callButton.setEnabled(false);
        countdown = 10;
        // Ten seconds with one-second ticks. countdown is post-decremented, so the label reads 10
        // on the first tick and one less on each later tick.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // A failure while updating the label is printed and does not stop the timer.
                try {
                    callButton.setEnabled(false);
                    callButton.setText("拨打(" + (countdown--) + ")");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                callButton.setText("拨打");
                callButton.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public void showSlSelecterConfirm() {
        // Closing the selector first leaves only the confirm dialog on screen.
        if (callDialog != null && callDialog.isShowing())
            callDialog.dismiss();

        // A new dialog and button are built on each call, and the timer reads the callButton field
        // at each tick, so it always drives the latest dialog.
        confirmDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_call_confirm, null);
        view.findViewById(R.id.iv_cancel).setOnClickListener(this);
        callButton = (TextView) view.findViewById(R.id.iv_confirm);
        callButton.setOnClickListener(this);
        confirmDialog.setView(view, 0, 0, 0, 0);
        confirmDialog.show();

    }

    @Override
    public void setPrivacyTipVisibility(int visibility) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showCallSelecter(ShowCallSelectEvent event) {
        // Uses a fixed hint instead of the presenter's hint, which the other entry points use.
        callSlSelecter("使用专线的过程中对方不会看到您的手机号码且无需接听费用");
    }

    public void callSlSelecter(String message) {
        // Orders with an invite list only get a toast and no dialog.
        if (chatBean.getOrder().hasInviteList()) {
            ToastHelper.show("团体咨询不支持松果专线");
        } else {
            BinGoUtils.getInstances().track("IM聊天", "通话服务_松果专线");
            // Each call builds a fresh selector and replaces the callDialog reference.
            callDialog = new AlertDialog.Builder(getActivity(), R.style.DialogStyle).create();
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_select_slcall, null);
            ((TextView) view.findViewById(R.id.tv_hint)).setText(message);
            view.findViewById(R.id.iv_general).setOnClickListener(this);
            view.findViewById(R.id.iv_superior).setOnClickListener(this);
            view.findViewById(R.id.btn_sline_explain).setOnClickListener(this);
            callDialog.setView(view, 0, 0, 0, 0);
            callDialog.show();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateChatInfo(UpdateChatBeanEvent event) {
        // Replaces the bean outright; updateData then reapplies it to the presenter and rebuilds
        // the views.
        chatBean = event.chatBean;
        updateData();
    }

    /**
     * Time updates animate only the views belonging to this chat's uid. Order updates are matched
     * against presenter.getCallOrder() first, then presenter.getVideoOrder().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BusEvent.UpdateTimeAction action) {
        Log.i(TAG, "onEvent() called with: action = [" + action + "]");
        if ("ACTION_CALL_UPDATETIME".equals(action.getAction())) {
            Log.i(TAG, "onEvent: v1");
            if (uid.equals(action.getUid())) {
                Log.i(TAG, "onEvent: v2");
                if (callPhoneView != null) {

                    callPhoneView.startAnimator();
                }
                if (videoPhoneView != null) {
                    Log.i(TAG, "onEvent: v3");
                    videoPhoneView.startAnimator();
                }
            }
        } else if ("ACTION_CALL_UPDATEORDER".equals(action.getAction())) {
            // An order id that matches neither order is ignored.
            if (action.getOrderId().equals(presenter.getCallOrder().getId())) {
                //订单结束回调
                chatActivity.endOrderCallBack(presenter.getCallOrder());
            } else if (action.getOrderId().equals(presenter.getVideoOrder().getId())) {
                //订单结束回调
                chatActivity.endOrderCallBack(presenter.getVideoOrder());
            }
        } else if ("ACTION_SHOW_DIALOG".equals(action.getAction())) {
            // Opens the selector only when isSLine is "1" and isAppointment is "0"; a null flag
            // fails the string check.
            if ("1".equals(presenter.getCallOrder().getIsSLine()) && "0".equals(presenter.getCallOrder().getIsAppointment())) {
                callSlSelecter(presenter.getSLineHint());
            }
        } else if ("H5_BIND_PHONE".equals(action.getAction())) {
            // Goes straight to the confirm dialog, skipping the selector.
            showSlSelecterConfirm();
        } else if (ORDER_SELLER_CALL_BUTTON_DOWN.equals(action.getAction())) {
            // Seller button events touch only the call view, so a video-only layout ignores them.
            if (callPhoneView != null)
                callPhoneView.setEnablePhoneBtn(true);
        } else if (ORDER_SELLER_CALL_BUTTON_UP.equals(action.getAction())) {
            if (callPhoneView != null)
                callPhoneView.setEnablePhoneBtn(false);
        }
    }
}
