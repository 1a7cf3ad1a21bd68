/*
 * Callbacks a presenter uses to drive the red packet square screen. They fill or clear the packet
 * list, switch paging and announcements, end a refresh, and open a packet's detail or rob screen.
 */
package com.app.pinealgland.ui.redpacket.view

import com.app.mitarix.data.entity.RedPacketBean
import com.app.mitarix.data.entity.SquarePacketsBean
import com.base.pinealgland.ui.mvp.IBaseView

interface RedPacketSquareView : IBaseView {

    fun clear()

    fun enableLoadMore(enable: Boolean)

    fun showAnnouncement(announcements: MutableList<String>)

    fun addRedPackets(redPackets: MutableList<SquarePacketsBean.RedPacket>)

    fun showNoPackets()

    fun refreshCompleted()

    fun showSquarePackets()

    fun goRedPacketDetail(redPacketBean: RedPacketBean)

    fun goRobRedPacket(redPacketBean: RedPacketBean)

}
