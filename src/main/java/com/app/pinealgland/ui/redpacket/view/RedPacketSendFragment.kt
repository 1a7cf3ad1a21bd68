/*
 * Runs the red packet send form. initView injects the presenter and attaches this fragment to it.
 * initData reads the type argument, shows the matching mode and sets text watchers on the uid,
 * total amount and count fields. Each edit reruns controlTip, which posts TopTipEvent messages on
 * the event bus and sets the count hint, and updateSendButton, which enables sending only when the
 * amount, count and per-packet checks pass. Clicks open the target dialog, cycle the greeting, or
 * start PaywayActivity with the collected values.
 */
package com.app.pinealgland.ui.redpacket.view

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.app.pinealgland.R
import com.app.pinealgland.activity.PaywayActivity
import com.app.mitarix.data.entity.TopTipEvent
import com.app.pinealgland.ui.base.core.AppKtBaseActivity
import com.app.mitarix.ui.redpacket.presenter.PacketSendPresenter
import com.base.pinealgland.ui.mvp.KtBaseFragment
import com.base.mitarix.util.contextColor
import com.base.mitarix.util.getEventBus
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.fragment_red_packet_send.*
import javax.inject.Inject

class RedPacketSendFragment : KtBaseFragment(), View.OnClickListener, PacketSendView {

    @Inject lateinit var presenter: PacketSendPresenter

    /**
     * Holds TYPE_RANDOM or TYPE_RANDOM_SPECIFY; it is overwritten from the arguments in initData
     * and decides which checks updateSendButton applies.
     */
    var type = TYPE_RANDOM  //红包类型
    /**
     * Grows by one per refresh click with no upper bound; it is reduced modulo the list size only
     * when the greeting is read.
     */
    var greetIndex = 0  //祝福语索引
    private val defaultGreeting = "感谢松果平台，给大家发红包啦~"
    private var greetings: List<String> = emptyList()

    override fun getLayoutId(): Int = R.layout.fragment_red_packet_send

    override fun initView() {
        (activity as AppKtBaseActivity).activityComponent.inject(this)
        val basePresenter = presenter
        if (this !is PacketSendView) {
            throw IllegalArgumentException("${javaClass.simpleName} hadn't implement the interface ${PacketSendView::class.java.simpleName}.So it can't attach to ${basePresenter.javaClass.simpleName}")
        }
        _presenter = basePresenter
        basePresenter.onAttachView(this)
    }

    override fun initData() {
        // When the arguments carry no TYPE string, the whole block is skipped, so no watchers or
        // click listeners get installed.
        arguments?.getString(TYPE)?.let {
            type = it
            when (type) {
                TYPE_RANDOM -> showRandomMode()
                TYPE_RANDOM_SPECIFY -> showSpecifyMode()
            }

            // Show default greeting
            tv_greeting?.text = defaultGreeting

            // 指定人UID输入框监听
            et_specify_uid.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable) {
                    updateSendButton()
                }
            })

            // 红包金额总数输入框
            et_packet_money_sum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Keeps at most two decimals: for "12.345" the dot is at index 2 and 6 - 1 - 2
                    // = 3 > 2, so the text is cut to the first 5 chars, "12.34".
                    if (s.contains(".") && s.length - 1 - s.indexOf(".") > 2) {
                        val substring = s.subSequence(0, s.indexOf(".") + 3)
                        // setText fires this watcher again with the shorter text, which then
                        // passes the check, so the recursion stops after one level.
                        et_packet_money_sum.setText(substring)
                        et_packet_money_sum.setSelection(substring.length)
                    }
                    // A trailing dot is dropped before parsing, so "123456." is read as 123456,
                    // which exceeds 99999 and is replaced by "99999.0", the Float string form.
                    if (!s.startsWith(".") && s.isNotEmpty() && (if (s.endsWith(".")) s.subSequence(0, s.length - 1) else s).toString().toFloat() > 99999f) {
                        et_packet_money_sum.setText(99999f.toString())
                        et_packet_money_sum.setSelection(99999f.toString().length)
                    }
                }
                override fun afterTextChanged(s: Editable) {
                    controlTip()
                    updateSendButton()
                    // Empty or zero input shows "0.00"; other values use the plain Float string,
                    // so 12.5 shows as "12.5".
                    tv_packet_money_sum.text = if (getMoneySum() == 0f) "0.00" else "${getMoneySum()}"
                }
            })

            // 红包个数输入框
            et_packet_sum.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    // Parsing as Long lets a value past the Int range be read and capped, so
                    // "3000000000" becomes "2147483647".
                    if (s.isNotEmpty() && s.toString().toLong() > Int.MAX_VALUE) {
                        et_packet_sum.setText(Int.MAX_VALUE.toString())
                        et_packet_sum.setSelection(Int.MAX_VALUE.toString().length)
                    }
                }
                override fun afterTextChanged(s: Editable) {
                    controlTip()
                    updateSendButton()
                }
            })

            // 发送红包、对象选择、换一条
            setOnClickListeners(tv_send_packet, bg_packet_target, iv_refresh_greeting)
        }
    }

    /**
     * 设置是否在顶部显示tip并显示文字
     */
    fun controlTip() {
        // The branches are checked in order and the first match wins: above 20000, then empty
        // input, then below 10, then the count hint.
        if (getMoneySum() > 20000) {
            getEventBus().post(TopTipEvent(true, "单次支付总额不可超过20000元"))
        } else {
            if (et_packet_money_sum.text.toString().isEmpty()) {
                tv_packet_sum_tip.visibility = View.GONE
                getEventBus().post(TopTipEvent(false, null))
            } else {
                if (!isMoneyValid()) {
                    tv_packet_sum_tip.visibility = View.GONE
                    getEventBus().post(TopTipEvent(true, "红包金额不得低于10元"))
                } else {
                    tv_packet_sum_tip.visibility = View.VISIBLE
                    // A sum of 10 allows exactly ten packets; otherwise the upper bound is the
                    // whole-yuan part, so 50.8 gives "10~50".
                    val tip = when (getMoneySum().toInt()) {
                        10 -> "当前金额下可发放10个红包"
                        else -> "当前金额下可发放10~${getMoneySum().toInt()}个红包"
                    }
                    tv_packet_sum_tip.text = tip
                    // A tip is posted only once a count is typed: with a sum of 50, a count of 60
                    // or of 5 posts the tip, while 30 clears it.
                    if (et_packet_sum.text.toString().isNotEmpty() && (10 > getPacketCount() || getPacketCount() > getMoneySum().toInt() / 1)) {
                        getEventBus().post(TopTipEvent(true, tip))
                    } else {
                        getEventBus().post(TopTipEvent(false, null))
                    }
                }
            }
        }
    }

    /**
     * 根据输入设置发红包按钮是否可用
     */
    private fun updateSendButton() {
        // Returns early when the fragment is detached, so the button is left unchanged.
        val ctx = context ?: return
        when (type) {
            TYPE_RANDOM -> {
                val isEnable = isMoneyValid() && isCountValid() && isAmountPerPacketValid()
                tv_send_packet.isEnabled = isEnable
                tv_send_packet.setTextColor(resolveButtonColor(ctx, isEnable))
            }

            TYPE_RANDOM_SPECIFY -> {
                val isEnable = isMoneyValid() && isCountValid() && isAmountPerPacketValid() && isSpecifyUidFilled()
                tv_send_packet.isEnabled = isEnable
                tv_send_packet.setTextColor(resolveButtonColor(ctx, isEnable))
            }
        }
    }

    /**
     * 获取红包总金额
     */
    private fun getMoneySum(): Float {
        val moneySumStr = et_packet_money_sum.text.toString()
        // "" and ".5" both give 0, while "12." is read as 12.
        if (moneySumStr.isEmpty() || moneySumStr.startsWith(".")) {
            return 0f
        }
        return (if (moneySumStr.endsWith(".")) {
            moneySumStr.substring(0, moneySumStr.length - 1)
        } else { moneySumStr }).toFloat()
    }

    /**
     * 获取红包个数
     */
    private fun getPacketCount(): Int {
        val countStr = et_packet_sum.text.toString()
        return if (countStr.isEmpty()) 0 else countStr.toInt()
    }

    private fun resolveButtonColor(ctx: Context, enable: Boolean): Int {
        return if (enable) {
            ctx.contextColor(R.color.red_e73a37)
        } else {
            ctx.contextColor(R.color.gray_999999)
        }
    }

    /**
     * 红包总金额是否合法
     */
    private fun isMoneyValid(): Boolean {
        val moneySum = getMoneySum()
        // Both ends are inclusive, so 10 and 20000 are accepted.
        return moneySum >= 10 && moneySum <= 20000
    }

    /**
     * 红包总个数是否合法
     */
    private fun isCountValid(): Boolean = et_packet_sum.text.isNotEmpty() && et_packet_sum.text.toString().toInt() >= 10

    /**
     * 是否填写了指定人UID
     */
    private fun isSpecifyUidFilled(): Boolean = et_specify_uid.text.isNotEmpty()

    /**
     * 每个红包平均金额是否合法
     */
    private fun isAmountPerPacketValid(): Boolean = if (isMoneyValid() && isCountValid()) {
        // Requires at least 1 per packet on average: 15 split into 20 gives 0.75, so the button
        // stays disabled.
        getMoneySum() / et_packet_sum.text.toString().toInt() >= 1
    } else false

    /**
     * 显示拼手气红包
     */
    private fun showRandomMode() {
        gp_specify.visibility = View.GONE
        tv_packet_tip.text = "拼手气红包，每人抢到的红包金额随机不等"
    }

    /**
     * 显示拼手气专属红包
     */
    private fun showSpecifyMode() {
        gp_specify.visibility = View.VISIBLE
        tv_packet_tip.text = "指定人必能抢到最大额红包"
        // Prefills the uid from the TOUID argument, which can be null for a plain launch.
        et_specify_uid.setText(arguments?.getString(TOUID))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.bg_packet_target -> PacketTargetDialog().apply {
                callback = object : PacketTargetDialog.Callback {
                    override fun onTargetSelected(targetType: String) {
                        // The dialog reports its choice as display text, and that label is what
                        // the send branch later maps to a code.
                        this@RedPacketSendFragment.tv_packet_target.text = targetType
                    }
                }
            }.show(fragmentManager, PacketTargetDialog::class.java.simpleName)

            R.id.iv_refresh_greeting -> {
                // The index is never reset; updateGreetingText wraps it, so index 5 with 3
                // greetings shows greetings[2].
                greetIndex++
                updateGreetingText()
            }

            R.id.tv_send_packet -> {
                context?.let {
                    val monetSum = getMoneySum().toString()
                    val count = getPacketCount().toString()
                    // Maps the target label to the code sent on: "全平台" gives "0", "倾听者" gives "1",
                    // "倾诉者" gives "2"; any other label throws.
                    val target = when (tv_packet_target.getText()) {
                        "全平台" -> "0"
                        "倾听者" -> "1"
                        "倾诉者" -> "2"
                        else -> throw IllegalArgumentException("错误的目标类型")
                    }
                    val greeting = tv_greeting.text.toString()
                    val specifyUid = et_specify_uid.text.toString()
                    // The amount goes through its Float string and back to Float, while count,
                    // target and uid are passed as strings.
                    startActivity(PaywayActivity.getRedPacketIntent(it, monetSum.toFloat(), type, count, target, greeting, specifyUid))
                }
            }
        }
    }

    private fun updateGreetingText() {
        tv_greeting?.let {
            // With no list supplied yet, the default greeting is shown no matter what the index
            // is.
            it.text = if (greetings.isEmpty()) {
                defaultGreeting
            } else {
                greetings[greetIndex % greetings.size]
            }
        }
    }

    fun setupGreetings(greetings: List<String>) {
        // Only stores the list; the shown text changes on the next refresh click.
        this.greetings = greetings
    }

    companion object {
        const val TYPE = "type"
        const val TOUID = "toUid"
        const val TYPE_RANDOM = "1"
        const val TYPE_RANDOM_SPECIFY = "2"

        /**
         * Both values travel in the fragment arguments and are read back in initData and
         * showSpecifyMode.
         */
        fun newInstance(type: String, toUid: String?) = RedPacketSendFragment().apply {
            val args = Bundle()
            args.putString(TYPE, type)
            args.putString(TOUID, toUid)
            this.arguments = args
        }
    }
}
