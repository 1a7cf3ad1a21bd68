/*
 * Callback the presenter uses to hand a rob result to the screen.
 */
package com.app.pinealgland.ui.redpacket.view

import com.app.mitarix.data.entity.RobPacketBean
import com.base.pinealgland.ui.mvp.IBaseView

interface RedPacketDetailView:IBaseView{
    fun showRedPacketDialog(data: RobPacketBean)
}
