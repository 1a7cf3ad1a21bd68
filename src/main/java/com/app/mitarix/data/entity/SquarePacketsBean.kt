/*
 * Holds announcement strings and a list of red packets, both defaulting to empty mutable lists.
 */
package com.app.mitarix.data.entity

/**
 *
 * @Description: 红包
 */

data class SquarePacketsBean(
    var announcement: MutableList<String> = ArrayList(),
    var list: MutableList<RedPacket> = ArrayList()
) {
    /**
     * Ids and money are kept as strings, defaulting to "0" and "0.00".
     */
    data class RedPacket(
        var id: String = "0",
        var uid: String = "0",
        var username: String = "0",
        var time: String = "",
        var money: String = "0.00",
        var greeting: String = "",
        var timeStamp: String = "",
        var status: String = "0"
    )
}
