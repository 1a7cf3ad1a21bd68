/*
 * Loads experience info from DataRepository for an ExperienceView. It shows the loading state,
 * subscribes through subscribeHttpResult and registers the subscription with addSubscription. On
 * either outcome it hides loading, then passes the LevelBean or the error message to the view.
 */
package com.app.pinealgland.ui.integral.presenter

import com.app.pinealgland.data.DataRepository
import com.app.pinealgland.ui.integral.view.ExperienceView
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeHttpResult
import com.tencent.mars.xlog.Log
import javax.inject.Inject

class ExperiencePresenter @Inject constructor(@JvmField var dataRepository: DataRepository) :
        KtBasePresenter<ExperienceView>() {

    fun getExperienceInfo() {
        view.showLoading()
        addSubscription(dataRepository.getExperienceInfo().subscribeHttpResult(
                onError = {
                    view.hideLoading()
                    it.message?.run {
                        Log.i(tag, this)
                        view.showToast(this)
                    }
                },
                onNext = {
                    view.hideLoading()
                    view.showExperienceInfo(it)
                }
        ))
    }
}
