/*
 * Binds a red packet square row showing the sender's name, head image, amount, time and greeting,
 * plus a rob label styled by status. Tapping the head image opens a chat with the sender. A tap
 * elsewhere on the row posts a SquarePacketRobEvent with the packet id and uploads a click report,
 * and the rob itself is left to whatever subscribes to the event.
 */
package com.app.pinealgland.ui.redpacket.binder

import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.SquarePacketRobEvent
import com.app.mitarix.data.entity.SquarePacketsBean
import com.app.pinealgland.logic.ActivityIntentHelper
import com.app.mitarix.utils.AiPaiReportUtil
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.drawableOf
import com.base.pinealgland.util.eventBus
import com.base.mitarix.util.loadHeadImage

class PacketSquareViewBinder : ItemBinder<SquarePacketsBean.RedPacket>(R.layout.item_square_red_packet) {

    override fun onBindViewHolder(holder: ViewHolder, data: SquarePacketsBean.RedPacket) {
        holder.containerView.findViewById<TextView>(R.id.tv_red_packet_sum).text = data.money
        holder.containerView.findViewById<TextView>(R.id.tv_time).text = data.time

        holder.containerView.findViewById<TextView>(R.id.tv_name).text = data.username
        loadHeadImage(holder.containerView.findViewById<ImageView>(R.id.iv_head), data.uid)
        // Because the head has its own click listener, a tap on it opens the chat and does not
        // reach the row listener below, so no rob event or report is sent.
        holder.containerView.findViewById<ImageView>(R.id.iv_head).setOnClickListener { ActivityIntentHelper.toChatActivity(context, data.uid) }


        holder.containerView.findViewById<TextView>(R.id.tv_content).text = data.greeting
        // "0" and "1" are the same strings that PacketDetailViewBinder names ROB_ENABLE and
        // ROB_RODED_ALL.
        when (data.status) {
            "0" -> {
                holder.containerView.findViewById<TextView>(R.id.tv_red_packet_rob).background = drawableOf(context, R.drawable.btn_hbgc_qhb)
                holder.containerView.findViewById<TextView>(R.id.tv_red_packet_rob).text = "抢红包"
            }
            "1" -> {
                holder.containerView.findViewById<TextView>(R.id.tv_red_packet_rob).background = drawableOf(context, R.drawable.btn_hbgc_yqw)
                holder.containerView.findViewById<TextView>(R.id.tv_red_packet_rob).text = "已抢完"
            }
        }
        // Tapping anywhere on the item posts the rob event and uploads report event
        // EID_REDPACK_CLICK with source "3". This happens whatever the status is.
        holder.containerView.setOnClickListener {
            eventBus().post(SquarePacketRobEvent(data.id))
            AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_REDPACK_CLICK, mapOf("source" to "3"))
        }
    }
}
