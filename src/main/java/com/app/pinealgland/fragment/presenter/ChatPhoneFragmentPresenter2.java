package com.app.pinealgland.fragment.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.mitarix.data.entity.ChatBean;
import com.app.pinealgland.AppApplication;
import com.app.pinealgland.data.entity.ChatOrderEntity;
import com.app.pinealgland.fragment.view.INewChatPhoneView;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.tools.web.SimpleWebActivity;
import com.base.pinealgland.network.HttpClient;
import com.base.pinealgland.network.HttpResponseHandler;
import com.base.pinealgland.network.NetworkBase;
import com.base.pinealgland.util.SystemUtil;
import com.base.pinealgland.util.toast.ToastHelper;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat call panel's logic: the call and video orders of the chat, and the call through the
 * private line (专线), which needs a bound phone.
 */
public class ChatPhoneFragmentPresenter2 {
    private static final String SLINE_HINT = "使用专线的过程中对方不会看到您的手机号码且无需接听费用";

    private final Context context;
    private final INewChatPhoneView view;
    private ChatBean chatBean = new ChatBean();

    public ChatPhoneFragmentPresenter2(Context context, INewChatPhoneView view) {
        this.context = context;
        this.view = view;
    }

    public void setChatBean(ChatBean chatBean) {
        this.chatBean = chatBean;
    }

    public ChatOrderEntity getCallOrder() {
        return chatBean.getOrder().getCallOrder();
    }

    public ChatOrderEntity getVideoOrder() {
        return chatBean.getOrder().getVideoOrder();
    }

    public String getSLineHint() {
        return SLINE_HINT;
    }

    /**
     * A line was picked: with a bound phone the dial is confirmed, otherwise the phone is bound
     * first (the bind page reports back with H5_BIND_PHONE).
     */
    public void checkBindPhone() {
        if (TextUtils.isEmpty(Account.getInstance().getMobile())) {
            view.gotoKefu(SimpleWebActivity.getStartIntent(context, NetworkBase.getDOMAIN() + "html/bindphone/phone2.html?uid="
                    + Account.getInstance().getUid() + "&token=" + SystemUtil.getToken(AppApplication.getAppContext())));
        } else {
            view.showSlSelecterConfirm();
        }
    }

    /**
     * Asks the server to connect the call order through the private line of orderType (6 line
     * one, 11 line two).
     */
    public void callSLine(int orderType) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", Account.getInstance().getUid());
        params.put("orderId", getCallOrder().getId());
        params.put("orderType", String.valueOf(orderType));
        new HttpClient().postAsync("app/order/sLineCall", params, new HttpResponseHandler() {
            @Override
            protected void onSuccess(JSONObject jo) {
                ToastHelper.show("专线呼叫中，请留意来电");
            }

            @Override
            protected void onFailure(Throwable throwable, String error_no, String error_msg) {
                ToastHelper.show(TextUtils.isEmpty(error_msg) ? "呼叫失败，请重试" : error_msg);
            }
        });
    }
}
