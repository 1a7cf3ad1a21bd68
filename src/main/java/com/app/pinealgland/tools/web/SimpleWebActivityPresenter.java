/*
 * Each public method is a thin step from a web page's request to the app. Navigation methods build
 * an Intent or call ActivityIntentHelper, and share and pay hand off to ShareHelper and
 * AplipayHelper. The account, picture and chat methods forward to the IWorkerService given to
 * setWorkerService, and while none is set they do nothing. A RemoteException from those calls
 * becomes a toast with its message, except in sendProtocol and sendSuit, which pass it on to their
 * caller. The activity field is the screen this presenter serves; its launch extras supply the
 * order id for postShareOrder.
 */
package com.app.pinealgland.tools.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;
import android.text.TextUtils;

import com.app.pinealgland.AppApplication;
import com.app.pinealgland.activity.VoiceDetailActivity;
import com.app.pinealgland.alipay.AplipayHelper;
import com.app.pinealgland.alipay.Result;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.logic.ActivityIntentHelper;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.topic.view.ActivityAddTopic;
import com.app.pinealgland.utils.ShareHelper;
import com.base.pinealgland.entity.IWorkerService;
import com.base.pinealgland.util.toast.ToastHelper;
import com.umeng.socialize.UMShareListener;

import java.util.HashMap;
import java.util.Map;


/**
 * Carries out what the web pages of {@link SimpleWebActivity} ask for: opening the app's screens,
 * sharing, paying, saving a picture, and the account and chat requests that go through the
 * message service (IWorkerService).
 */
public class SimpleWebActivityPresenter extends BasePresenter<SimpleWebActivityView> {

    /** payWay of a WeChat payment; every other payWay pays with Alipay. */
    private static final String PAY_WAY_WECHAT = "2";

    /**
     * Only postShareOrder reads this field. gotoPay, gotoArticleContent and several other methods
     * take an activity parameter that shadows it.
     */
    private final SimpleWebActivity activity;
    /**
     * Null until setWorkerService is called; every use checks it first.
     */
    private IWorkerService workerService;

    public SimpleWebActivityPresenter(SimpleWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachView(SimpleWebActivityView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void setWorkerService(IWorkerService workerService) {
        this.workerService = workerService;
    }

    public boolean isListener() {
        // Reads the Account singleton on each call, so the answer follows the current login.
        return Account.getInstance().isListener();
    }

    /** Has the message service download the picture. */
    public void savePic(String picUrl) {
        if (workerService != null) {
            try {
                // A failed remote call is shown as a toast rather than thrown to the page.
                workerService.savePic(picUrl);
            } catch (RemoteException e) {
                ToastHelper.show(e.getMessage());
            }
        }
    }

    /** Pays the page's order: Alipay through the Alipay SDK (a payment counts only with status 9000). */
    public void gotoPay(Activity activity, String outTradeNo, String subject, String money, String guobi, String state,
                        String payType, String uid, String payWay) {
        // Checked before the Alipay SDK is touched: a WeChat payWay only shows a toast and no
        // payment starts.
        if (PAY_WAY_WECHAT.equals(payWay)) {
            ToastHelper.show("暂不支持微信支付");
            return;
        }
        // subject is passed twice to pay2. The activity parameter, not the screen field, hosts the
        // payment.
        new AplipayHelper(activity, new AplipayHelper.AplipayListener() {
            @Override
            public void onSuccess() {
                ToastHelper.show("支付成功");
            }

            @Override
            public void onError(Result result) {
                // A blank memo in the SDK result falls back to a generic not-completed message.
                ToastHelper.show(TextUtils.isEmpty(result.getMemo()) ? "支付未完成" : result.getMemo());
            }
        }).pay2(outTradeNo, money, subject, subject, activity);
    }

    /** The phone was bound to another account: the app starts again with that account. */
    public void changeAccount() {
        AppApplication.handleUncaughtException();
    }

    public void changeAccount(String uid, String phoneNumber) {
        if (workerService != null) {
            try {
                workerService.changeAccount(uid, phoneNumber);
            } catch (RemoteException e) {
                ToastHelper.show(e.getMessage());
            }
        }
    }

    public void changeEmail(String email) {
        if (workerService != null) {
            try {
                workerService.setEmail(email);
            } catch (RemoteException e) {
                ToastHelper.show(e.getMessage());
            }
        }
    }

    /** Reports the share of the order this page shows. */
    public void postShareOrder() {
        // Needs both the service and launch extras. Without extras nothing is sent; with extras
        // but no orderId, the map carries a null id.
        if (workerService == null || activity.getIntent().getExtras() == null) {
            return;
        }
        Map<String, String> message = new HashMap<>();
        message.put("orderId", activity.getIntent().getExtras().getString("orderId"));
        try {
            workerService.postShareOrder(message);
        } catch (RemoteException e) {
            ToastHelper.show(e.getMessage());
        }
    }

    /** Sends an agreement into the chat with the user. */
    public void sendProtocol(String uid, String userName, String desc, String orderId) throws RemoteException {
        if (workerService != null) {
            // Any RemoteException propagates to the caller instead of becoming a toast.
            workerService.sendProtoco(userName, desc, orderId);
        }
    }

    /** Recommends a package in the chat with the user. */
    public void sendSuit(String uid, String userName, String orderId, String desc) throws RemoteException {
        if (workerService != null) {
            workerService.sendSuit(uid, userName, orderId, desc);
        }
    }

    public void gotoChatActivity(Context context, String userId, String username, String image) {
        ActivityIntentHelper.toChatActivity(context, userId, username);
    }

    public void gotoNewAddTopicActivity(Context context) {
        context.startActivity(ActivityAddTopic.getStartIntent(context, "1"));
    }

    public void gotoTopicContent(Context context, String url) {
        // Opens the link in a new plain web screen stacked on this one; gotoDemandContent does the
        // same.
        context.startActivity(SimpleWebActivity.getStartIntent(context, url));
    }

    public void gotoArticleContent(Activity activity, String id) {
        ActivityIntentHelper.toLongStoryActivity(activity, id);
    }

    public void gotoPromoList(Activity activity) {
        ActivityIntentHelper.toCoupon1Activity(activity);
    }

    public void gotoAudio(Context context, String audioId) {
        // The audio id travels as the "id" extra of the VoiceDetailActivity intent.
        context.startActivity(new Intent(context, VoiceDetailActivity.class).putExtra("id", audioId));
    }

    public void gotoDemandContent(Context context, String url) {
        context.startActivity(SimpleWebActivity.getStartIntent(context, url));
    }

    /** Shares the page's link; shareType "circle" shares straight to the WeChat moments. */
    public void onlyShare(Activity activity, String title, String content, String image, String type, String shareType, String url) {
        // Any shareType other than "circle", null included, opens the general share.
        if ("circle".equals(shareType)) {
            // The null is cast so the call resolves to the shareCircle overload that takes a
            // UMShareListener.
            ShareHelper.getInstance().shareCircle(activity, title, content, image, url, (UMShareListener) null);
        } else {
            // share takes image before content, the reverse of shareCircle above.
            ShareHelper.getInstance().share(activity, title, image, content, url);
        }
    }

    public void gotoLiveApply(Activity activity, String applyId) {
        ActivityIntentHelper.toAppLiveActivity(activity, applyId);
    }

    public void gotoGroupApply(Activity activity, String groupId) {
        ActivityIntentHelper.toNewBuildGroupActivity(activity, groupId);
    }
}
