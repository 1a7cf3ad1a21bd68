/*
 * Callback through which the presenter delivers one packet's grab detail to the screen.
 */
package com.app.pinealgland.ui.redpacket.view

import com.app.mitarix.data.entity.PacketRobDetailBean
import com.base.pinealgland.ui.mvp.IBaseView

interface RedPacketRobDetailView:IBaseView{
    fun showPacketRobDetail(packetRobDetailBean: PacketRobDetailBean)

}
