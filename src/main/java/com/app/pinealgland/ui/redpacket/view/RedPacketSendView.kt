/*
 * Declares the view callback that delivers a list of greeting texts.
 */
package com.app.pinealgland.ui.redpacket.view

import com.base.pinealgland.ui.mvp.IBaseView

interface RedPacketSendView : IBaseView {

    /**
     * 设置祝福语列表
     */
    fun setupGreetings(greetings: List<String>)

}
