/*
 * Shows a dialog where the user picks a call length in fixed steps between a minimum and a
 * maximum, sees the total price, and then opens PaywayActivity with the order details. newInstance
 * packs the member settings, the user and some optional strings into arguments. onViewCreated
 * unpacks them into fields, derives the limits and the price from the call settings, and draws the
 * first state through showTime. Each later click goes through onClick either to updateTime, which
 * clamps the length and redraws, or to goToPayment, which reads the fields and the shown amount.
 * The host can react to closing and paying through the two Runnable fields.
 */
package com.app.pinealgland.widget.dialog

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import com.app.pinealgland.R
import com.app.pinealgland.activity.PaywayActivity
import com.app.pinealgland.data.entity.ChatMemberSetEntity
import com.app.pinealgland.data.entity.ChatUserEntity
import com.base.pinealgland.util.MathUtils
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.dialog_quick_order.*

class QuickOrderDialog : DialogFragment(), View.OnClickListener {

    // Upper limit of the selectable length, set from the call settings and falling back to 720
    // when the parsed value is 0.
    private var maxTime: Int = 0
    // Serves both as the lower limit and as the step for add and subtract, falling back to 15 when
    // the parsed value is 0.
    private var minTime: Int = 0
    // The length last passed to showTime, sent as "time" when paying.
    private var currentTime = 0
    private var pricePerMinute: Double = 0.toDouble()
    // Run after the close button dismisses the dialog; when null, nothing runs.
    var onCloseListener: Runnable? = null
    // Run after PaywayActivity is started and before the dialog dismisses itself.
    var onGoPayListener: Runnable? = null
    // Assigned only in onViewCreated when arguments exist; the pay button that reads it is bound
    // only on that same path.
    private lateinit var user: ChatUserEntity
    private var isFromNewStyle: Boolean = false

    private var extFrom: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Both outside touches and the back key are ignored, so iv_close and tv_go_order are the
        // only ways the dialog dismisses itself.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        return inflater.inflate(R.layout.dialog_quick_order, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        iv_close.setOnClickListener(this)
        val bundle = arguments
        bundle?.let {
            // getString with a default yields "" when newInstance left out a null value, so these
            // fields never hold null.
            extFrom = it.getString("extFrom", "")
            isFromNewStyle = it.getBoolean("isFromNewStyle")
            currentTopic = it.getString("currentTopic", "")
            version = it.getString("version", "")
            place_order = it.getString("place_order", "")
            user = it.getParcelable<Parcelable>("user") as ChatUserEntity

            val memberSet = it.getParcelable<Parcelable>("memberSet") as ChatMemberSetEntity
            // The time and order click listeners are bound only when call settings exist. Without
            // them those buttons do nothing; the close button is always bound.
            memberSet.call?.let { voice ->
                maxTime = MathUtils.toInt(voice.getCallMaxTime())
                if (maxTime == 0) {
                    maxTime = 720
                }
                minTime = MathUtils.toInt(voice.getCallFrom())
                if (minTime == 0) {
                    minTime = 15
                }
                pricePerMinute = MathUtils.toDouble(voice.getCallPrice())
                // Starts at the minimum; for example, a minTime of 15 shows 15 with subtract
                // disabled.
                showTime(minTime)

                setOnClickListeners(tv_time_sub, tv_time_add, tv_go_order, iv_close)
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_close -> {
                dismiss()
                if (onCloseListener != null) {
                    onCloseListener?.run()
                }
            }
            R.id.tv_time_sub -> updateTime(false)
            R.id.tv_time_add -> updateTime(true)
            R.id.tv_go_order -> {
                goToPayment()
            }
        }
    }

    /**
     * 跳转去支付页面
     */
    private fun goToPayment() {
        val intent = Intent(context, PaywayActivity::class.java)
        intent.putExtra("time", currentTime.toString())
        intent.putExtra("type", orderType)
        intent.putExtra("name", user.username)
        intent.putExtra(PaywayActivity.SERVICE_UID, user.uid)
        intent.putExtra("extFrom", extFrom)
        intent.putExtra("storeId", user.storeId)
        // "place_order" is added only when it is non-empty, so PaywayActivity gets no such extra
        // when it was absent or "".
        if (!TextUtils.isEmpty(place_order)) {
            intent.putExtra("place_order", place_order)
        }
        val tvMoney: TextView = tv_money
        // The amount is parsed back from the displayed text, so what is sent is the formatted
        // figure the user saw.
        intent.putExtra("needmoney", MathUtils.parseMoney(tvMoney.text.toString()))
        intent.putExtra("param_from_new_style", isFromNewStyle)
        intent.putExtra("param_current_topic", currentTopic)
        intent.putExtra("param_version", version)
        startActivity(intent)
        if (onGoPayListener != null) {
            onGoPayListener?.run()
        }

        // Dismissed only after startActivity has run and the callback has fired.
        dismiss()
    }

    /**
     * 更新时间
     *
     * @param isAdd 是否为加操作
     */
    fun updateTime(isAdd: Boolean) {
        // Example with minTime 15 and maxTime 720: at 30, add gives 45; at 710, add gives 725,
        // which is clamped to 720.
        if (isAdd) {
            val time = currentTime + minTime
            showTime(if (time >= maxTime) maxTime else time)
        } else if (isAdd == false) {
            // At 20, subtract gives 5, which is below minTime, so 15 is shown instead.
            val time = currentTime - minTime
            showTime(if (time < minTime) minTime else time)
        }
    }

    /**
     * 显示时长并刷新按钮状态与总金额
     */
    private fun showTime(c: Int) {
        currentTime = c

        val tvTimeAdd: ImageView = tv_time_add
        // Add is enabled only below maxTime and subtract only above minTime, so at either limit
        // the matching button stops responding.
        tvTimeAdd.isEnabled = c < maxTime

        val tvTimeSub: ImageView = tv_time_sub
        tvTimeSub.isEnabled = c > minTime

        val tvTime: TextView = tv_time
        tvTime.text = c.toString()

        // The total is length times unit price; for example, 30 times 1.5 gives 45.0 before it is
        // formatted with 2 as the precision argument.
        val allMoney = currentTime * pricePerMinute

        val money: TextView = tv_money
        money.text = MathUtils.formatDecimal(allMoney, 2)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        // 订单类型
        private const val orderType = "1"


        /**
         * Both parcelables are always stored, while null strings are left out of the bundle, and
         * onViewCreated reads those back as "".
         */
        @JvmStatic fun newInstance(chatMemberSetEntity: ChatMemberSetEntity, user: ChatUserEntity, extFrom: String?, isFromNewStyle:Boolean, currentTopic: String?, version:String?, placeOrder: String?): QuickOrderDialog {
            val quickOrderDialog = QuickOrderDialog()
            var bundle = Bundle()
            bundle.putParcelable("memberSet", chatMemberSetEntity)
            bundle.putParcelable("user", user)
            if (extFrom != null)
                bundle.putString("extFrom", extFrom)
            if (placeOrder != null)
                bundle.putString("place_order", placeOrder)
            if (currentTopic != null) {
                bundle.putString("currentTopic", currentTopic)
            }
            if (version != null) {
                bundle.putString("version", version)
            }
            bundle.putBoolean("isFromNewStyle", isFromNewStyle)
            quickOrderDialog.arguments = bundle
            return quickOrderDialog
        }
    }

    // Filled from arguments in onViewCreated and passed to PaywayActivity unchanged.
    private var currentTopic: String = ""
    private var version: String = ""
    private var place_order:String = ""


}
