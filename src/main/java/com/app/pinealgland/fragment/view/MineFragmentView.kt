package com.app.pinealgland.fragment.view

import com.app.pinealgland.data.entity.SignInEntity
import com.app.pinealgland.entity.PinealParkTipInfo
import com.base.pinealgland.ui.mvp.IBaseView
import newUser.checkStatus.CheckStatusOuterClass
import org.json.JSONObject

/**
 * 下面是MineFragment的回调逻辑方法
 * 包括处理请求网络的 Success 和 Fail 回调
 * 业务逻辑
 */
interface MineFragmentView : IBaseView {

    /**
     * 检查用户状态的结果
     *
     * @param status
     */
    fun checkStatus2(status : CheckStatusOuterClass.CheckStatus)

    /**
     * Receives the response together with the sleep type, start time, end time and date, so one
     * callback can serve every sleep type.
     */
    fun postUserSleepTimeSuccess(data: JSONObject, sleepType: String, startTime: String, endTime: String, sleepDate: String)

    /**
     * The failure callback gets no response, only the same four values.
     */
    fun postUserSleepTimeError(sleepType: String, startTime: String, endTime: String, sleepDate: String)

    /**
     * 切换高峰期设置成功
     */
    fun switchFastigiumSuccess(isChecked: Boolean)

    /**
     * 已经设置了闪电接茬服务
     */
    fun haveEditFastPriceSuccess(responseData: JSONObject, isFastigium: Boolean)

    /**
     * 签到日历数据获取成功
     */
    fun checkIn(signInEntity: SignInEntity)

    /**
     * 获取松果公园数据成功
     */
    fun pinealParkTipInfoSuccess(dayTime: Int, parkTipInfo: PinealParkTipInfo)

    /**
     * 点击数据上报失败的回调
     */
    fun postDataForClickFail(error: Throwable?, code: String?, msg: String?, isOnline: Boolean)

    /**
     * isOnline reaches both the success and failure callbacks, and responseData may be null here.
     */
    fun postDataForClickSuccess(responseData: JSONObject?, isOnline: Boolean)

    /**
     * 获取松果公园数据失败
     */
    fun pinealParkTipInfoFail()
}
