/*
 * Presenter for the "mine" screen view. Each public method starts one network request, mostly
 * through DataManager and once through HttpClient, and hands the result or failure to the attached
 * view. Rx requests are registered with addSubscription so the base presenter holds them. Several
 * methods pass their own arguments back to the view with the outcome, so the view can tell which
 * request finished.
 */
package com.app.mitarix.fragment.presenter

import android.content.Context
import com.app.pinealgland.data.DataManager
import com.app.pinealgland.fragment.view.MineFragmentView
import com.app.pinealgland.global.Account.Account
import com.base.pinealgland.network.HttpClient
import com.base.pinealgland.network.HttpResponseHandler
import com.base.pinealgland.network.HttpUrl
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.pinealgland.util.logDebug
import com.base.mitarix.util.logError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.base.mitarix.util.rx.subscribeNoDataNextAndError
import newUser.checkStatus.CheckStatusOuterClass
import org.json.JSONObject
import rx.functions.Action1
import javax.inject.Inject

class MineFragmentPresenter @Inject constructor(
        @field:Inject @JvmField var dataManager: DataManager
) : KtBasePresenter<MineFragmentView>() {

    /**
     * Uses explicit Action1 handlers rather than the subscribeNextAndError builder used elsewhere;
     * the status object goes to the view unchanged.
     */
    fun checkStatus2() {

        addSubscription(
                dataManager.checkStatus2()
                        .subscribe(Action1<CheckStatusOuterClass.CheckStatus> { status: CheckStatusOuterClass.CheckStatus ->
                            view.checkStatus2(status)
                        }, Action1<Throwable> { throwable: Throwable ->
                            logDebug(tag, "onError() called with: e = [$throwable]")
                            // The toast appears only when the throwable has a message; an error
                            // without one is logged and nothing is shown.
                            throwable.message?.apply {
                                view.showToast(this)
                            }
                        }))
    }

    fun checkIn() {
        // On failure the user always sees the same retry toast, and the error message is only
        // logged.
        addSubscription(dataManager.checkIn().subscribeNextAndError {
            onNext = { data -> view.checkIn(data) }
            onError = { throwable ->
                throwable.message?.apply {
                    logDebug(tag, this)
                }
                view.showToast("签到失败, 请重试")
            }
        })
    }

    /**
     * isOnline plays no part in the request; it is only handed back with either outcome.
     */
    fun postDataForClick(context: Context?, map: Map<String, String>, isOnline: Boolean) {
        // This request is not passed to addSubscription, so the presenter does not hold it the way
        // it holds the Rx requests.
        HttpClient().postAsync(context, HttpUrl.SET_ONLINE, map, object : HttpResponseHandler() {
            override fun onSuccess(jsonObject: JSONObject?) {
                view.postDataForClickSuccess(jsonObject, isOnline)
            }

            override fun onFailure(throwable: Throwable?, code: String?, msg: String?) {
                view.postDataForClickFail(throwable, code, msg, isOnline)
            }
        })
    }

    /**
     * fast is not sent with the request; it is only passed to the view on success. On failure the
     * view gets a toast and no callback.
     */
    fun haveEditFastPrice(fast: Boolean) {
        addSubscription(dataManager.haveEditFastPriceDsl().subscribeNextAndError {
            onNext = { jsonObject -> view.haveEditFastPriceSuccess(jsonObject, fast) }
            onError = { throwable ->
                throwable.message?.apply {
                    logDebug(tag, this)
                }
                view.showToast("切换失败")
            }
        })
    }

    fun switchFastigium(fast: Boolean) {
        // fast is both sent and echoed on success; onNext takes no value because this call returns
        // no data.
        addSubscription(dataManager.switchFastigium(fast).subscribeNoDataNextAndError{
            // The loading indicator is shown while the handlers are being set up and hidden in
            // both onNext and onError, so it never stays on.
            view.showLoading()
            onNext = {
                view.hideLoading()
                view.switchFastigiumSuccess(fast)
            }
            onError = {throwable ->
                view.hideLoading()
                throwable.message?.apply {
                    logDebug(tag, this)
                }
                view.showToast("更新失败")
            }
        })
    }

    fun postUserSleepTime(restOn: String, restStartTime: String, resetEndTime: String, restWeek: String) {
        // All four values are sent and also returned to the view on success and on error, so the
        // view can apply them or restore the old ones.
        addSubscription(dataManager.postUserSleepTimeDsl(restOn, restStartTime, resetEndTime, restWeek).subscribeNextAndError {
            view.showLoading()
            // Reads the Account's stored rest settings before the response arrives, so the log
            // shows the state before the change.
            logDebug("rest-request_original","原先状态:" +
                "开始时间" + Account.getInstance().restStartTime+
                ", 结束时间" + Account.getInstance().restEndTime +
                ", 重复周期" + Account.getInstance().restWeek)
            onNext = { jsonObject ->
                view.hideLoading()
                view.postUserSleepTimeSuccess(jsonObject, restOn, restStartTime, resetEndTime, restWeek)
            }
            onError = { throwable ->
                view.hideLoading()
                view.postUserSleepTimeError(restOn, restStartTime, resetEndTime, restWeek)
            }
        })
    }

    /**
     * current is not sent; it only travels with the data to pinealParkTipInfoSuccess.
     */
    fun getPinealParkTipInfo(current: Int) {
        addSubscription(dataManager.pinealParkTipInfo.subscribeNextAndError {
            onNext = { data -> view.pinealParkTipInfoSuccess(current, data)}
            // The fail callback runs before logging and does not depend on the message being
            // present.
            onError = { throwable ->
                view.pinealParkTipInfoFail()
                throwable.message?.apply {
                    logDebug(tag, this)
                    logError(this)
                }
            }
        })
    }
}
