/*
 * View contract for a red packet screen: open a packet's detail or rob screen, or close it.
 */
package com.app.pinealgland.ui.redpacket.view

import com.app.mitarix.data.entity.RedPacketBean
import com.base.pinealgland.ui.mvp.IBaseView

interface RedPacketView : IBaseView {

    fun goRedPacketDetail(redPacketBean: RedPacketBean)
    fun goRobRedPacket(redPacketBean: RedPacketBean)
    fun close()
}
