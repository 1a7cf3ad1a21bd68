/*
 * Redeems a coupon code: shows a loading message, calls exchangeCoupon and hides loading on either
 * outcome. A failure toasts and logs any message, and success calls exchangeSuccess.
 */
package com.app.pinealgland.mine.activity.coupon.presenter

import com.app.pinealgland.data.DataRepository
import com.app.pinealgland.mine.activity.coupon.view.ExchangeView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeNoDataHttpResult
import com.tencent.mars.xlog.Log
import javax.inject.Inject

class ExchangePresenter @Inject
constructor(@JvmField var dataRepository: DataRepository) : KtBasePresenter<ExchangeView>() {

    fun exchangeCoupon(couponNum: String) {
        view.showLoading("正在兑换...")

        addSubscription(dataRepository.exchangeCoupon(couponNum).subscribeNoDataHttpResult({
            view.hideLoading()
            it.message?.let {
                view.showToast(it)
                Log.i(tag, it)
            }
        }, {
            view.hideLoading()
            view.exchangeSuccess()
        }))
    }
}
