/*
 * Presenter for the live-session application screen: it checks whether a live is running, checks
 * payment status, loads the live home data and replies, and places a balance-paid order. Each
 * DataManager request shows a loading indicator, hides it in both its error and next handlers,
 * then hands the result to a matching view method. Those requests are registered with
 * addSubscription. getDataById goes through a ZhiboModel callback, and pay goes through
 * GuobiPayHelper.
 */
package com.app.mitarix.activity.presenter

import com.app.pinealgland.activity.ApplyLiveActivity
import com.app.mitarix.activity.model.ZhiboModel
import com.app.pinealgland.activity.view.IApplyLivePresenterNewView
import com.app.pinealgland.data.DataManager
import com.app.pinealgland.entity.LiveHomeEntity
import com.app.pinealgland.global.Account.Account
import com.app.pinealgland.utils.GuobiPayHelper
import com.base.pinealgland.ui.mvp.KtBasePresenter
import com.base.mitarix.util.rx.subscribeHttpResult
import org.json.JSONObject
import javax.inject.Inject
import kotlin.jvm.JvmField

class ApplyLivePresenterNew
@Inject
constructor(@Inject @JvmField var dataManager: DataManager) : KtBasePresenter<IApplyLivePresenterNewView>() {
    // Created on the first getDataById call and reused for later ones.
    private val zhiboModel by lazy { ZhiboModel() }
    fun isLive(id : String) {
        view.showLoading("加载中")
        // The loading indicator is hidden in both the error and next handlers, so a failed request
        // also clears it.
        addSubscription(dataManager.checkIsLive(id)
            .subscribeHttpResult(onError = {
                view.hideLoading()
            }, onNext = {
                view.hideLoading()
                view.canGotoLive(it.isLive)
            }))
    }
    // The payer uid comes from Account rather than the arguments; uid is the receiving side
    // (toUid). The whole price is charged from balance and the third-party amount is fixed at "0".
    fun pay(id : String, payType : String,uid: String, price : String){
        val map=HashMap<String,String>()
        map["uid"]= Account.getInstance().uid
        map["type"]=payType//扣费类型
        map["isSmart"]="1"
        map["toUid"]=uid
        map["cost"]=price
        map["balancePayMoney"]=price
        map["thirdPayMoney"]="0"
        map["payType"]="7"
        // The JSON string carries the live id and a status of "0", for example
        // {"liveId":"12","status":"0"}.
        map["param"]=JSONObject().put("liveId",id).put("status","0").toString()
        // Unlike the other calls, this one shows no loading indicator and is not passed to
        // addSubscription.
        GuobiPayHelper.getInstance().createOrder(map, object : ApplyLiveActivity.ZhiboPayCallBack {
            override fun onPaySuccess() {
                view.paySuccess()
            }

            override fun onPayFail() {
                view.showToast("支付失败")
            }
        })
    }

    fun getDataById(id:String){
        view.showLoading("加载中")
        zhiboModel.loadLiveHome(object : ZhiboModel.OnRefreshView {
            // onFinish does nothing; the indicator is hidden only by the no-data, failure and
            // success callbacks.
            override fun onFinish() {
            }

            override fun onNoData() {
                view.hideLoading()
            }

            override fun onRefreshFail() {
                view.hideLoading()
            }

            override fun onRefreshSuccess(liveHomeEntity: LiveHomeEntity) {
                // The view gets the data before the indicator is hidden.
                view.updateData(liveHomeEntity)
                view.hideLoading()
            }
        }, id)
    }

    fun checkPay(id: String) {
        view.showLoading("加载中")
        addSubscription(dataManager.checkIsPayment(id)
                .subscribeHttpResult(onError = {
                    view.hideLoading()
                }, onNext = {
                    view.hideLoading()
                    view.updatePayMent(it.isPayment)
                }))
    }

    fun getReply(id: String) {
        view.showLoading("加载中")
        addSubscription(dataManager.getLiveReply(id)
                .subscribeHttpResult(onError = {
                    view.hideLoading()
                }, onNext = {
                    view.hideLoading()
                    view.updateReply(it)
                }))
    }

}
