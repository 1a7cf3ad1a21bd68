/*
 * Fills a coupon list row, choosing the background image, text colours, visible labels and amount
 * text from the coupon's validity and its couponType. In selectable mode it keeps one selected
 * position across all rows; tapping a valid coupon redraws the old and new rows and posts
 * CouponSelectEvent. A valid type "2" coupon instead posts ExtraGainCardEvent when tapped. Rows
 * are recycled, so each bind first clears the background click listener and sets the select
 * marker's visibility before the type-specific setup runs.
 */
package com.app.pinealgland.mine.activity.coupon.binder

import android.support.v7.widget.RecyclerView
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.CouponBean
import com.app.pinealgland.event.CouponSelectEvent
import com.app.pinealgland.event.ExtraGainCardEvent
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.colorOf
import com.base.mitarix.util.drawableOf
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.sizeOf

/**
 * The selectable flag turns on single-choice mode; when it is false, the select marker is always
 * hidden.
 */
class CouponViewBinder(val selectable: Boolean = false) : ItemBinder<CouponBean>(R.layout.item_new_coupon) {

    /**
     * Adapter position of the chosen coupon. -1 means nothing is selected yet.
     */
    var selectedPosition = -1
    /**
     * Holds the selection from before the latest tap, so that row can be redrawn without its
     * marker.
     */
    var previousPosition = -1

    override fun onBindViewHolder(holder: ViewHolder, item: CouponBean) {
        bindCoupon(holder as ViewHolder, item as CouponBean)
    }

    protected fun bindCoupon(holder: ViewHolder, item: CouponBean) {
        holder.containerView.findViewById<TextView>(R.id.tv_coupon).text = item.name
        holder.containerView.findViewById<TextView>(R.id.tv_remain_time).text = item.remainTime
        holder.containerView.findViewById<TextView>(R.id.tv_expired).text = context.getString(R.string.coupon_expired, item.endTime)

        // This when is an expression with no else branch, so the compiler requires these two cases
        // to cover every ValidType.
        val color = when (item.isEnable()) {
            CouponBean.ValidType.NORMAL -> colorOf(context, R.color.yellow_bba686)
            CouponBean.ValidType.EXPIRED -> colorOf(context, R.color.gray_999999)
        }

        holder.containerView.findViewById<TextView>(R.id.tv_remain_time).setTextColor(color)
        holder.containerView.findViewById<TextView>(R.id.tv_expired).setTextColor(color)

        // The listener is cleared first because a recycled row may still carry one from an earlier
        // coupon. It is set again below only where a tap should act.
        holder.containerView.findViewById<ImageView>(R.id.bg).setOnClickListener(null)
        if (selectable) {
            if (item.isEnable() == CouponBean.ValidType.NORMAL) {
                // Only the row at selectedPosition shows the marker. Every other valid row hides
                // it when it is rebound.
                holder.containerView.findViewById<ImageView>(R.id.iv_select_status).visibility = if (selectedPosition == getPosition(holder)) View.VISIBLE else View.GONE
                holder.containerView.findViewById<ImageView>(R.id.bg).setOnClickListener {
                    // Example: with row 2 selected, tapping row 5 sets previous=2 and selected=5,
                    // redraws rows 2 and 5, and posts the event. Tapping row 5 again leaves
                    // previous=5, equal to selected, so nothing happens.
                    previousPosition = selectedPosition
                    if (selectedPosition != getPosition(holder)) {
                        selectedPosition = getPosition(holder)
                        // On the first selection there is no old row to redraw.
                        if (previousPosition != -1)
                            adapter.notifyItemChanged(previousPosition)
                        adapter.notifyItemChanged(selectedPosition)
                        eventBus().post(CouponSelectEvent(item))
                    }
                }
            } else {
                holder.containerView.findViewById<ImageView>(R.id.iv_select_status).visibility = View.GONE
            }
        } else {
            holder.containerView.findViewById<ImageView>(R.id.iv_select_status).visibility = View.GONE
        }

        // Any couponType other than "1" or "2" skips this block. The background image, labels and
        // amount then keep whatever an earlier bind left in the recycled row.
        when (item.couponType) {
            "1" -> {
                when (item.isEnable()) {
                    CouponBean.ValidType.NORMAL -> {
                        holder.containerView.findViewById<ImageView>(R.id.bg).setImageDrawable(drawableOf(context, R.drawable.pic_yhq_djq))
                    }
                    CouponBean.ValidType.EXPIRED -> holder.containerView.findViewById<ImageView>(R.id.bg).setImageDrawable(drawableOf(context, R.drawable.pic_yhq_djq_h))
                }
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_describe).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_describe).text = item.describe
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_tip).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_tip).text = item.tips
                holder.containerView.findViewById<TextView>(R.id.tv_income_card_describe).visibility = View.GONE

                holder.containerView.findViewById<TextView>(R.id.tv_use_income_card).visibility = View.GONE

                // Example: money "50" gives "￥50". Index 0 to 1 (the currency sign) is sized 20,
                // and 1 to 3 (the digits) is sized 30. The end index money.length+1 is the full
                // string length.
                val spannable = SpannableString("￥" + item.money)
                spannable.setSpan(AbsoluteSizeSpan(sizeOf(context, 20)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(sizeOf(context, 30)), 1, item.money.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.containerView.findViewById<TextView>(R.id.tv_num).text = spannable

                holder.containerView.findViewById<TextView>(R.id.tv_card).visibility = View.GONE
            }
            "2" -> {
                when (item.isEnable()) {
                    CouponBean.ValidType.NORMAL -> {
                        holder.containerView.findViewById<ImageView>(R.id.bg).setImageDrawable(drawableOf(context, R.drawable.pic_yhq_syk))
                        holder.containerView.findViewById<TextView>(R.id.tv_use_income_card).visibility = View.VISIBLE
                        // This replaces the selection listener set above. In selectable mode,
                        // tapping a valid type "2" coupon posts ExtraGainCardEvent rather than
                        // selecting it, though its marker still follows selectedPosition.
                        holder.containerView.findViewById<ImageView>(R.id.bg).setOnClickListener { eventBus().post(ExtraGainCardEvent(item)) }
                    }
                    CouponBean.ValidType.EXPIRED -> {
                        holder.containerView.findViewById<ImageView>(R.id.bg).setImageDrawable(drawableOf(context, R.drawable.pic_yhq_syk_h))
                        holder.containerView.findViewById<TextView>(R.id.tv_use_income_card).visibility = View.GONE
                    }
                }
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_describe).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.tv_coupon_tip).visibility = View.GONE
                holder.containerView.findViewById<TextView>(R.id.tv_income_card_describe).visibility = View.VISIBLE
                holder.containerView.findViewById<TextView>(R.id.tv_income_card_describe).text = item.describe

                // Example: money "85" gives "85%". Index 0 to 2 (the digits) is sized 30, and 2 to
                // 3 (the percent sign) is sized 20.
                val spannable = SpannableString(item.money + "%")
                spannable.setSpan(AbsoluteSizeSpan(sizeOf(context, 30)), 0, item.money.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(AbsoluteSizeSpan(sizeOf(context, 20)), item.money.length, item.money.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                holder.containerView.findViewById<TextView>(R.id.tv_num).text = spannable

                // tv_card is shown only for type "2" rows; type "1" hides it.
                holder.containerView.findViewById<TextView>(R.id.tv_card).visibility = View.VISIBLE
            }
        }
    }
}
