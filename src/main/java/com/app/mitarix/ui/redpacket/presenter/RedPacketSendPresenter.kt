/*
 * Fetches greeting text for the red packet send screen and passes its greeting field to
 * setupGreetings, hiding the loading indicator on either outcome.
 */
package com.app.mitarix.ui.redpacket.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.GreetingsBean
import com.app.pinealgland.ui.redpacket.view.RedPacketSendView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log

import javax.inject.Inject

import kotlin.jvm.JvmField

class RedPacketSendPresenter @Inject constructor(@JvmField var dataRepository: DataRepository):
        KtBasePresenter<RedPacketSendView>() {

    fun getGreetings() {
        val greetings = dataRepository.getGreetings()
        val greetingsNextAndError = NextAndError<GreetingsBean>()
        view.showLoading()
        greetingsNextAndError.onNext = {
            view.hideLoading()
            view.setupGreetings(it.greeting)
        }

        // A failure is only logged, and only when it carries a message. Unlike the other red
        // packet presenters, no toast is shown and setupGreetings is not called.
        greetingsNextAndError.onError = {
            view.hideLoading()
            it.message?.apply {
                Log.e(tag, this)
            }
        }

        addSubscription(subscribeNextAndError(greetingsNextAndError, greetings))
    }


}
