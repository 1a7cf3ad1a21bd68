/*
 * Binds the red-packet row of the feed. Each bind builds a fresh TopicPacketAdapter, fills it with
 * a mutable copy of the bean's packet list and attaches it to the nested RecyclerView. Each packet
 * line renders an HTML-formatted tip with the username and amount. A tap posts a GetRedPacketEvent
 * with the packet id and uploads a click report tagged with source 2.
 */
package com.app.pinealgland.ui.topic.binder

import android.support.v7.widget.RecyclerView
import android.text.Html
import android.widget.TextView

import com.app.pinealgland.R
import com.app.mitarix.data.entity.GetRedPacketEvent
import com.app.pinealgland.data.entity.TopicPacketBean
import com.app.pinealgland.data.entity.TopicPacketsBean
import com.app.mitarix.utils.AiPaiReportUtil
import com.base.mitarix.ui.core.adapter.BaseAdapter
import com.base.mitarix.ui.core.adapter.ItemBinder
import com.base.mitarix.ui.core.adapter.ViewHolder
import com.base.pinealgland.util.eventBus

/**
 * 动态列表-红包列表
 */
class TopicPacketsViewBinder : ItemBinder<TopicPacketsBean>(R.layout.item_topic_packets) {

    override fun onBindViewHolder(holder: ViewHolder, data: TopicPacketsBean) =
            bindPackets(holder as ViewHolder, data)

    protected fun bindPackets(holder: ViewHolder, item: TopicPacketsBean) {
        val rvPackets = holder.containerView.findViewById<RecyclerView>(R.id.rv_packets)
        // A new adapter per bind means no packet list carries over between recycled rows.
        val adapter = TopicPacketAdapter()
        adapter.updateItems(item.topicPacketsBean.toMutableList())
        rvPackets.adapter = adapter
    }

    class TopicPacketAdapter : BaseAdapter<TopicPacketBean>(R.layout.item_red_packet_announcement) {
        override fun bindItem(holder: ViewHolder, data: TopicPacketBean, position: Int) {
            holder.containerView.findViewById<TextView>(R.id.tv_red_packet).text = Html.fromHtml(
                    context.getString(R.string.topic_red_packet_tip, data.username, data.money))
            holder.containerView.findViewById<TextView>(R.id.tv_red_packet).setOnClickListener {
                eventBus().post(GetRedPacketEvent(data.id))
                AiPaiReportUtil.getInstance().simpleUpload(AiPaiReportUtil.EID_REDPACK_CLICK, mapOf("source" to "2"))
            }
        }

        /**
         * Packets count as the same item when their ids match, and as unchanged only when equal by
         * equals.
         */
        override fun areItemsTheSame2(oldItem: TopicPacketBean, newItem: TopicPacketBean) = oldItem.id == newItem.id
        override fun areContentsTheSame2(oldItem: TopicPacketBean, newItem: TopicPacketBean) = oldItem == newItem
    }
}
