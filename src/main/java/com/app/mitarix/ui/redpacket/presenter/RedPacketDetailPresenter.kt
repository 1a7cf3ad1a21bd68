/*
 * Sends a rob request for one packet id and shows the returned result in a dialog, hiding the
 * loading indicator on either outcome.
 */
package com.app.mitarix.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.RobPacketBean
import com.app.pinealgland.ui.redpacket.view.RedPacketDetailView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log

import javax.inject.Inject

import kotlin.jvm.JvmField

import rx.Observable

class RedPacketDetailPresenter @Inject constructor(@JvmField var dataRepository: DataRepository) :
        KtBasePresenter<RedPacketDetailView>() {


    fun robPacket(packetId: String) {
        val robPacket = dataRepository.robPacket(packetId)
        val robPacketNextAndError: NextAndError<RobPacketBean> = NextAndError<RobPacketBean>()

        view.showLoading()
        robPacketNextAndError.onNext = {
            view.hideLoading()
            view.showRedPacketDialog(it)
        }
        // An error without a message only hides the loading indicator. Nothing is logged or shown,
        // and unlike the global packet flow the view stays open.
        robPacketNextAndError.onError = {
            view.hideLoading()
            it.message?.apply {
                Log.e(tag, this)
                view.showToast(this)
            }
        }
        addSubscription(subscribeNextAndError(robPacketNextAndError, robPacket))
    }

}
