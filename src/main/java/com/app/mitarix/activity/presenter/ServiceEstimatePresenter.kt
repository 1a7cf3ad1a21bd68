/*
 * Presenter that submits a service review through addDialogCommentV2. confirmEstimate combines
 * account identity, its arguments and view values (tag, score and a sub-score JSON) into a string
 * map, then subscribes. On success it hides loading and calls gotoPlayTour; on error it shows a
 * toast and logs. The default arguments read the view when the call is made.
 */
package com.app.mitarix.activity.presenter

import com.app.pinealgland.activity.ServiceEstimateActivity
import com.app.pinealgland.activity.view.ServiceEstimateView
import com.app.pinealgland.data.DataManager
import com.app.pinealgland.global.Account.Account
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.d
import com.base.mitarix.util.rx.NextAndError
import com.base.mitarix.util.rx.subscribeNoDataNextAndError
import org.json.JSONException
import javax.inject.Inject
import kotlin.jvm.JvmField

class ServiceEstimatePresenter
@Inject
constructor(@Inject @JvmField var dataManager: DataManager) : KtBasePresenter<ServiceEstimateView>() {
    fun confirmEstimate(content: String, anonymityDetail: String?, serveUid: String?, oid: String?, label: String?,
                          tag: String = view.tag,
                          score: ServiceEstimateActivity.SERVICE_QUALITY = view.serviceScore) {
        val map = HashMap<String, String?>()
        map["uid"] = Account.getInstance().uid
        map["username"] = Account.getInstance().username
        map["serve_uid"] = serveUid
        map["detail"] = content
        // The score is sent as the string form of the enum's value.
        map["score"] = score.value.toString()
        map["oid"] = oid
        map["tag"] = tag
        // A JSONException while building sub-scores is only printed; the review is still sent
        // without subScore.
        try {
            val json = view.buildServiceParam()
            // length() cannot be negative, so any JSON that is built is added.
            if (json.length() >= 0) {
                map["subScore"] = json.toString()
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // anonymityDetail is left out when null, while the other nullable fields are put in even
        // when null.
        if (anonymityDetail!=null){
            map["anonymityDetail"] = anonymityDetail
        }
        map["label"] = label

        val observable = dataManager.addDialogCommentV2(map)
        val nextAndError = NextAndError<Any>()
        view.showLoading("加载中")
        nextAndError.onNext = {
            view.hideLoading()
            view.gotoPlayTour()
        }
        nextAndError.onError = {
            view.hideLoading()
            view.showToast("评价失败: ${it.message}")
            d(tag, "addDialogCommentV2 oError: ${it.message}")
        }
        addSubscription(subscribeNoDataNextAndError(nextAndError, observable))
    }

}
