/*
 * Loads the sleep-music list for the music-pick screen and passes it to the attached view. A
 * loading state is shown while the request runs and is hidden whether it succeeds or fails.
 */
package com.app.pinealgland.ui.songYu.chat.presenter

import com.app.pinealgland.data.DataRepository
import com.app.mitarix.data.entity.SleepMusicsBean
import com.app.pinealgland.ui.songYu.chat.view.MusicRecommendView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNextAndError
import com.tencent.mars.xlog.Log
import javax.inject.Inject
import kotlin.jvm.JvmField

class MusicRecommendPresenter @Inject constructor(
        @JvmField var dataRepository: DataRepository
) : KtBasePresenter<MusicRecommendView>() {

    fun getSleepMusics() {

        val musics = dataRepository.getSleepMusics()

        val sub = NextAndError<SleepMusicsBean>()

        view.showLoading()

        sub.onNext = {
            view.hideLoading()
            view.showSleepMusics(it)
        }

        sub.onError = {
            view.hideLoading()
            it.message?.let {
                view.showToast(it);
                Log.e(tag, it)
            }
        }

        addSubscription(subscribeNextAndError(sub, musics))
    }
}
