/*
 * Shows the outcome of grabbing a red packet in a borderless dialog that stays open when the user
 * touches outside it. newInstance packs the packet, the money text and a status code into the
 * fragment arguments. onViewCreated reads them back, fills in the sender's avatar, name and
 * greeting, and sets up the money area according to the status. A tap on the avatar opens a chat
 * with the sender, and a tap on the detail link opens the detail screen for the packet id. Every
 * handled tap also dismisses the dialog.
 */
package com.app.pinealgland.ui.redpacket.view

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.app.pinealgland.R
import com.app.mitarix.data.entity.RedPacketBean
import com.app.pinealgland.logic.ActivityIntentHelper
import com.base.mitarix.util.loadAvatar
import com.base.mitarix.util.setOnClickListeners
import kotlinx.android.synthetic.main.dialog_red_packet_rob.*

class RedPacketRobDialog : DialogFragment(), View.OnClickListener {

    // Set only in onViewCreated, and only when all three arguments are present; onClick reads it.
    private lateinit var redPacketBean: RedPacketBean
    private lateinit var robMoney: String
    // The "0" default matches none of the STATUS_ constants.
    private var status: String = "0"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The window feature has to be requested before the content view is inflated.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCanceledOnTouchOutside(false)
        return inflater.inflate(R.layout.dialog_red_packet_rob, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each early return below skips both view binding and listener registration, so the dialog
        // stays blank and its taps are not handled.
        if (context == null) return
        if (arguments == null) return
        robMoney = arguments!!.getString(ARG_ROB_MONEY) ?: return
        redPacketBean = arguments!!.getParcelable(ARG_PACKET) ?: return
        status = arguments!!.getString(ARG_STATUS) ?: return
        iv_head.loadAvatar(redPacketBean.userInfo.uid)
        tv_name.text = redPacketBean.userInfo.username
        tv_content.text = redPacketBean.greeting
        // "1" shows the amount at 33sp with its unit label. "2" and "3" show a status word at
        // 26sp, hide the unit and share one link text. Any other value leaves the views as laid
        // out.
        when (status) {
            STATUS_OPEN -> {
                tv_money.text = robMoney
                tv_money.textSize = 33f
                tv_money_unit.visibility = View.VISIBLE
                tv_go_detail.text = "查看领取详情"
            }
            STATUS_GRABBED -> {
                tv_money.text = "已抢完"
                tv_money.textSize = 26f
                tv_money_unit.visibility = View.GONE
                tv_go_detail.text = "看看大家的手气"
            }
            STATUS_EXPIRED -> {
                tv_money.text = "已过期"
                tv_money.textSize = 26f
                tv_money_unit.visibility = View.GONE
                tv_go_detail.text = "看看大家的手气"
            }
        }
        setOnClickListeners(iv_head, iv_close, tv_go_detail)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head -> {
                // If the fragment is already detached, navigation is skipped but dismiss still
                // runs.
                context?.let {
                    ActivityIntentHelper.toChatActivity(it, redPacketBean.userInfo.uid)
                }
                dismiss()
            }
            R.id.iv_close -> dismiss()
            R.id.tv_go_detail -> {
                context?.let {
                    it.startActivity(RedPacketRobDetailActivity.createIntent(it, redPacketBean.packetId))
                }
                dismiss()
            }
        }
    }

    // The status argument is compared against these string codes.
    companion object {

        //不可抢
        private const val STATUS_GRABBED = "2"
        //已过期
        private const val STATUS_EXPIRED = "3"
        private const val STATUS_OPEN = "1"

        private const val ARG_PACKET = "red_packet"
        private const val ARG_ROB_MONEY = "rob_money"
        private const val ARG_STATUS = "status"

        /**
         * Values go into the arguments Bundle rather than fields, so the framework restores them
         * when it recreates the fragment.
         */
        fun newInstance(redPacketBean: RedPacketBean, robMoney: String, status: String): RedPacketRobDialog {
            val dialog = RedPacketRobDialog()
            val args = Bundle()
            args.putParcelable(ARG_PACKET, redPacketBean)
            args.putString(ARG_ROB_MONEY, robMoney)
            args.putString(ARG_STATUS, status)
            dialog.arguments = args
            return dialog
        }
    }
}
