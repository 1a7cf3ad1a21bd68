/*
 * Drives the global red packet flow in two chained requests. pullRedPacket asks the repository for
 * a packet, and when its status is "1" it passes the packet id to loadPacketDetail.
 * loadPacketDetail then fetches the full packet and routes the view to either the rob screen or
 * the detail screen. The loading indicator is shown once in pullRedPacket and hidden by whichever
 * callback ends the chain, so loadPacketDetail relies on it still being visible. Both
 * subscriptions are registered through addSubscription.
 */
package com.app.mitarix.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.PullPacketBean
import com.app.mitarix.data.entity.RedPacketBean
import com.app.pinealgland.ui.redpacket.view.RedPacketView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log

import javax.inject.Inject

class GlobalRedPacketPresenter @Inject constructor(@JvmField var dataRepository: DataRepository) :
        KtBasePresenter<RedPacketView>() {

    fun pullRedPacket() {
        val pullRedPacket = dataRepository.pullRedPacket()
        val packetNextAndError = NextAndError<PullPacketBean>()
        view.showLoading()
        // Any status other than "1" ends the flow here with a fixed toast and closes the view
        // without a second request.
        packetNextAndError.onNext = {
            if (it.status == "1") {
                loadPacketDetail(it.id)
            } else {
                view.hideLoading()
                view.showToast("红包已抢完")
                view.close()
            }
        }

        packetNextAndError.onError = {
            view.hideLoading()
            view.close()
            it.message?.apply {
                Log.e(tag, this)
                view.showToast(this)
            }
        }
        addSubscription(subscribeNextAndError(packetNextAndError, pullRedPacket))
    }


    private fun loadPacketDetail(packetId: String) {
        val packetDetail = dataRepository.getPacketDetail(packetId)
        val complexNextAndError = NextAndError<RedPacketBean>()

        complexNextAndError.onNext = {
            view.hideLoading()
            if (it.status == "2") {
                view.goRobRedPacket(it)
            } else {
                view.goRedPacketDetail(it)
            }
        }

        // Only hideLoading runs for a message-less error; close, logging and the toast all sit
        // inside the apply block.
        complexNextAndError.onError = {
            view.hideLoading()
            it.message?.apply {
                view.close()
                Log.e(tag, this)
                view.showToast(this)
            }
        }

        addSubscription(subscribeNextAndError(complexNextAndError, packetDetail))
    }

}
