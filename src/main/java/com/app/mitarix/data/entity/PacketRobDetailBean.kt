/*
 * Holds a packet's sender, greeting and summary, the caller's snatched amount, and each taker's
 * record, with all amounts kept as strings.
 */
package com.app.mitarix.data.entity

data class PacketRobDetailBean(
    var senderUid: String = "0",
    var senderUsername: String = "",
    var greeting: String = "",
    var mySnatch: String = "0.00",
    var summary: String = "",
    var list: List<RobPerson> = ArrayList()
){

    data class RobPerson(
        var uid: String = "0",
        var username: String = "",
        var money: String = "0.00",
        var time: String = ""
    )

    /**
     * 抢的金额不为0 说明抢红包成功
     */
    fun isRobSuccess(): Boolean {
        /**
         * "0.00" gives false; a non-numeric string makes toFloat throw.
         */
        return mySnatch.isNotEmpty() && mySnatch.toFloat() != 0f
    }
}
