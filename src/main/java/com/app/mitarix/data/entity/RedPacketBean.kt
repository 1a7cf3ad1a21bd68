/*
 * Holds one red packet's user, status, amount, id and greeting; every field but userInfo has a
 * default.
 */
package com.app.mitarix.data.entity

import android.os.Parcelable
import com.app.pinealgland.data.entity.FragmentListenerItem
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable code, so userInfo must itself be parcelable.
 */
@Parcelize
data class RedPacketBean(
        //红包对应的用户信息
        var userInfo: FragmentListenerItem,
        //对方的用户类型，0：代表咨询者，1：代表专业者
        var userType: String = "0",
        //0,：未领取，1：已领取，-1：红包已抢完 -2：已失效
        var status: String = "0",
        //金额，以元为单位。 就算是0也要传没有红包为0；
        var money: String = "0.00",
        //红包Id。
        var packetId: String = "0",
        //祝福语。
        var greeting: String = ""
): Parcelable
