/*
 * Takes a coupon code typed into the dialog and hands it to an injected presenter, which reports
 * back through the view methods to show toasts, toggle a loading indicator or signal success. On
 * success it posts an ExchangeCouponEvent so other screens can react, then closes itself. The
 * presenter is injected and attached in onViewCreated and detached in onDestroyView, so it drives
 * the dialog only while its view exists.
 */
package com.app.pinealgland.mine.activity.coupon

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import com.app.pinealgland.R
import com.app.pinealgland.event.ExchangeCouponEvent
import com.app.pinealgland.mine.activity.coupon.presenter.ExchangePresenter
import com.app.pinealgland.mine.activity.coupon.view.ExchangeView
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.base.pinealgland.ui.mvp.IBaseView
import com.base.pinealgland.util.LoadingUtils
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.setOnClickListeners

import kotlinx.android.synthetic.main.dialog_exchange.*

import javax.inject.Inject

class ExchangeDialog : DialogFragment(), View.OnClickListener, ExchangeView {

    @Inject
    lateinit var presenter: ExchangePresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title must be removed before the content view is added, and the transparent window
        // background lets the layout's own background define the dialog's visible shape.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return inflater.inflate(R.layout.dialog_exchange, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppKtBaseActivity).activityComponent.inject(this)
        presenter.onAttachView(this)
        setOnClickListeners(
                tv_confirm,
                tv_cancel
        )
    }

    override fun onDestroyView() {
        // Detaching comes before super so the presenter lets go of this view while its widgets
        // still exist.
        presenter.onDetachView()
        super.onDestroyView()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_confirm -> {
                val et = et_coupon_num
                val num = et.text.toString()
                // Only a fully empty field is rejected here; whitespace-only input is passed to
                // the presenter unchanged.
                if (num.isEmpty()) {
                    showToast("请输入优惠券兑换码")
                } else presenter.exchangeCoupon(num)
            }
            R.id.tv_cancel -> dismiss()
        }

    }

    override fun showToast(tip: String) {
        (activity as AppKtBaseActivity).showToast(tip)
    }

    override fun exchangeSuccess() {
        eventBus().post(ExchangeCouponEvent())
        dismiss()
    }

    override fun showLoading() {
        LoadingUtils.setLoading(true, context)
    }

    override fun showLoading(msg: String) {
        LoadingUtils.setLoading(true, context, msg)
    }

    override fun hideLoading() {
        LoadingUtils.setLoading(false, context)
    }
}
