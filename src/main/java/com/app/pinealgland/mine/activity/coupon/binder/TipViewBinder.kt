/*
 * Renders the tip row of the coupon lists for one of four TipType values. onBindViewHolder casts
 * its arguments and hands them to bindTip. bindTip sets the row's top margin, top drawable and
 * text. For the two usable-coupon tips it also attaches a click that posts GoExpiredCouponsEvent
 * on the event bus.
 */
package com.app.pinealgland.mine.activity.coupon.binder

import android.support.v7.widget.RecyclerView
import android.text.Html
import com.app.pinealgland.R
import com.app.pinealgland.event.GoExpiredCouponsEvent
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.drawable
import com.base.mitarix.util.dp
import com.base.pinealgland.util.eventBus
import kotlinx.android.synthetic.main.item_coupon_tip.*

class TipViewBinder : ItemBinder<TipType>(R.layout.item_coupon_tip) {

    override fun onBindViewHolder(holder: ViewHolder, any: TipType) {
        bindTip(holder as ViewHolder, any as TipType)
    }

    // Views are recycled, so each of the four branches sets the margin, drawable and text itself.
    // Any other TipType value leaves the view as it was.
    protected fun bindTip(holder: ViewHolder, item: TipType) = with(holder) {
        when (item) {
            // The empty-list tip uses a 100dp top margin and shows the coupon image above the
            // text. The layout params cast requires tv_tip to be the RecyclerView item's root
            // view.
            TipType.USABLE_COUPON_EMPTY -> {
                (tv_tip.layoutParams as RecyclerView.LayoutParams).topMargin = dp(context, 100)
                tv_tip.setCompoundDrawablesWithIntrinsicBounds(null,
                        drawable(context, R.drawable.image_youhuiquan), null, null)
                // The string is parsed as HTML so that markup in the resource is rendered.
                tv_tip.text = Html.fromHtml(context.getString(R.string.coupon_label_empty))
                tv_tip.setOnClickListener {
                    eventBus().post(GoExpiredCouponsEvent())
                }
            }
            // This is the footer after the usable coupons: a 16dp margin and the drawable cleared.
            TipType.USABLE_COUPON_NO_MORE -> {
                (tv_tip.layoutParams as RecyclerView.LayoutParams).topMargin = dp(context, 16)
                tv_tip.setCompoundDrawables(null, null, null, null)
                tv_tip.text = Html.fromHtml(context.getString(R.string.coupon_label_no_more))
                tv_tip.setOnClickListener {
                    eventBus().post(GoExpiredCouponsEvent())
                }
            }
            TipType.EXPIRED_COUPON_EMPTY -> {
                (tv_tip.layoutParams as RecyclerView.LayoutParams).topMargin = dp(context, 100)
                tv_tip.setCompoundDrawablesWithIntrinsicBounds(null,
                        drawable(context, R.drawable.image_youhuiquan), null, null)
                tv_tip.text = context.getString(R.string.coupon_label_empty_disable)
            }
            TipType.EXPIRED_COUPON_NO_MORE -> {
                (tv_tip.layoutParams as RecyclerView.LayoutParams).topMargin = dp(context, 16)
                tv_tip.setCompoundDrawables(null, null, null, null)
                tv_tip.text = context.getString(R.string.coupon_label_no_more_disable)
            }
            else -> { }
        }
    }

}
