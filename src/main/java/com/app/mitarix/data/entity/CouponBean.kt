/*
 * Parcelable holder for one coupon whose fields are all strings defaulting to "0" or empty;
 * isEnable() turns the raw isEnable flag into a two-value ValidType.
 */
package com.app.mitarix.data.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CouponBean (
        var id: String = "0",
        var name: String = "",
        var canUse: String = "0",
        var money: String = "0",//优惠券金额
        var limitMoney: String = "0",//优惠券使用，最低消费
        var describe: String = "",//描述
        var tips: String = "",
        var remainTime: String = "",
        var startTime: String = "",//有效时间 开始
        var endTime: String = "",//有效时间 结束
        var status: String = "0",
        var time: String = "",
        var isEnable: String = "0",//判定是否优惠券过期
        var isSelect: String = "0",
        var icon: String = "",//优惠券的icon
        var isPresent: String = "0",//是否赠送
        var couponType: String = "1"//1正常优惠券 2赠送的优惠券
): Parcelable {

    enum class ValidType {
        EXPIRED, NORMAL
    }

    fun isEnable(): ValidType {
        // Only the exact string "0" gives EXPIRED; anything else, even "" or "false", counts as
        // NORMAL.
        return when (isEnable) {
            "0" -> ValidType.EXPIRED
            else -> ValidType.NORMAL
        }
    }
}
