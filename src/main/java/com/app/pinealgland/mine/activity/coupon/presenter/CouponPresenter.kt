/*
 * Fetches coupons through DataRepository and prepares them for CouponView. Usable coupons become
 * the shown list, closed by a tip row, and expired ones are stored in view.expiredCoupons. The
 * filter set by setFilter decides which coupons are considered, so it must be set before
 * getCoupons. useExtraGainCard redeems a card, closes its dialog, reloads the coupons and shows a
 * dialog chosen by the response code. Each request shows loading first and hides it on both
 * outcomes.
 */
package com.app.pinealgland.mine.activity.coupon.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.CouponBean
import com.app.mitarix.data.entity.CouponsBean
import com.app.pinealgland.mine.activity.coupon.binder.TipType
import com.app.pinealgland.mine.activity.coupon.view.CouponView
import com.base.pinealgland.entity.MessageWrapper
import com.base.pinealgland.ui.core.adapter.Items
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeHttpResult
import com.base.mitarix.util.rx.subscribeIoToMain
import com.tencent.mars.xlog.Log
import javax.inject.Inject

/**
 * 优惠券 请求
 */
class CouponPresenter @Inject
constructor(@JvmField var dataRepository: DataRepository) : KtBasePresenter<CouponView>() {
    // A value of 0 keeps every coupon and 1 skips couponType "2". Any other value sorts nothing,
    // so the list shows only USABLE_COUPON_EMPTY.
    var type: Int = 0

    fun setFilter(type: Int) {
        this.type = type
    }

    /**
     * 查询优惠券信息
     */
    fun getCoupons() {
        view.showLoading()

        addSubscription(dataRepository.getCoupons().subscribeHttpResult({
            view.hideLoading()
            it.message?.let {
                view.showToast(it)
                Log.i(tag, it)
            }
        }, { bean: CouponsBean ->
            view.hideLoading()

            val items = Items()

            // This returns early without assigning view.expiredCoupons, so that property keeps its
            // previous value.
            if (bean.count.toInt() <= 0 || bean.list.isEmpty()) {
                items.add(TipType.USABLE_COUPON_EMPTY)
                view.showView(items)
                return@subscribeHttpResult
            }

            val normalCoupons = mutableListOf<CouponBean>()
            val expiredCoupons = mutableListOf<CouponBean>()

            for (couponBean in bean.list) {
                when(type) {
                    // ValidType values other than NORMAL and EXPIRED fall into neither list.
                    0 -> when (couponBean.isEnable()) {
                        CouponBean.ValidType.NORMAL -> normalCoupons.add(couponBean)
                        CouponBean.ValidType.EXPIRED -> expiredCoupons.add(couponBean)
                        else -> { }
                    }
                    1 -> {
                        if (couponBean.couponType == "2") {
                            continue
                        }
                        when (couponBean.isEnable()) {
                            CouponBean.ValidType.NORMAL -> normalCoupons.add(couponBean)
                            CouponBean.ValidType.EXPIRED -> expiredCoupons.add(couponBean)
                            else -> { }
                        }
                    }
                }
            }

            // Example: two normal coupons and one expired coupon give items [c1, c2,
            // USABLE_COUPON_NO_MORE] and expiredCoupons [c3].
            if (normalCoupons.isEmpty()) {
                items.add(TipType.USABLE_COUPON_EMPTY)
            } else {
                items.addAll(normalCoupons)
                items.add(TipType.USABLE_COUPON_NO_MORE)
            }
            view.expiredCoupons = expiredCoupons

            view.showView(items)
        }))
    }

    fun useExtraGainCard(id: String) {
        view.showLoading("")
        addSubscription(dataRepository.useExtraGainCard(id).subscribeIoToMain({
            view.hideLoading()
            view.hideExtraGainCardDialog()
            it.message?.let {
                view.showToast(it)
                Log.i(tag, it)
            }
        }, { it: MessageWrapper<Any> ->
            view.hideLoading()
            view.hideExtraGainCardDialog()

            // Reloads so the list reflects the used card. Then code 0 shows the server message as
            // used, and any other code shows it as invalid.
            getCoupons()

            when (it.code) {
                0 -> view.showUsedDialog(it.msg)
                else -> view.showInvalidDialog(it.msg)
            }
        }))
    }

}
