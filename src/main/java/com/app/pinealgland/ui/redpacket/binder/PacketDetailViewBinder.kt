/*
 * Binds a red packet detail row showing the greeting, the amount and a rob button whose image
 * reflects the packet's status. Tapping the button posts a RobPacketEvent with the packet id on
 * the event bus for whatever subscribes to it, whatever status is shown.
 */
package com.app.pinealgland.ui.redpacket.binder

import android.widget.ImageView
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.RobPacketEvent
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.mitarix.util.drawableOf
import com.base.pinealgland.util.eventBus

class PacketDetailViewBinder : ItemBinder<RedPacketBean>(R.layout.item_red_packet_detail) {

    override fun onBindViewHolder(holder: ViewHolder, item: RedPacketBean) {
        holder.containerView.findViewById<TextView>(R.id.tv_content).text = item.greeting
        holder.containerView.findViewById<TextView>(R.id.tv_red_packet_sum).text = item.money
        val res: Int
        // Status is a string code. For example "2" matches ROB_ROBED and picks btn_hbxqy_ylq,
        // while any code outside "0" to "3" throws IllegalArgumentException.
        when (item.status) {
            ROB_ENABLE -> res = R.drawable.btn_hbxqy_qiang
            ROB_RODED_ALL -> res = R.drawable.btn_hbxqy_yqw
            ROB_ROBED -> res = R.drawable.btn_hbxqy_ylq
            ROB_EXPIRED -> res = R.drawable.btn_hbxqy_ygq
            else -> throw IllegalArgumentException("No such status!")
        }
        holder.containerView.findViewById<ImageView>(R.id.iv_rob).setImageDrawable(drawableOf(context, res))

        holder.containerView.findViewById<ImageView>(R.id.iv_rob).setOnClickListener { eventBus().post(RobPacketEvent(item.packetId)) }
    }

    /**
     * The values are strings so they can be compared with item.status in onBindViewHolder.
     */
    companion object {
        const val ROB_ENABLE = "0"
        const val ROB_RODED_ALL = "1"
        const val ROB_ROBED = "2"
        const val ROB_EXPIRED = "3"
    }
}
