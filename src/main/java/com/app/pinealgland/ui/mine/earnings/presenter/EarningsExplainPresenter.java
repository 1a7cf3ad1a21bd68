/*
 * Loads a month's breakdown page by page and keeps the latest good reply in current, whose earlier
 * and later month times drive the two month-step methods. The page counter is shared state: a
 * first-page load resets it, a further load advances it, and a failed further load rolls it back.
 * Which view method gets the bean depends on whose earnings were asked for and on the account's
 * store flag.
 */
package com.app.pinealgland.ui.mine.earnings.presenter;

import android.text.TextUtils;

import com.app.mitarix.data.entity.EarningsExplainBean;
import com.app.pinealgland.data.DataManager;
import com.app.pinealgland.global.Account.Account;
import com.app.pinealgland.ui.base.core.BasePresenter;
import com.app.pinealgland.ui.mine.earnings.view.EarningsExplainView;
import com.base.pinealgland.util.toast.ToastHelper;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads a month's earnings breakdown. time is epoch seconds of the month; page 1 replaces the
 * shown rows, a later page appends to them.
 */
public class EarningsExplainPresenter extends BasePresenter<EarningsExplainView> {

    private final DataManager dataManager;
    /**
     * Replaced by every successful reply, including further pages; null until the first one, which
     * makes both month-step methods toast instead of loading.
     */
    private EarningsExplainBean current;
    private int page = 1;

    @Inject
    public EarningsExplainPresenter(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    @Override
    public void onAttachView(EarningsExplainView mvpView) {
    }

    @Override
    public void onDetachView() {
    }

    public void loadEarnings(String time, String uid, int page) {
        // A further page is the next one after those already loaded for the same month.
        this.page = page == 1 ? 1 : this.page + 1;
        // Example: page 1 followed by two load-mores sends 1, 2, then 3. The passed page only
        // matters as 1 or not 1, so passing 5 right after a page 1 still sends 2.
        final int next = this.page;
        // Fixed per request and handed to the view, so even a late reply is applied in its own
        // append or replace mode.
        final boolean use = next > 1;
        Map<String, String> params = new HashMap<>();
        // An empty or null uid means the signed-in account.
        params.put("uid", TextUtils.isEmpty(uid) ? Account.getInstance().getUid() : uid);
        params.put("time", time);
        params.put("page", String.valueOf(next));
        addToSubscriptions(dataManager.reply("app/property/earningsExplain", params).subscribe(reply -> {
            if (!isViewAttached()) return;
            if (reply.optInt("code") != 0) {
                ToastHelper.show(reply.optString("msg"));
                return;
            }
            EarningsExplainBean bean = new EarningsExplainBean().parse(reply.optJSONObject("data"));
            bean.setCurrentTime(time);
            current = bean;
            // A uid that belongs to another user takes precedence over the store check; for the
            // account's own earnings, the store flag chooses between the total and net views.
            if (!TextUtils.isEmpty(uid) && !uid.equals(Account.getInstance().getUid())) {
                getMvpView().showEarnings(bean, use);
            } else if (Account.getInstance().getStoreInfoBean().isStoreAllowed()) {
                getMvpView().showTotalEarnings(bean, use);
            } else {
                getMvpView().showNetEarnings(bean, use);
            }
        }, throwable -> {
            // A failed further page is given back, so the next load-more asks for it again.
            if (use && this.page == next) this.page = next - 1;
            // The rollback runs whether or not the view is attached. Example: request 3 fails
            // while page is still 3, so page goes back to 2 and the next load-more asks for 3
            // again; if a page 1 reload has since set page to 1, it stays 1.
            if (isViewAttached()) ToastHelper.show("网络错误");
        }));
    }

    public void loadPreviousMonth(String uid) {
        // An empty lastTime means the reply named no earlier month, so this toasts instead of
        // loading.
        if (current == null || TextUtils.isEmpty(current.getLastTime())) {
            ToastHelper.show("没有更早的记录了");
            return;
        }
        // A month step always loads page 1, so the counter resets and the view replaces its rows.
        loadEarnings(current.getLastTime(), uid, 1);
    }

    public void loadNextMonth(String uid) {
        if (current == null || TextUtils.isEmpty(current.getNextTime())) {
            ToastHelper.show("已经是最新的月份了");
            return;
        }
        loadEarnings(current.getNextTime(), uid, 1);
    }
}
