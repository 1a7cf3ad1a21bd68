package com.app.pinealgland.mine.activity.coupon.view

import com.base.pinealgland.ui.mvp.IBaseView

/**
 * The dialog exchanging a coupon code.
 */
interface ExchangeView : IBaseView {
    fun exchangeSuccess()
}
