package com.app.mitarix.data.entity

/**
 * 抢红包返回的数据
 */
data class RobPacketBean(
        //0未领取，1已领取，-2已抢完
        var status: String = "2",
        //金额 ，以元为单位
        var money: String = "0.00"
)
