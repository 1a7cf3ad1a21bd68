/*
 * Loads the rob details of a given packet and hands the result to the view, pairing showLoading
 * before the request with hideLoading in both callbacks.
 */
package com.app.mitarix.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.PacketRobDetailBean
import com.app.pinealgland.ui.redpacket.view.RedPacketRobDetailView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log

import javax.inject.Inject

import kotlin.jvm.JvmField

class RedPacketRobDetailPresenter @Inject constructor(@JvmField var dataRepository: DataRepository)
    : KtBasePresenter<RedPacketRobDetailView>() {

    fun getPacketRobDetail(packetId: String) {
        val packetRobDetail = dataRepository.getPacketRobDetail(packetId)
        val packetRobDetailNextAndError = NextAndError<PacketRobDetailBean>()
        view.showLoading()
        packetRobDetailNextAndError.onNext = {
            view.hideLoading()
            view.showPacketRobDetail(it)
        }

        // Inside apply, it still names the throwable, so it.message is the same non-null text as
        // this. A message-less error is neither logged nor toasted.
        packetRobDetailNextAndError.onError = {
            view.hideLoading()
            it.message?.apply {
                Log.e(tag, it.message)
                view.showToast(this)
            }
        }
        addSubscription(subscribeNextAndError(packetRobDetailNextAndError, packetRobDetail))
    }


}
