/*
 * Validates the answer, shows loading and sends it through one of two DataManager calls. Both
 * reply paths lead to onResult, and both failure paths lead to onError. A zero code stores the
 * outcome in SharePref and calls onAnswered on the view; any other code shows the server's
 * message.
 */
package com.app.pinealgland.ui.songYu.systemNotice.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.songYu.systemNotice.view.RefundReasonView;
import com.base.pinealgland.util.file.SharePref;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Sends the answer to a refund request. The notice's row then shows it as passed (1) or refused
 * (-1), under the key the system notice list reads.
 */
public class RefundReasonActivityPresenter extends BasePresenter<RefundReasonView> {
    private final DataManager dataManager;

    @Inject
    public RefundReasonActivityPresenter(DataManager dataManager, Activity activity) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(RefundReasonView view) {
    }

    @Override
    public void onDetachView() {
    }

    public void answer(final boolean isAccept, String refundId, final String msgId, boolean isQuick, String reason) {
        // Accepting needs no reason. Refusing with an empty or null reason stops here, without
        // loading or a request.
        if (!isAccept && TextUtils.isEmpty(reason)) {
            ToastHelper.show("请填写拒绝退款的理由");
            return;
        }
        getMvpView().showLoading();
        // The quick path reads code and msg from a wrapper. The other path posts form fields and
        // reads them from a JSON reply, where a missing code becomes -1 and so counts as a
        // failure.
        if (isQuick) {
            addToSubscriptions(dataManager.quickRefund(refundId, isAccept, reason).subscribe(wrapper -> {
                onResult(wrapper.getCode(), wrapper.getMsg(), isAccept, msgId);
            }, this::onError));
        } else {
            Map<String, String> params = new HashMap<>();
            params.put("refundId", refundId);
            params.put("isAgree", isAccept ? "1" : "0");
            params.put("reason", reason);
            addToSubscriptions(dataManager.reply("app/newOrder/refundRespond", params).subscribe(json -> {
                onResult(json.optInt("code", -1), json.optString("msg"), isAccept, msgId);
            }, this::onError));
        }
    }

    private void onResult(int code, String msg, boolean isAccept, String msgId) {
        // A reply that arrives after the view detached is dropped entirely: the loading state is
        // not touched and no outcome or toast follows.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideLoading();
        if (code == 0) {
            // The key is the message id with "refund" appended, so id "88" gives "88refund".
            SharePref.getInstance().setInt(msgId + "refund", isAccept ? 1 : -1);
            getMvpView().onAnswered();
        } else {
            ToastHelper.show(msg);
        }
    }

    private void onError(Throwable throwable) {
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
        // Unlike onResult, the network-error toast shows even when the view has detached.
        ToastHelper.show("网络异常");
    }
}
