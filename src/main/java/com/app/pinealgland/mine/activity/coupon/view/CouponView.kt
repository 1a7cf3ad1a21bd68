package com.app.pinealgland.mine.activity.coupon.view

import com.app.mitarix.data.entity.CouponBean
import com.base.pinealgland.ui.core.adapter.Items
import com.base.pinealgland.ui.mvp.IBaseView

/**
 * The coupon list. expiredCoupons holds the expired ones, shown on their own page.
 */
interface CouponView : IBaseView {
    var expiredCoupons: List<CouponBean>

    fun showView(items: Items)

    fun showUsedDialog(content: String)

    fun showInvalidDialog(content: String)

    fun hideExtraGainCardDialog()
}
